package org.veltelin.mobileclient.sign_in.sms_code_input

/**
 * Private to this file, so only code here can read it.
 */
private const val MAX_ATTEMPTS = 8
