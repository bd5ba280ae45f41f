/*
 * Binds SipLogoutContract to SipAuthManager in the singleton component. Code that asks for the
 * contract gets the one manager that SipServiceModule provides.
 */
package com.android.sip.di

import com.android.sip.auth.SipAuthManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.veltelin.mobileclient.core.SipLogoutContract

/**
 * SIP logout is done by the app's one SipAuthManager.
 */
@Module
@InstallIn(SingletonComponent::class)
interface SipServiceBindings {
    @Binds
    fun bindSipLogoutContract(sipAuthManager: SipAuthManager): SipLogoutContract
}
