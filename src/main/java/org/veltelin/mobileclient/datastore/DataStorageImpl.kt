/*
 * Persists the home screen's balance and cards list in the default Realm and reads them back as
 * plain entities. Every call opens its own Realm instance and closes it through use. Reads convert
 * to entities inside that block, so no Realm-managed object is returned.
 */
package org.veltelin.mobileclient.datastore

import io.realm.Realm
import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.card.CardsList
import org.veltelin.mobileclient.datastore.model.BalanceRealm
import org.veltelin.mobileclient.datastore.model.CardsListRealm

/**
 * Keeps the home screen's data in Realm's default database.
 */
class DataStorageImpl : HomeScreenDataStore {

    override fun saveBalance(balance: Balance) {
        // copyToRealmOrUpdate replaces the row with the same primary key, so BalanceRealm's fixed
        // id 1 keeps a single stored balance.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(BalanceRealm.fromBalance(balance)) }
        }
    }

    /**
     * Returns null when no balance has been saved yet or after clear.
     */
    override fun getBalance(): Balance? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(BalanceRealm::class.java).findFirst()?.toBalance()
        }

    override fun saveCardsList(cardsList: CardsList) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(CardsListRealm.fromCardsList(cardsList)) }
        }
    }

    override fun getCardsList(): CardsList? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(CardsListRealm::class.java).findFirst()?.toCardsList()
        }

    /**
     * deleteAll empties every Realm class in the default database, not just these two.
     */
    override fun clear() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.deleteAll() }
        }
    }
}
