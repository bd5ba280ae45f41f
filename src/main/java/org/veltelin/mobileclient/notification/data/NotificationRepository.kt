/*
 * Thin layer that hands every call straight on to NotificationDao, so screens and view models
 * reach the stored notifications without Room.
 */
package org.veltelin.mobileclient.notification.data

import androidx.lifecycle.LiveData
import javax.inject.Inject

/**
 * The stored notifications. The LiveData lists follow every change; the writes block.
 */
class NotificationRepository @Inject constructor(private val notificationDao: NotificationDao) {

    /**
     * Returns every user's notifications, not only the current user's.
     */
    fun getReadAllData(): LiveData<List<NotificationData>> = notificationDao.readAllData()

    /**
     * A null userId matches no row, since SQL's = is never true against NULL.
     */
    fun readNotificationsCurrentUser(userId: String?): LiveData<List<NotificationData>> =
        notificationDao.readNotificationsCurrentUser(userId)

    /**
     * The user's unread notifications; home shows their count.
     */
    fun getUnreadNotificationsCurrentUser(userId: String?): LiveData<List<NotificationData>> =
        notificationDao.readUnreadNotificationsCurrentUser(userId)

    fun addNotification(notificationData: NotificationData) =
        notificationDao.addNotification(notificationData)

    fun updateNotification(notificationData: NotificationData) =
        notificationDao.updateNotification(notificationData)

    fun deleteNotification(notificationData: NotificationData) =
        notificationDao.deleteNotification(notificationData)

    /**
     * Removes only userId's rows; a null userId likewise removes nothing.
     */
    fun deleteAllNotifications(userId: String?) = notificationDao.deleteAllNotifications(userId)
}
