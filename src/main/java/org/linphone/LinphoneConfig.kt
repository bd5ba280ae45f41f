package org.linphone

import android.content.Context
import org.linphone.core.Core
import org.linphone.core.Factory

/**
 * Holds the app's one SIP core and its preferences, made on first use.
 */
object LinphoneConfig {
    lateinit var coreContext: CoreContext
    lateinit var corePreferences: CorePreferences

    /**
     * Returns true when it made the core now, false when it already existed.
     */
    @JvmStatic
    fun ensureCoreExists(context: Context): Boolean {
        if (::coreContext.isInitialized) return false
        corePreferences = CorePreferences(context.applicationContext)
        coreContext = CoreContext(context.applicationContext)
        return true
    }
}

class CoreContext(val context: Context) {
    val core: Core = Factory.instance().createCore(null, null, context)
}

class CorePreferences(context: Context) {
    private val prefs = context.getSharedPreferences("linphone", Context.MODE_PRIVATE)

    var debugLogs: Boolean
        get() = prefs.getBoolean("debug_logs", false)
        set(value) = prefs.edit().putBoolean("debug_logs", value).apply()

    var keepServiceAlive: Boolean
        get() = prefs.getBoolean("keep_service_alive", false)
        set(value) = prefs.edit().putBoolean("keep_service_alive", value).apply()
}
