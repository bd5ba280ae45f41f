/*
 * Declares the server requests that list and manage the user's cards; every request except the
 * list picks its card by number.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.DeletionResult
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.entity.card.CardsList
import org.veltelin.mobileclient.core.entity.card.ConcreteCard

interface CardRepository {
    suspend fun getCardsList(): CoreResponse<CardsList>

    suspend fun getCardDetails(cardNumber: String): CoreResponse<ConcreteCard>

    suspend fun addCard(cardNumber: String): CoreResponse<ZtcEntityInt>

    suspend fun rechargeCard(cardNumber: String, rechargeSum: Int): CoreResponse<ZtcEntityInt>

    /**
     * The reply has no body, so a success carries a null value.
     */
    suspend fun renameCard(cardNumber: String, name: String): CoreResponse<Void>

    /**
     * Deletion answers with its own DeletionResult, while adding and recharging answer with a
     * ZtcEntityInt.
     */
    suspend fun deleteCard(cardNumber: String): CoreResponse<DeletionResult>
}
