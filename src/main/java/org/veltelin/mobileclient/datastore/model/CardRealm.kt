/*
 * Realm copy of Card for the home screen cache: fromCard copies a card in, and toCard rebuilds it.
 * Every field is a nullable string except credit, which is stored as text because Card holds it as
 * a BigDecimal.
 */
package org.veltelin.mobileclient.datastore.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.math.BigDecimal
import org.veltelin.mobileclient.core.entity.card.Card

/**
 * One cached card of the home screen. The credit is kept as its decimal string.
 */
@RealmClass
open class CardRealm : RealmModel {
    var accept: String? = null
    var autoPay: String? = null
    var autoPaymentToken: String? = null
    var cardId: String? = null
    var cardNum: String? = null
    var datetime: String? = null
    var id: String? = null
    var openCalls: String? = null
    var params: String? = null
    var refillDatetime: String? = null
    var sms: String? = null
    var userId: String? = null
    /**
     * Defaults to "0" and is never null, so toCard's BigDecimal(credit) has a number to parse for
     * objects built by fromCard.
     */
    var credit: String = "0"

    companion object {
        fun fromCard(card: Card): CardRealm {
            return CardRealm().apply {
                accept = card.accept
                autoPay = card.autoPay
                autoPaymentToken = card.autoPaymentToken
                cardId = card.cardId
                cardNum = card.cardNum
                datetime = card.datetime
                id = card.id
                openCalls = card.openCalls
                params = card.params
                refillDatetime = card.refillDatetime
                sms = card.sms
                userId = card.userId
                // toPlainString avoids exponent form, e.g. 1E+3 is stored as "1000".
                credit = card._credit.toPlainString()
            }
        }
    }

    /**
     * Arguments are positional, so their order must follow Card's constructor.
     */
    fun toCard(): Card = Card(
        accept, autoPay, autoPaymentToken, cardId, cardNum, datetime, id, openCalls, params,
        refillDatetime, sms, userId, BigDecimal(credit)
    )
}
