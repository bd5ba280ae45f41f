/*
 * A Hilt module in the singleton component that supplies one SharedTimer and one
 * SharedTimerBeforeCall instance for the whole application.
 */
package org.veltelin.mobileclient.core

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonModules {
    @Provides
    @Singleton
    fun provideSharedTimer() = SharedTimer()

    @Provides
    @Singleton
    fun provideSharedTimerBeforeCall() = SharedTimerBeforeCall()
}
