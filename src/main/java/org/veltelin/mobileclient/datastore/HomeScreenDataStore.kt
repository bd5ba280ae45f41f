package org.veltelin.mobileclient.datastore

/**
 * The home screen's cached data.
 */
interface HomeScreenDataStore {
    fun clear()
}
