/*
 * SipServiceBindings binds this interface to SipAuthManager, which does the logout.
 */
package org.veltelin.mobileclient.core

/**
 * Signs the SIP account out of the core.
 */
interface SipLogoutContract {
    fun logout()
}
