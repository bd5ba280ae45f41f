package org.veltelin.mobileclient.sign_in.call_code_input

private const val MAX_ATTEMPTS = 8
