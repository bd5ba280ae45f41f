/*
 * Fetches payment methods from PaymentRepository on the IO dispatcher and returns the repository's
 * response unchanged; unlike the balance use case, it neither extends BaseUseCase nor wraps the
 * call in checkError.
 */
package org.veltelin.mobileclient.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.card.RechargeEntity
import org.veltelin.mobileclient.networking.repos.PaymentRepository

class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    suspend fun invoke(): CoreResponse<RechargeEntity> {
        return withContext(Dispatchers.IO) {
            paymentRepository.getPaymentMethods()
        }
    }


}
