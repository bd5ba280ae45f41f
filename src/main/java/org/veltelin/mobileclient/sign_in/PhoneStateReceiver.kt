/*
 * Relays the number of a ringing phone call to the rest of the app. The first broadcast any
 * instance of this receiver gets registers one call-state listener with telephony. The listener is
 * stored in a companion field shared by all instances, so later broadcasts do not register
 * another. On each ringing state the listener sends an app-only broadcast with action KEY_RECEIVER
 * and the number under PHONE_NUMBER. stopListening detaches it and clears the field, so the next
 * broadcast registers a fresh one.
 */
package org.veltelin.mobileclient.sign_in

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class PhoneStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (phoneStateListener == null) {
            phoneStateListener = CustomPhoneStateListener(context)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    inner class CustomPhoneStateListener(private val context: Context) : PhoneStateListener() {

        /**
         * Holds the last non-empty number seen, so a ringing report with an empty number still
         * sends the earlier number; before any number arrives it sends an empty string.
         */
        private var incomingNumber: String = ""

        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, phoneNumber: String) {
            if (phoneNumber.isNotEmpty()) {
                this.incomingNumber = phoneNumber
            }

            // Only the ringing state sends anything; other states just update the stored number.
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    // setPackage limits delivery to components of this app.
                    val broadcastIntent = Intent(KEY_RECEIVER).setPackage(context.packageName).apply {
                        putExtra(PHONE_NUMBER, this@CustomPhoneStateListener.incomingNumber)
                    }
                    context.sendBroadcast(broadcastIntent)
                }
            }
        }
    }

    companion object {
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val KEY_RECEIVER = "KeyReceiver"

        var phoneStateListener: CustomPhoneStateListener? = null

        /** Unregisters the listener from telephony, so later calls are no longer reported. */
        fun stopListening(context: Context) {
            // When nothing is registered, only the field is reset.
            phoneStateListener?.let {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(it, PhoneStateListener.LISTEN_NONE)
            }
            phoneStateListener = null
        }
    }
}
