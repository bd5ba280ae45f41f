/*
 * Logs the payload string extra of each received broadcast through Log.wtf under the tag
 * PushMessage, passing null when the intent or the extra is absent.
 */
package org.veltelin.mobileclient.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AppMetricaPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.wtf("PushMessage", intent?.getStringExtra(".extra.payload"))
    }
}
