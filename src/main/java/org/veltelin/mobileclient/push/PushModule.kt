/*
 * Hilt module that builds the app's PushTokenManagerImpl from the session, the push analytics use
 * case and the SIP auth manager.
 */
package org.veltelin.mobileclient.push

import android.content.Context
import com.android.sip.auth.SipAuthManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.veltelin.mobileclient.session.SessionRepository

/**
 * One push token manager for the whole app, so the analytics entry of the last push is shared.
 */
@Module
@InstallIn(SingletonComponent::class)
class PushModule {
    @Provides
    @Singleton
    fun providePushManager(
        @ApplicationContext context: Context,
        sessionRepository: SessionRepository,
        sendPushAnalyticsUseCase: SendPushAnalyticsUseCase,
        sipAuthManager: SipAuthManager
    ): PushTokenManagerImpl = PushTokenManagerImpl(context, sessionRepository, sendPushAnalyticsUseCase, sipAuthManager)
}
