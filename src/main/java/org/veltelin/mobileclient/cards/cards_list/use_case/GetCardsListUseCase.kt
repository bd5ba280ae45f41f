/*
 * Fetches the card list on the IO dispatcher: it logs a refresh-cards user action, then returns
 * the card repository's response unchanged.
 */
package org.veltelin.mobileclient.cards.cards_list.use_case

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.card.CardsList
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.CardRepository

class GetCardsListUseCase @Inject constructor(
    private val cardRepository: CardRepository
) {
    suspend operator fun invoke(): CoreResponse<CardsList> =
        withContext(Dispatchers.IO) {
            // The log call comes before the request, so the action is recorded even if the
            // repository call then fails.
            LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_REFRESHCARDS)
            cardRepository.getCardsList()
        }
}
