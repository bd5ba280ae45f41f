/*
 * Hilt binding that serves PushTokenManagerImpl wherever a PushTokenManager is injected, so
 * callers depend only on the interface.
 */
package org.veltelin.mobileclient.push

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.veltelin.mobileclient.core.PushTokenManager

@Module
@InstallIn(SingletonComponent::class)
interface PushModuleBindings {
    @Binds
    fun bindPushTokenManager(pushTokenManager: PushTokenManagerImpl): PushTokenManager
}
