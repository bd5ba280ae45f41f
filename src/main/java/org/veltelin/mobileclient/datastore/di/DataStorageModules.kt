/*
 * Provides the single app-wide DataStorageImpl, which LocalStorageBindings binds as
 * HomeScreenDataStore, so both types share one instance.
 */
package org.veltelin.mobileclient.datastore.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.veltelin.mobileclient.datastore.DataStorageImpl

@Module
@InstallIn(SingletonComponent::class)
class DataStorageModules {
    @Provides
    @Singleton
    fun provideDataStorage(): DataStorageImpl = DataStorageImpl()
}
