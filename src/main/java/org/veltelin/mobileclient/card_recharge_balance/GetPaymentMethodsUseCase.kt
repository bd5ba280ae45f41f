/*
 * Loads the user's balance and the available payment methods on the IO dispatcher and merges them
 * into a single response, logging an event when the methods load succeeds.
 */
package org.veltelin.mobileclient.card_recharge_balance

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.card.RechargeCardDTO
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.PaymentRepository
import org.veltelin.mobileclient.networking.repos.UserRepository

class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): CoreResponse<RechargeCardDTO?> {

        return withContext(Dispatchers.IO) {

            // Only the success value is kept, so an error from the balance call is not passed on.
            val balance = userRepository.getBalance().success

            val apiResponse = paymentRepository.getPaymentMethods()

            if (apiResponse.isSuccess)
                LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_FILLMETHODS)

            // On success the DTO needs a non-null success value, or the !! throws; the error
            // always comes from the payment-methods call.
            return@withContext CoreResponse(
                if (apiResponse.isSuccess)
                    RechargeCardDTO(
                        rechargeEntity = apiResponse.success!!,
                        balance = balance
                    )
                else
                    null,
                error = apiResponse.error
            )
        }
    }
}
