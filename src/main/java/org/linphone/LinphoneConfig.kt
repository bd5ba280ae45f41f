/*
 * Keeps one SIP core for the whole process, along with its preferences and notification helper,
 * all created lazily by ensureCoreExists. LinphoneConfig holds two lateinit fields. CoreContext
 * builds the Linphone Core and a NotificationsManager from the application context, and
 * CorePreferences reads and writes a private preferences file. ensureCoreExists must run before
 * either field is read; otherwise the read throws UninitializedPropertyAccessException.
 */
package org.linphone

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.linphone.core.Core
import org.linphone.core.Factory
import org.veltelin.mobileclient.R

/**
 * Holds the app's one SIP core and its preferences, made on first use.
 */
object LinphoneConfig {
    /**
     * Set only by ensureCoreExists and never reassigned afterwards, so every caller shares this
     * one core.
     */
    lateinit var coreContext: CoreContext
    lateinit var corePreferences: CorePreferences

    /**
     * Returns true when it made the core now, false when it already existed.
     */
    @JvmStatic
    fun ensureCoreExists(context: Context): Boolean {
        // Only coreContext is checked. corePreferences is assigned just before it, so when
        // coreContext exists both fields are set.
        if (::coreContext.isInitialized) return false
        corePreferences = CorePreferences(context.applicationContext)
        // The application context is passed so the core and its notifications never keep an
        // activity alive.
        coreContext = CoreContext(context.applicationContext)
        return true
    }
}

class CoreContext(val context: Context) {
    /**
     * The two nulls mean the core is built with no config file and no factory config file, so it
     * starts from defaults.
     */
    val core: Core = Factory.instance().createCore(null, null, context)
    val notificationsManager = NotificationsManager(context)
}

/**
 * The SIP notifications: the ongoing one shown while calls can come in, and the missed-calls one.
 */
class NotificationsManager(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun startForeground() {
        // Notification channels exist only from Android O (API 26). On older versions
        // NotificationCompat ignores the channel id. Creating the channel again on a later call
        // does nothing new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    SERVICE_CHANNEL_ID,
                    context.getString(R.string.sip_notification_channel),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val notification = NotificationCompat.Builder(context, SERVICE_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_action_call)
            .setContentTitle(context.getString(R.string.sip_service_notification))
            .setOngoing(true)
            .build()
        // Posting with the same id replaces the earlier notification, so repeated calls leave a
        // single one. The method only posts it; it does not put a service in the foreground.
        manager.notify(SERVICE_NOTIFICATION_ID, notification)
    }

    fun dismissMissedCallNotification() {
        // Cancels by id only. This class never posts that notification itself.
        manager.cancel(MISSED_CALLS_NOTIFICATION_ID)
    }

    companion object {
        /**
         * The ids 1 and 2 keep the ongoing and missed-calls notifications apart, so cancelling one
         * leaves the other.
         */
        private const val SERVICE_CHANNEL_ID = "sip_service"
        private const val SERVICE_NOTIFICATION_ID = 1
        private const val MISSED_CALLS_NOTIFICATION_ID = 2
    }
}

class CorePreferences(context: Context) {
    private val prefs = context.getSharedPreferences("linphone", Context.MODE_PRIVATE)

    /**
     * A missing key reads as false. The setter saves with apply, which writes asynchronously but
     * updates memory at once.
     */
    var debugLogs: Boolean
        get() = prefs.getBoolean("debug_logs", false)
        set(value) = prefs.edit().putBoolean("debug_logs", value).apply()

    var keepServiceAlive: Boolean
        get() = prefs.getBoolean("keep_service_alive", false)
        set(value) = prefs.edit().putBoolean("keep_service_alive", value).apply()
}
