package org.veltelin.mobileclient.datastore

import io.realm.Realm

/**
 * Keeps the home screen's data in Realm's default database.
 */
class DataStorageImpl : HomeScreenDataStore {

    override fun clear() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.deleteAll() }
        }
    }
}
