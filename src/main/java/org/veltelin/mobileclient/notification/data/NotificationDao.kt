/*
 * Room data-access interface for the notifications table. Writes change single rows or remove one
 * user's rows, and reads return LiveData lists that Room refreshes after each change to the table.
 */
package org.veltelin.mobileclient.notification.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Writes block: call them off the main thread. Lists come newest first.
 */
@Dao
interface NotificationDao {
    /**
     * REPLACE makes an insert whose id already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(notification: NotificationData)

    @Update
    fun updateNotification(notification: NotificationData)

    @Delete
    fun deleteNotification(notification: NotificationData)

    @Query("DELETE FROM notifications WHERE userId = :userId")
    fun deleteAllNotifications(userId: String?)

    /**
     * id breaks ties on arrivalTime, so notifications that arrived in the same millisecond keep a
     * fixed order.
     */
    @Query("SELECT * FROM notifications ORDER BY arrivalTime DESC, id DESC")
    fun readAllData(): LiveData<List<NotificationData>>

    @Query("SELECT * FROM notifications WHERE userId = :userId ORDER BY arrivalTime DESC, id DESC")
    fun readNotificationsCurrentUser(userId: String?): LiveData<List<NotificationData>>

    @Query("SELECT * FROM notifications WHERE userId = :userId AND isRead = 0 ORDER BY arrivalTime DESC, id DESC")
    fun readUnreadNotificationsCurrentUser(userId: String?): LiveData<List<NotificationData>>
}
