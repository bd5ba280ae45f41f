/*
 * Binds each of the eleven repository interfaces to RestClientImpl, so any class injecting one
 * receives the same client NetworkModule provides. @Binds adds no scope of its own, so the sharing
 * comes from that provider's @Singleton. A new repository interface implemented by RestClientImpl
 * needs its own binding here before it can be injected.
 */
package org.veltelin.mobileclient.networking.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.veltelin.mobileclient.networking.RestClientImpl
import org.veltelin.mobileclient.networking.repos.AuthRepository
import org.veltelin.mobileclient.networking.repos.CallsRepository
import org.veltelin.mobileclient.networking.repos.CardRepository
import org.veltelin.mobileclient.networking.repos.FaqRepository
import org.veltelin.mobileclient.networking.repos.LoggingRepository
import org.veltelin.mobileclient.networking.repos.PaymentRepository
import org.veltelin.mobileclient.networking.repos.ProfileRepository
import org.veltelin.mobileclient.networking.repos.SettingsRepository
import org.veltelin.mobileclient.networking.repos.SipRepository
import org.veltelin.mobileclient.networking.repos.TestCallRepository
import org.veltelin.mobileclient.networking.repos.UserRepository

/**
 * Every repository is the one RestClientImpl from NetworkModule.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkBindings {

    /**
     * RestClientImpl must implement every interface bound below, or Dagger rejects the binding at
     * compile time.
     */
    @Binds
    abstract fun bindUserRepository(restClient: RestClientImpl): UserRepository

    @Binds
    abstract fun bindAuthRepository(restClient: RestClientImpl): AuthRepository

    @Binds
    abstract fun bindSipRepository(restClient: RestClientImpl): SipRepository

    @Binds
    abstract fun bindCardRepository(restClient: RestClientImpl): CardRepository

    @Binds
    abstract fun bindCallsRepository(restClient: RestClientImpl): CallsRepository

    @Binds
    abstract fun bindSettingsRepository(restClient: RestClientImpl): SettingsRepository

    @Binds
    abstract fun bindTestCallRepository(restClient: RestClientImpl): TestCallRepository

    @Binds
    abstract fun bindPaymentRepository(restClient: RestClientImpl): PaymentRepository

    @Binds
    abstract fun bindFaqRepository(restClient: RestClientImpl): FaqRepository

    @Binds
    abstract fun bindProfileRepository(restClient: RestClientImpl): ProfileRepository

    /**
     * Injected into PostLogsUseCase for the log upload.
     */
    @Binds
    abstract fun bindLoggingRepository(restClient: RestClientImpl): LoggingRepository
}
