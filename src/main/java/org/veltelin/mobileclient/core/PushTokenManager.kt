/*
 * Declares push token sending and deleting, call-action analysis, logout-work cancelling and
 * analytics-id setting.
 */
package org.veltelin.mobileclient.core

interface PushTokenManager {
    fun sendToken(forceUpdate: Boolean)
    fun deleteToken()
    fun analyzeCallAction(action: Int)
    fun cancelAllLogoutWorks()
    fun setPushAnalyticsId(analyticsId: String)
}
