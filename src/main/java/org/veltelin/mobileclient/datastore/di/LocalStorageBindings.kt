/*
 * Lets code inject HomeScreenDataStore and receive the singleton DataStorageImpl from
 * DataStorageModules; the sharing comes from that provider's scope.
 */
package org.veltelin.mobileclient.datastore.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.veltelin.mobileclient.datastore.DataStorageImpl
import org.veltelin.mobileclient.datastore.HomeScreenDataStore

@Module
@InstallIn(SingletonComponent::class)
interface LocalStorageBindings {
    @Binds
    fun bindHomeScreenDataStore(impl: DataStorageImpl): HomeScreenDataStore
}
