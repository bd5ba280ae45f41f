/*
 * Finds the first vendor auto-start settings screen that the package manager can resolve, and
 * launches it. availableScreen walks the fixed list in order. Both public methods call it, so each
 * call queries the package manager again. The one shared instance is reached through getInstance.
 */
package org.veltelin.mobileclient

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Opens the vendor screen where the user lets the app start by itself. Only some vendors' systems
 * have one; on the others nothing is available.
 */
class AutoStarter private constructor() {

    /**
     * Order matters: the first resolvable entry wins. For a vendor with two entries, the earlier
     * one is opened.
     */
    private val autoStartScreens = listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
        ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
        ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"),
    )

    private fun availableScreen(context: Context): Intent? =
        autoStartScreens.map { Intent().setComponent(it) }.firstOrNull {
            // An entry counts only when resolveActivity finds a matching activity. Otherwise the
            // search moves on, and null comes back when nothing matches.
            context.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null
        }

    fun isAutoStartPermissionAvailable(context: Context): Boolean = availableScreen(context) != null

    /**
     * Returns false when the system has no such screen or it could not be opened.
     */
    fun getAutoStartPermission(context: Context): Boolean {
        val intent = availableScreen(context) ?: return false
        return try {
            // NEW_TASK lets a non-activity context start the screen. Any exception, such as a
            // SecurityException when the screen is not exported, becomes false instead of a crash.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Created together with the companion. The class holds no state besides the fixed list, so
         * sharing one instance is enough.
         */
        private val instance = AutoStarter()

        @JvmStatic
        fun getInstance(): AutoStarter = instance
    }
}
