/*
 * The Room database with the notifications table only, at schema version 1, serving its DAO.
 */
package org.veltelin.mobileclient.notification.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [NotificationData::class], version = 1, exportSchema = false)
abstract class NotificationDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
