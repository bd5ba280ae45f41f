/*
 * Hilt bindings for the session store.
 */
package org.veltelin.mobileclient.session.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionRepository

/**
 * One PrefsStorageImpl for the whole app; it is the SessionRepository too.
 */
@Module
@InstallIn(SingletonComponent::class)
class SessionModules {
    /**
     * Singleton, so every reader and writer of the session reaches one instance.
     */
    @Provides
    @Singleton
    fun providePrefsStorage(@ApplicationContext context: Context): PrefsStorageImpl = PrefsStorageImpl(context)

    /**
     * Unscoped, but it returns the singleton PrefsStorageImpl, so users of SessionRepository and
     * of PrefsStorageImpl share one object.
     */
    @Provides
    fun provideSessionRepository(prefsStorage: PrefsStorageImpl): SessionRepository = prefsStorage
}
