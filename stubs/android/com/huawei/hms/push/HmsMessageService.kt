// Stand-in for Huawei Push Kit's service (com.huawei.hms.push), which is not served here. Only the
// members the app calls are here.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The system delivers pushes and new tokens to the app's subclass through these callbacks.
 */
open class HmsMessageService : Service() {
    /**
     * Never called here, unlike in Push Kit.
     */
    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String?) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
