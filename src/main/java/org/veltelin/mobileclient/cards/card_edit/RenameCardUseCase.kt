/*
 * Renames a card on the IO dispatcher. It logs an update-card user action, then asks the
 * repository to rename and turns the reply into a CoreResponse of Boolean. The event is logged
 * before the call, so it is recorded even when the rename fails.
 */
package org.veltelin.mobileclient.cards.card_edit

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.CardRepository

class RenameCardUseCase @Inject constructor(private val cardRepository: CardRepository) {

    suspend operator fun invoke(cardNumber: String, newName:String): CoreResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_UPDATECARD)
            cardRepository.renameCard(cardNumber, newName).asBooleanCoreResult()
        }
    }
}
