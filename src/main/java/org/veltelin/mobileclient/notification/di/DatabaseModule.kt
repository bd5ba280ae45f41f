/*
 * Hilt module that builds the notification database once for the app and serves its DAO from it.
 */
package org.veltelin.mobileclient.notification.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.veltelin.mobileclient.notification.data.NotificationDao
import org.veltelin.mobileclient.notification.data.NotificationDatabase

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * Singleton, so every DAO injected anywhere comes from this one database instance on the
     * notification_database file.
     */
    @Provides
    @Singleton
    fun provideNotificationDatabase(@ApplicationContext context: Context): NotificationDatabase =
        Room.databaseBuilder(context, NotificationDatabase::class.java, "notification_database").build()

    /**
     * Unscoped: each injection asks the singleton database for its DAO again.
     */
    @Provides
    fun provideNotificationDao(database: NotificationDatabase): NotificationDao =
        database.notificationDao()
}
