/*
 * Converts between the domain CardsList and a Realm-storable record, mapping each card through
 * CardRealm in both directions and keeping the cards in order.
 */
package org.veltelin.mobileclient.datastore.model

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import org.veltelin.mobileclient.core.entity.card.CardsData
import org.veltelin.mobileclient.core.entity.card.CardsList

@RealmClass
open class CardsListRealm : RealmModel {
    @PrimaryKey
    var id: Int = 1
    var cards: RealmList<CardRealm> = RealmList()

    companion object {
        fun fromCardsList(cardsList: CardsList): CardsListRealm {
            return CardsListRealm().apply {
                cards.addAll(cardsList.cardsData.data.map { CardRealm.fromCard(it) })
            }
        }
    }

    fun toCardsList(): CardsList {
        return CardsList(CardsData()).apply {
            cardsData.data.addAll(cards.map { it.toCard() })
        }
    }
}
