/*
 * Handles Huawei Push Kit events in the same way FCMPushService handles Firebase ones, but with no
 * login broadcast and no AppMetrica hand-off. The message may be null, so every data lookup is
 * null-safe. A "yamp" payload becomes a stored NotificationData when its text, title and url are
 * all present, and any analytics id goes to PushTokenManager. New tokens are saved with the
 * platform label "huawei" and then force an upload. getToken is a plain, non-suspending call that
 * fetches a token for the configured app id.
 */
package org.veltelin.mobileclient.push

import android.content.Context
import com.android.sip.auth.SipAuthManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.veltelin.mobileclient.core.PushTokenManager
import org.veltelin.mobileclient.notification.data.NotificationData
import org.veltelin.mobileclient.notification.data.NotificationRepository
import org.veltelin.mobileclient.session.SessionRepository

@AndroidEntryPoint(HmsMessageService::class)
class HMSPushService : Hilt_HMSPushService() {

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var pushTokenManager: PushTokenManager

    @Inject
    lateinit var sipAuthManager: SipAuthManager
    @Inject
    lateinit var notificationRepository: NotificationRepository

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        // Authentication is started before the null check, so even a null message triggers it.
        sipAuthManager.auth()
        // dataOfMap is the message data as a map; a null message, null map or missing key skips
        // the whole block.
        message?.dataOfMap?.get("yamp")?.let { yandexData ->
            val notification = Gson().fromJson(yandexData, YandexPush::class.java)
            val content = notification.content
            val text = content?.descriptionText
            val date = message.sentTime
            val userId = sessionRepository.info.userId
            val title = content?.title
            val url = content?.url
            // This is the same rule as the Firebase path: a missing text, title or url means the
            // raw JSON is logged to Crashlytics and nothing is stored.
            if (text != null &&
                title != null &&
                url != null) {
                val notificationData = NotificationData(0, text, date, userId, title, url)
                notificationRepository.addNotification(notificationData)
            } else {
                FirebaseCrashlytics.getInstance().log("Got unexpected push $yandexData")
            }
        }
        // The analytics id is read separately, so it is forwarded whether or not the yamp payload
        // was stored.
        message?.dataOfMap?.get("analytics_id")?.let {
            pushTokenManager.setPushAnalyticsId(it)
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // The token may be null and is passed on unchanged; the upload is enqueued only after the
        // session holds it.
        sessionRepository.setPushToken(token, "huawei", false)
        pushTokenManager.sendToken(true)
    }

    companion object {
        fun getToken(context: Context): String? {
            return try {
                // The app id comes from the AGConnect configuration key "client/app_id", and the
                // token is requested for the "HCM" scope on the caller's thread. Any failure here,
                // including a missing configuration, is printed and yields null.
                val appId = AGConnectOptionsBuilder().build(context).getString("client/app_id")
                HmsInstanceId.getInstance(context).getToken(appId, "HCM")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
