// Stand-in for com.huawei.hms.framework.common.ContextCompat of Huawei's HMS framework (not served by
// Maven Central): registers and unregisters broadcast receivers. Only the members the app calls.
package com.huawei.hms.framework.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

object ContextCompat {

    /** Receivers hear broadcasts of other apps too, e.g. the download manager's. */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }

    /** Does nothing without a context. */
    @JvmStatic
    fun unregisterReceiver(context: Context?, receiver: BroadcastReceiver) {
        context?.unregisterReceiver(receiver)
    }
}
