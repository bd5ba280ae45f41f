/*
 * Callbacks for a received one-time code or a wait timeout.
 */
package org.veltelin.mobileclient.sign_in.sms_code_input

interface OTPReceiveListener {

    fun onOTPReceived(otp: String)

    fun onOTPTimeOut()
}
