/*
 * Binds FullLogoutContract to LogoutUseCase, so any class injecting the contract receives that use
 * case. The binding adds no scope; LogoutUseCase's own scope decides sharing.
 */
package org.veltelin.mobileclient.logout

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.veltelin.mobileclient.core.FullLogoutContract

/**
 * The full logout every use case falls back on is the one LogoutUseCase from LogoutModule.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LogoutBindings {
    @Binds
    fun bindFullLogoutContract(logoutUseCase: LogoutUseCase): FullLogoutContract
}
