/*
 * Handles Firebase Cloud Messaging events for the app, with dependencies injected by Hilt. For
 * each message it may wake this app's own PUSH_RECEIVED receiver, then hands the message to the
 * AppMetrica push SDK and starts SIP authentication. It then turns a "yamp" JSON payload into a
 * stored NotificationData and forwards any analytics id to PushTokenManager. When the token
 * changes, the new token is saved in the session and an upload is forced. getToken lets callers
 * fetch the current token on demand.
 */
package org.veltelin.mobileclient.push

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.android.sip.auth.SipAuthManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.yandex.metrica.push.firebase.MetricaMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import org.veltelin.mobileclient.core.PushTokenManager
import org.veltelin.mobileclient.notification.data.NotificationData
import org.veltelin.mobileclient.notification.data.NotificationRepository
import org.veltelin.mobileclient.session.SessionRepository

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMPushService : Hilt_FCMPushService() {

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var pushTokenManager: PushTokenManager

    @Inject
    lateinit var sipAuthManager: SipAuthManager

    @Inject
    lateinit var notificationRepository: NotificationRepository

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Only the presence of the "login" key matters; its value is never read, and the broadcast
        // goes out before the Metrica and SIP steps.
        if (message.data.containsKey("login")) {
            notifyAppPushReceivedWithoutCoreAvailable()
        }

        // A fresh MetricaMessagingService is created for each message and used as a plain object,
        // given the application context rather than this service.
        MetricaMessagingService().processPush(applicationContext, message)
        sipAuthManager.auth()
        message.data["yamp"]?.let { yandexData ->
            val notification = Gson().fromJson(yandexData, YandexPush::class.java)
            // content and each of its fields may be null, so each is read with safe calls and
            // checked together below.
            val content = notification.content
            val text = content?.descriptionText
            // sentTime is the send time in milliseconds since the epoch, as reported by the
            // messaging library.
            val date = message.sentTime
            val userId = sessionRepository.info.userId
            val title = content?.title
            val url = content?.url
            // All three of text, title and url are required; if any is missing, nothing is stored
            // and the raw JSON is logged to Crashlytics instead.
            if (text != null && title != null && url != null) {
                val notificationData = NotificationData(0, text, date, userId, title, url)
                notificationRepository.addNotification(notificationData)
            } else {
                FirebaseCrashlytics.getInstance().log("Got unexpected push $yandexData")
            }
        }
        // The analytics id is handled independently of the yamp branch, so it is forwarded even
        // when the notification itself was rejected.
        message.data["analytics_id"]?.let {
            pushTokenManager.setPushAnalyticsId(it)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved into the session before the upload work is enqueued, and
        // sendToken(true) enqueues SendPushTokenWorker with FORCE_UPDATE set to true.
        sessionRepository.setPushToken(token, "android", false)
        pushTokenManager.sendToken(true)
    }

    companion object {
        suspend fun getToken(): String? {
            return try {
                // Suspends until the Firebase token task completes; any exception is printed and
                // turned into a null result.
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Asks PackageManager for the receivers of this action and picks the first one in this app's
     * own package. An explicit component is needed because implicit broadcasts generally do not
     * reach manifest-declared receivers on newer Android versions. If no receiver matches, nothing
     * is sent.
     */
    private fun notifyAppPushReceivedWithoutCoreAvailable() {
        val intent = Intent().apply {
            action = "org.linphone.core.action.PUSH_RECEIVED"
        }
        val pm: PackageManager = packageManager
        val broadcastReceivers = pm.queryBroadcastReceivers(intent, 0)
        for (resolveInfo in broadcastReceivers) {
            val packageName = resolveInfo.activityInfo.applicationInfo.packageName
            if (packageName == applicationContext.packageName) {
                val explicitIntent = Intent(intent)
                explicitIntent.component =
                    ComponentName(packageName, resolveInfo.activityInfo.name)
                sendBroadcast(explicitIntent)

                // Only the first matching receiver gets the broadcast.
                break
            }
        }
    }
}
