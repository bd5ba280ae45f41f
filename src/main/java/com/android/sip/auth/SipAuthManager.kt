/*
 * Logs the app into SIP and reports progress as SipStatus values on connectionLiveData. It fetches
 * credentials through SipAuthUseCase, then builds a proxy config with an AccountCreator on the
 * shared Linphone core. The core listener follows registration events only for that config and
 * stores the latest state in lastState. A connectivity receiver maps network changes onto that
 * state through updateStatus. auth starts the flow by registering the receiver and starting the
 * fetch, and logout undoes it by disabling registration, removing the account, auth info, proxy
 * config and listener, and clearing the stored state.
 */
package com.android.sip.auth

import android.arch.lifecycle.SingleLiveEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.linphone.LinphoneConfig
import org.linphone.core.AccountCreator
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState
import org.linphone.core.TransportType
import org.linphone.core.tools.Log
import org.veltelin.mobileclient.core.SipLogoutContract
import org.veltelin.mobileclient.core.areSipPermissionsGranted
import org.veltelin.mobileclient.core.entity.sip.SipAuthInfo

/**
 * Implements SipLogoutContract, so logout can be reached through that contract; it resets the
 * per-login fields set by createProxyConfig and the listener.
 */
class SipAuthManager @Inject constructor(
        private val context: Context,
        private val sipAuthUseCase: SipAuthUseCase
                                         ) : SipLogoutContract {

    /**
     * Connecting covers both a fetch in progress and a registration whose outcome is not yet
     * known.
     */
    enum class SipStatus : Serializable {
        Connected,
        Connecting,
        Disconnected
    }

    /**
     * Latest registration state for proxyConfigToCheck. It is null until the first event and after
     * logout, and updateStatus reads null as Connecting.
     */
    private var lastState: RegistrationState? = null
    /**
     * The config built by the current login; the listener ignores registration events for any
     * other config.
     */
    private var proxyConfigToCheck: ProxyConfig? = null
    private var sipAuthInfo: SipAuthInfo? = null

    /**
     * The Main dispatcher lets the coroutine in getAuth set connectionLiveData.value directly, and
     * SupervisorJob keeps one failed launch from cancelling the scope.
     */
    private val coroutineContext = Dispatchers.Main + SupervisorJob()
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Each status is handed to one observer once, so an observer that arrives later does not
     * receive an earlier status again.
     */
    val connectionLiveData = SingleLiveEvent<SipStatus>()

    val errorCodes: Array<Int> = arrayOf(408, 480, 500, 502, 503, 504, 600, 100, 604, 606)

    /**
     * Added in createProxyConfig and removed once the config reaches Ok or Failed, so later
     * registrations of the same config are not reported through it.
     */
    private val coreListener = object : CoreListenerStub() {
        override fun onRegistrationStateChanged(
                core: Core,
                cfg: ProxyConfig,
                state: RegistrationState,
                message: String
                                               ) {
            if (cfg == proxyConfigToCheck) {
                Log.i("[Assistant] [Generic Login] Registration state is $state: $message")
                lastState = state
                // Only Ok and Failed publish a status and end listening; any other state just
                // updates lastState.
                if (state == RegistrationState.Ok) {
                    core.removeListener(this)
                    // postValue, unlike setting value, may be called from any thread.
                    connectionLiveData.postValue(SipStatus.Connected)
                    Log.i("[Assistant] [Generic Login] cfg ${cfg.realm}")
                    Log.i("[Assistant] [Generic Login] core ${core.accountList.first().userData}  ${core.accountList.first().state.name}")
                } else if (state == RegistrationState.Failed) {
                    core.removeListener(this)
                    connectionLiveData.postValue(SipStatus.Disconnected)
                }
            }
        }
    }

    /**
     * Always re-registers the connectivity receiver. Without an AccountCreator nothing is fetched,
     * and the status only follows the network and the existing lastState.
     */
    fun auth(accountCreator: AccountCreator? = null) {
        updateReceivers()
        accountCreator?.let { getAuth(it) }
    }

    /**
     * Drops any earlier registration before registering again, and the finally block registers
     * even when unregistering throws.
     */
    private fun updateReceivers() {
        // Unregistering fails when the receiver is not registered yet
        try {
            unregisterReceivers()
        } catch (e: Exception) {
        } finally {
            registerReceivers()
        }
    }

    private fun registerReceivers() {
        context.registerReceiver(connectivityReceiver, intentFilter)
    }

    private fun unregisterReceivers() {
        context.unregisterReceiver(connectivityReceiver)
    }

    /**
     * Publishes Disconnected first, then turns off registration on the default account by editing
     * a clone of its params and setting the clone back.
     */
    override fun logout() {
        try {
            connectionLiveData.postValue(SipStatus.Disconnected)
            Log.i("[Account Settings] FullLogoutContract defaultAccount ${LinphoneConfig.coreContext.core.defaultAccount}")
            LinphoneConfig.coreContext.core.defaultAccount?.let {
                val params = it.params.clone()
                params.setRegisterEnabled(false)
                it.params = params
                val authInfo = it.findAuthInfo()
                Log.i("[Account Settings] FullLogoutContract authInfo ${LinphoneConfig.coreContext.core.defaultAccount}")
                authInfo?.let { authInfo1 ->
                    Log.i("[Account Settings] Found auth info $authInfo, removing it.")
                    LinphoneConfig.coreContext.core.removeAuthInfo(authInfo1)
                } ?: run {
                    Log.w("[Account Settings] Couldn't find matching auth info...")
                }

                LinphoneConfig.coreContext.core.removeAccount(it)
            }
            Log.i("[Account Settings] FullLogoutContract proxyConfigToCheck $proxyConfigToCheck")
            proxyConfigToCheck?.let {
                LinphoneConfig.coreContext.core.removeProxyConfig(it)
            }
            // Cleared so later registration events no longer match any config, and the status no
            // longer follows the network or the last registration.
            proxyConfigToCheck = null
            sipAuthInfo = null
            lastState = null
            // Removing the listener here covers a login still waiting for Ok or Failed.
            // unregisterReceivers throws if the receiver is not registered; since it is the last
            // step, the catch only prints the error.
            LinphoneConfig.coreContext.core.removeListener(coreListener)
            unregisterReceivers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on each connectivity or Wi-Fi state broadcast. With no connected network it reports
     * Disconnected whatever lastState holds; otherwise it defers to updateStatus.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null) return

            val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnected == true
            if (isConnected) {
                updateStatus()
            } else {
                connectionLiveData.value = SipStatus.Disconnected
            }
        }
    }

    /**
     * Ok gives Connected, Failed gives Disconnected, and null or any other state gives Connecting.
     * Because it sets value directly, callers must be on the main thread.
     */
    fun updateStatus() {
        when (lastState) {
            RegistrationState.Ok -> {
                connectionLiveData.value = SipStatus.Connected
            }
            RegistrationState.Failed -> {
                connectionLiveData.value = SipStatus.Disconnected
            }
            else -> {
                connectionLiveData.value = SipStatus.Connecting
            }
        }
    }

    /**
     * Without SIP permissions it returns before publishing anything. A response counts as usable
     * only when it succeeded and carries a cid that is neither null nor empty; anything else
     * reports Disconnected.
     */
    private fun getAuth(accountCreator: AccountCreator) {
        if (!areSipPermissionsGranted(context)) {
            return
        }
        connectionLiveData.postValue(SipStatus.Connecting)
        scope.launch {
            val coreResponse = sipAuthUseCase()
            Log.i("[Assistant] [Generic Login] getAuth ${coreResponse.success}")
            if (coreResponse.isSuccess && !coreResponse.success?.cid.isNullOrEmpty()) {
                val authInfo = coreResponse.success
                authInfo?.let {
                    createProxyConfig(accountCreator, it)
                }
                // lastState is still null here unless createProxyConfig set it to Failed. This
                // therefore usually reports Connecting until the listener posts Connected or
                // Disconnected.
                updateReceivers()
                updateStatus()
            } else {
                connectionLiveData.value = SipStatus.Disconnected
                coreResponse.error?.printStackTrace()
            }
        }
    }

    /**
     * Adds the listener before the config exists, so events can be matched as soon as
     * proxyConfigToCheck is assigned.
     */
    private fun createProxyConfig(accountCreator: AccountCreator, sipAuthInfo: SipAuthInfo) {
        LinphoneConfig.coreContext.core.addListener(coreListener)

        accountCreator.username = sipAuthInfo.cid
        accountCreator.password = sipAuthInfo.password
        accountCreator.domain = "video.voip-service.example"
        accountCreator.displayName = sipAuthInfo.cid
        accountCreator.transport = TransportType.Tls

        // The policy is read, changed and written back to the core, so that video is accepted
        // automatically.
        var videoActivationPolicy = LinphoneConfig.coreContext.core.videoActivationPolicy
        videoActivationPolicy.automaticallyAccept = true
        LinphoneConfig.coreContext.core.videoActivationPolicy = videoActivationPolicy

        LinphoneConfig.corePreferences.debugLogs = false
        LinphoneConfig.coreContext.core.setIncTimeout(70)
        LinphoneConfig.coreContext.core.natPolicy?.stunServer = "stun.voip-service.example"
        LinphoneConfig.coreContext.core.natPolicy?.setStunEnabled(true)

        // When creation fails, proxyConfigToCheck stays null and the listener is removed, so no
        // registration event can match.
        proxyConfigToCheck = accountCreator.createProxyConfig()
        if (proxyConfigToCheck == null) {
            Log.e("[Assistant] [Generic Login] Account creator couldn't create proxy config")
            LinphoneConfig.coreContext.core.removeListener(coreListener)
            // Reported as Disconnected by the updateStatus that follows.
            lastState = RegistrationState.Failed
            return
        } else {
            Log.i("[Assistant] [Generic Login] Proxy config created")
        }

        Log.i("[Assistant] [Generic Login] Background mode with foreground service automatically enabled")
        // Reached only when the config was created: keeps the service alive and starts the
        // foreground notification.
        LinphoneConfig.corePreferences.keepServiceAlive = true
        LinphoneConfig.coreContext.notificationsManager.startForeground()
    }

    /**
     * Broadcast actions the connectivity receiver is registered for in registerReceivers.
     */
    private val intentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }


}
