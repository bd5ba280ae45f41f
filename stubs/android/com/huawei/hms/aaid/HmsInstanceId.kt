// Stand-in for Huawei Push Kit's token service (com.huawei.hms.aaid), which is not served here:
// this installation's push token, made once and kept.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

class HmsInstanceId private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE)

    /**
     * Ignores appId and never throws; Push Kit's getToken can throw ApiException.
     */
    fun getToken(appId: String?, scope: String): String {
        val key = "token_$scope"
        return prefs.getString(key, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            prefs.edit().putString(key, it).apply()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId(context.applicationContext)
    }
}
