/*
 * Sends a request to top up a card from the user's account on the IO dispatcher and returns the
 * repository's response unchanged.
 */
package org.veltelin.mobileclient.card_recharge_balance

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.networking.repos.PaymentRepository

class RefillCardWithAccountUserCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    suspend operator fun invoke(
        cardNumber: String,
        amount: Int
    ): CoreResponse<ZtcEntityInt>{

        return withContext(Dispatchers.IO) {
            // The repository takes the amount first and then the card number, the reverse of
            // invoke's parameter order.
            paymentRepository.refillCardWithAccount(
                amount, cardNumber
            )
        }
    }

}
