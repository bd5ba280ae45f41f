/*
 * Adds a card by number through CardRepository on Dispatchers.IO. The add-card user action is
 * logged first, and checkError turns the repository result or failure into a CoreResponse.
 */
package org.veltelin.mobileclient.cards.card_adding

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.BaseUseCase
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.CardRepository

class AddCardUseCase @Inject constructor(private val cardsRepository: CardRepository) : BaseUseCase() {

    suspend operator fun invoke(cardNumber: String): CoreResponse<ZtcEntityInt> {
        return withContext(Dispatchers.IO) {
            // Logged before the request, so the event is recorded even when adding the card fails.
            LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_ADDCARD)
            checkError { cardsRepository.addCard(cardNumber) }
        }
    }
}
