// Stand-in for Huawei Mobile Services' availability check (com.huawei.hms.api), which is not
// served here. Only the members the app calls are here.
package com.huawei.hms.api

import android.content.Context
import android.content.pm.PackageManager

class HuaweiApiAvailability private constructor() {

    /**
     * SUCCESS when HMS Core (the package com.huawei.hwid) is installed, SERVICE_MISSING otherwise.
     */
    fun isHuaweiMobileServicesAvailable(context: Context): Int =
        try {
            // Tests only installation; HMS also reports an outdated or disabled HMS Core.
            context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
            ConnectionResult.SUCCESS
        } catch (e: PackageManager.NameNotFoundException) {
            ConnectionResult.SERVICE_MISSING
        }

    companion object {
        const val HMS_CORE_PACKAGE = "com.huawei.hwid"
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
