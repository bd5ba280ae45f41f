/*
 * Declares the payment requests: the list of offered payment methods, and a transfer to a card
 * whose amount is a whole number.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.entity.card.RechargeEntity

interface PaymentRepository {
    suspend fun getPaymentMethods(): CoreResponse<RechargeEntity>

    /**
     * Moves amount from the account balance to the card.
     */
    suspend fun refillCardWithAccount(amount: Int, cardNumber: String): CoreResponse<ZtcEntityInt>
}
