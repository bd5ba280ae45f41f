/*
 * Deletes a card by number through CardRepository on Dispatchers.IO. checkError wraps the
 * DeletionResult or the failure in a CoreResponse.
 */
package org.veltelin.mobileclient.cards.cards_details.use_case

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.veltelin.mobileclient.core.BaseUseCase
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.DeletionResult
import org.veltelin.mobileclient.networking.repos.CardRepository

class DeleteCardUseCase @Inject constructor(
    private val cardRepository: CardRepository
) : BaseUseCase() {

    suspend operator fun invoke(cardNumber: String): CoreResponse<DeletionResult> = withContext(Dispatchers.IO) {
        return@withContext checkError { cardRepository.deleteCard(cardNumber) }
    }
}
