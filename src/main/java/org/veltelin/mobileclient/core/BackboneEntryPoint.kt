package org.veltelin.mobileclient.core

import com.android.sip.auth.SipAuthManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app-wide logout, push and SIP singletons for code Hilt does not inject
 * (EntryPointAccessors.fromApplication).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BackboneEntryPoint {
    fun fullLogoutContract(): FullLogoutContract
    fun pushTokenManager(): PushTokenManager
    fun sipAuthManager(): SipAuthManager
}
