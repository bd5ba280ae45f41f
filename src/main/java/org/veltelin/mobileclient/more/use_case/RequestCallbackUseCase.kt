/*
 * Requests a callback by logging a user-action event, then calling
 * SettingsRepository.requestCallback on the IO dispatcher and passing its CoreResponse back
 * unchanged.
 */
package org.veltelin.mobileclient.more.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.SettingsRepository

/**
 * Do request callback
 *
 * @property settingsRepository
 */
class RequestCallbackUseCase @Inject constructor(private val settingsRepository: SettingsRepository) {

    suspend operator fun invoke(): CoreResponse<ZtcEntityInt> {
        return withContext(Dispatchers.IO) {
            // Runs before the request inside the IO block, so the callback event is logged even
            // when the request fails.
            LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_CALLBACK)
            settingsRepository.requestCallback()
        }
    }
}
