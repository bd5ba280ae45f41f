package org.veltelin.mobileclient.sign_in

import android.content.Context

/**
 * The phone entry's store, made with the application context; no member is used yet.
 */
class PhoneRepo(context: Context)
