/*
 * Supplies the logout use case to Hilt's singleton component, building it from the session
 * repository, SIP logout contract, push token manager and home screen data store.
 */
package org.veltelin.mobileclient.logout

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.veltelin.mobileclient.core.PushTokenManager
import org.veltelin.mobileclient.core.SipLogoutContract
import org.veltelin.mobileclient.datastore.HomeScreenDataStore
import org.veltelin.mobileclient.session.SessionRepository

/**
 * Модуль выхода из аккаунта
 */
@Module
@InstallIn(SingletonComponent::class)
class LogoutModule {
    /**
     * Singleton scope means every injection point shares one LogoutUseCase, built once with these
     * four dependencies.
     */
    @[Provides Singleton]
    fun provideLogoutUseCase(
        sessionRepository: SessionRepository,
        sipLogoutContract: SipLogoutContract,
        pushManager: PushTokenManager,
        homeScreenDataStore: HomeScreenDataStore,
    ): LogoutUseCase = LogoutUseCase(
        sessionRepository = sessionRepository,
        sipLogoutContract = sipLogoutContract,
        pushManager = pushManager,
        homeScreenDataStore = homeScreenDataStore,
    )
}
