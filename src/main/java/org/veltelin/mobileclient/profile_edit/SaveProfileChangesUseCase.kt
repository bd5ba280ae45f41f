/*
 * Use case that saves the profile name and e-mail in one request on the IO dispatcher, logging the
 * user action first.
 */
package org.veltelin.mobileclient.profile_edit

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.ProfileRepository

/**
 * Save the name and e-mail of the profile
 *
 * @property profileRepository
 */
class SaveProfileChangesUseCase @Inject constructor(private val profileRepository: ProfileRepository) {

    /**
     * Callers on the main thread can call this directly, since the switch to Dispatchers.IO
     * happens here. The action is logged even when the request then fails.
     */
    suspend operator fun invoke(name: String, email: String): CoreResponse<ZtcEntityInt> {
        return withContext(Dispatchers.IO) {
            LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_UPDATE_PROFILE)
            profileRepository.editProfile(name, email)
        }
    }
}
