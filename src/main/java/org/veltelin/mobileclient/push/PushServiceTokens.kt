package org.veltelin.mobileclient.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import kotlinx.coroutines.tasks.await

// Until FCMPushService.kt and HMSPushService.kt come into the build: their token getters, which
// SendPushTokenWorker calls, copied unchanged. Delete this file when those two files come in.

class FCMPushService private constructor() {
    companion object {
        /**
         * Returns null instead of throwing when the token task fails.
         */
        suspend fun getToken(): String? {
            return try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}

class HMSPushService private constructor() {
    companion object {
        /**
         * A plain blocking call, unlike the suspending FCM version. It returns null when reading
         * the app id or fetching the token throws.
         */
        fun getToken(context: Context): String? {
            return try {
                val appId = AGConnectOptionsBuilder().build(context).getString("client/app_id")
                HmsInstanceId.getInstance(context).getToken(appId, "HCM")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
