/*
 * Plays the same role as the Google receiver, but for the Huawei SMS retrieval broadcast, which is
 * matched by its full action string. Every status code is logged first. Status 0 forwards the
 * message text to the listener from initOTPListener, 15 is only logged, and other codes are
 * ignored.
 */
package org.veltelin.mobileclient.sign_in.sms_code_input

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.huawei.hms.support.api.client.Status

class SmsReceiverHuawei : BroadcastReceiver() {

    private var otpReceiver: OTPReceiveListener? = null

    fun initOTPListener(receiver: OTPReceiveListener) {
        otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            val extras: Bundle? = intent.extras
            // The status extra is looked up by its full string key and cast to the Huawei Status
            // type.
            val status = extras?.get("com.huawei.hms.auth.api.phone.EXTRA_STATUS") as Status
            Log.d("OTP_Message_Huawei", status.statusCode.toString())
            when (status.statusCode) {
                // success
                0 -> {
                    val message = extras!!["com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String
                    // The message is dropped if initOTPListener was never called.
                    otpReceiver?.onOTPReceived(message)
                }
                // timeout
                15 -> {
                    Log.d("OTP_Message_Huawei", "timeout")
                }
            }
        }
    }
}
