/*
 * Fetches one card's details by card number on the IO dispatcher and wraps the outcome in a
 * CoreResponse that carries either the card data or the repository's error.
 */
package org.veltelin.mobileclient.cards.cards_details.use_case

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.veltelin.mobileclient.core.BaseUseCase
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.networking.repos.CardRepository

class GetCardDetailsUseCase @Inject constructor(
    private val cardsRepository: CardRepository
) : BaseUseCase() {

    suspend operator fun invoke(cardNumber: String): CoreResponse<Card> = withContext(Dispatchers.IO) {
        return@withContext checkError {
            val response = cardsRepository.getCardDetails(cardNumber)
            // Success needs both the flag and non-null nested data, so a successful response
            // without data falls to the else branch and passes on response.error, even if that is
            // null.
            if (response.isSuccess && response.success?.cardsData?.data != null) {
                val cards = response.success?.cardsData?.data
                CoreResponse(cards)
            } else {
                CoreResponse(error = response.error)
            }
        }
    }
}
