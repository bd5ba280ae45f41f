/*
 * Schedules push-token upload and deletion as one-time WorkManager jobs and reports push-analytics
 * entries through SendPushAnalyticsUseCase. setPushAnalyticsId builds an entry describing the
 * device, app version, receive time and call handling, sends it, and keeps it as the pending
 * entry. A later analyzeCallAction adds the user's action and its time to that same entry, sends
 * it again and clears it. A newer push replaces any pending entry, so only the latest push can
 * receive an action. The sends run in a main-dispatcher scope under a SupervisorJob, so one failed
 * send does not cancel the others.
 */
package org.veltelin.mobileclient.push

import android.arch.lifecycle.SingleLiveEvent
import android.content.Context
import android.os.Build
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.android.sip.auth.SipAuthManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.PushTokenManager
import org.veltelin.mobileclient.core.callHandleType
import org.veltelin.mobileclient.core.entity.sip.NotificationAnalyticsEntity
import org.veltelin.mobileclient.session.SessionRepository

class PushTokenManagerImpl @Inject constructor(
    private val context: Context,
    private val sessionRepository: SessionRepository,
    private val sendPushAnalyticsUseCase: SendPushAnalyticsUseCase,
    private val sipAuthManager: SipAuthManager,
) : CoroutineScope, PushTokenManager {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * The pending entry: set by setPushAnalyticsId, consumed and cleared by analyzeCallAction.
     */
    private var analyticsInfo: NotificationAnalyticsEntity? = null

    /**
     * Formats times as year-month-day hours:minutes:seconds on a 24-hour clock, using the device
     * locale.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Read through to SipAuthManager on each access, so it always reflects that manager's current
     * live data.
     */
    val connectionLiveData: SingleLiveEvent<SipAuthManager.SipStatus>
        get() = sipAuthManager.connectionLiveData

    override fun sendToken(forceUpdate: Boolean) {
        // Each call enqueues a new, independent request with no unique-work key, so repeated calls
        // queue repeated uploads.
        val sendRequest = OneTimeWorkRequestBuilder<SendPushTokenWorker>().setInputData(
            Data.Builder().putBoolean("FORCE_UPDATE", forceUpdate).build()
        ).build()

        val manager = WorkManager.getInstance(context)
        manager.enqueue(sendRequest)
    }

    override fun deleteToken() {
        // Both tokens are copied from the session when the work is enqueued, not when it runs. The
        // tag lets cancelAllLogoutWorks cancel this job.
        val sendRequest = OneTimeWorkRequestBuilder<DeletePushTokenWorker>()
            .setInputData(
                Data.Builder()
                    .putString("PUSH_TOKEN", sessionRepository.info.pushToken)
                    .putString("AUTH_TOKEN", sessionRepository.info.token).build()
            )
            .addTag("LOGOUT_WORKER_TAG")
            .build()

        val manager = WorkManager.getInstance(context)
        manager.enqueue(sendRequest)
    }

    override fun cancelAllLogoutWorks() {
        val manager = WorkManager.getInstance(context)
        // This cancels only unfinished work carrying the tag used by deleteToken.
        manager.cancelAllWorkByTag("LOGOUT_WORKER_TAG")
    }

    override fun setPushAnalyticsId(analyticsId: String) {
        val analyticsInfo = NotificationAnalyticsEntity()
        analyticsInfo.analyticsId = analyticsId
        // osVersion holds the manufacturer and model, while sdk combines the release name with the
        // API level.
        analyticsInfo.osVersion = Build.MANUFACTURER + " " + Build.MODEL
        analyticsInfo.sdk =
            "Android " + Build.VERSION.RELEASE + " SDK " + Build.VERSION.SDK_INT
        analyticsInfo.softVersion = BuildConfig.APP_VERSION_NAME
        analyticsInfo.handleDate = sdf.format(Date())
        // The SIP status is sampled at this moment, and a null value counts as not connected. Only
        // a Connected status uses callHandleType; every other status records 4.
        if (connectionLiveData.value == SipAuthManager.SipStatus.Connected) {
            analyticsInfo.handle = callHandleType(context)
        }
        else {
            analyticsInfo.handle = 4
        }
        // The entry is stored before the send, overwriting any older pending entry, so the object
        // sent here is the same one that analyzeCallAction later fills in.
        this@PushTokenManagerImpl.analyticsInfo = analyticsInfo
        launch {
            sendPushAnalyticsUseCase.invoke(analyticsInfo)
        }
    }

    /**
     * Does nothing unless an entry is pending. The entry is taken off, then resent with the action
     * and its time.
     */
    override fun analyzeCallAction(action: Int) {
        if (analyticsInfo != null) {
            val analyticsInfo = analyticsInfo
            // The non-null check above and the local copy guard this assertion; the action fields
            // are added to the entry already carrying the push-time data.
            analyticsInfo!!.actionDate = sdf.format(Date())
            analyticsInfo.action = action
            this@PushTokenManagerImpl.analyticsInfo = null
            launch {
                sendPushAnalyticsUseCase.invoke(analyticsInfo)
            }
        }
    }
}
