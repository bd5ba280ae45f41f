// Stand-in for Huawei's SMS retriever (com.huawei.hms.support.sms), which is not served here. Only
// the members the app calls are here.
package com.huawei.hms.support.sms

import android.app.Activity
import com.huawei.hmf.tasks.Task

object ReadSmsManager {
    /**
     * Starts waiting for the sign-in SMS to phoneNumber. Here nothing sends SMS, so the start
     * always succeeds and the message comes only as a broadcast someone else sends
     * ("com.huawei.hms.auth.api.phone.SMS_RETRIEVED").
     */
    @JvmStatic
    fun startConsent(activity: Activity, phoneNumber: String?): Task<Void> = Task(true)
}
