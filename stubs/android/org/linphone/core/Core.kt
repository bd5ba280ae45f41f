// Stand-in for the SIP SDK (org.linphone.core), which is not served here. Only the members the app
// calls are here. No network: registration reports its states to the listeners on the main thread
// from the account data it was given.
package org.linphone.core

import android.content.Context
import android.os.Handler
import android.os.Looper

open class Core internal constructor(val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<CoreListenerStub>()
    private val accounts = mutableListOf<Account>()
    private val authInfos = mutableListOf<AuthInfo>()
    private val proxyConfigs = mutableListOf<ProxyConfig>()
    private var incTimeout = 30
    private var missedCallsCount = 0

    val accountList: Array<Account> get() = accounts.toTypedArray()

    var defaultAccount: Account? = null
        private set

    var videoActivationPolicy = VideoActivationPolicy()

    val natPolicy: NatPolicy? = NatPolicy()

    fun setIncTimeout(seconds: Int) {
        // Kept but never read here; the SDK ends unanswered incoming calls after it.
        incTimeout = seconds
    }

    fun resetMissedCallsCount() {
        missedCallsCount = 0
    }

    fun addListener(listener: CoreListenerStub) {
        listeners.add(listener)
    }

    fun removeListener(listener: CoreListenerStub) {
        listeners.remove(listener)
    }

    /**
     * xmlRpcUrl is ignored; the SDK's creator talks to that account server.
     */
    fun createAccountCreator(xmlRpcUrl: String?): AccountCreator = AccountCreator(this)

    fun removeAuthInfo(info: AuthInfo) {
        authInfos.remove(info)
    }

    fun removeProxyConfig(config: ProxyConfig) {
        proxyConfigs.remove(config)
    }

    fun removeAccount(account: Account) {
        // Drops the account without the unregistration the SDK performs, so no Cleared state is
        // reported.
        accounts.remove(account)
        if (defaultAccount == account) defaultAccount = null
    }

    internal fun findAuthInfo(username: String?, domain: String?): AuthInfo? =
        authInfos.firstOrNull { it.username == username && it.domain == domain }

    /**
     * Adds the account as the default one and starts its registration.
     */
    internal fun addAccount(authInfo: AuthInfo, account: Account) {
        authInfos.add(authInfo)
        proxyConfigs.add(account.proxyConfig)
        accounts.add(account)
        defaultAccount = account
        handler.post {
            if (!account.registering()) return@post
            report(account, RegistrationState.Progress, "Registration in progress")
            handler.post {
                if (!account.registering()) return@post
                if (authInfo.username.isNullOrEmpty() || authInfo.password.isNullOrEmpty() || authInfo.domain.isNullOrEmpty()) {
                    report(account, RegistrationState.Failed, "Unauthorized")
                } else {
                    report(account, RegistrationState.Ok, "Registration successful")
                }
            }
        }
    }

    private fun Account.registering() = this in accounts && params.registerEnabled

    internal fun report(account: Account, state: RegistrationState, message: String) {
        account.state = state
        // A listener may remove itself while it is told.
        for (listener in listeners.toList()) {
            listener.onRegistrationStateChanged(this, account.proxyConfig, state, message)
        }
    }
}

class Factory private constructor() {
    /**
     * Both config paths are ignored; the SDK loads its settings from them.
     */
    fun createCore(configPath: String?, factoryConfigPath: String?, context: Context): Core = Core(context)

    companion object {
        private val factory = Factory()

        @JvmStatic
        fun instance(): Factory = factory
    }
}
