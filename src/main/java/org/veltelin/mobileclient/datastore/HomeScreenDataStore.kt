/*
 * Contract for the home screen cache; in DataStorageImpl the getters return null when nothing is
 * saved.
 */
package org.veltelin.mobileclient.datastore

import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.card.CardsList

/**
 * The home screen's cached data.
 */
interface HomeScreenDataStore {
    fun saveBalance(balance: Balance)
    fun getBalance(): Balance?
    fun saveCardsList(cardsList: CardsList)
    fun getCardsList(): CardsList?
    fun clear()
}
