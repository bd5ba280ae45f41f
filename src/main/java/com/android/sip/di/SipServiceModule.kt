/*
 * Provides the app-wide SipAuthManager. SipServiceBindings then hands out that same instance
 * wherever SipLogoutContract is injected.
 */
package com.android.sip.di

import android.content.Context
import com.android.sip.auth.SipAuthManager
import com.android.sip.auth.SipAuthUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One SipAuthManager for the whole app, so every screen and service sees the same SIP status.
 */
@Module
@InstallIn(SingletonComponent::class)
class SipServiceModule {
    @Provides
    @Singleton
    fun provideSipAuthManager(
        @ApplicationContext context: Context,
        sipAuthUseCase: SipAuthUseCase
    ): SipAuthManager = SipAuthManager(context, sipAuthUseCase)
}
