/*
 * Handles the SMS Retriever broadcast and passes the retrieved message text to the listener given
 * through initOTPListener. Only SMS_RETRIEVED_ACTION is acted on, and the status extra picks the
 * outcome. SUCCESS forwards the full message, TIMEOUT is only logged, and any other status is
 * ignored.
 */
package org.veltelin.mobileclient.sign_in.sms_code_input

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiverGoogle : BroadcastReceiver() {

    /**
     * This stays null until initOTPListener is called.
     */
    private var otpReceiver: OTPReceiveListener? = null

    fun initOTPListener(receiver: OTPReceiveListener) {
        otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            val status: Status = extras!![SmsRetriever.EXTRA_STATUS] as Status
            var message = "message"
            Log.d("OTP_Message", message)
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    // The whole SMS text is forwarded, and extracting the code from it is left to
                    // the listener. If no listener is set, the message is dropped.
                    otpReceiver?.onOTPReceived(message)
                }
                CommonStatusCodes.TIMEOUT -> {
                    Log.d("OTP_Message", "timeout")
                }
            }
        }
    }
}
