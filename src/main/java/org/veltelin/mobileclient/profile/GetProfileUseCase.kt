/*
 * Loads the current user and the profile on the IO dispatcher and merges them into one
 * CoreResponse<Profile>. When both calls succeed, the user's ztcNumber is copied into the first
 * profile user's accountNumber.
 */
package org.veltelin.mobileclient.profile

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.Profile
import org.veltelin.mobileclient.core.entity.User
import org.veltelin.mobileclient.networking.repos.ProfileRepository
import org.veltelin.mobileclient.networking.repos.UserRepository

class GetProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): CoreResponse<Profile> {
        return withContext(Dispatchers.IO) {
            // The two requests run one after the other, not in parallel, and both run even when
            // the first one reports failure.
            val userResponse = userRepository.getUser()
            var profileResponse = profileRepository.getProfile()

            if (userResponse.isSuccess && profileResponse.isSuccess) {
                // The account number shown in the profile comes from the user endpoint
                profileResponse.success?.data?.users?.firstOrNull()?.let {
                    // Mutates the profile object in place. If the profile has no users, the
                    // account number is simply not set.
                    it.accountNumber = userResponse.success?.ztcNumber
                }
            } else {
                // On any failure the data is dropped and the user error takes precedence. For
                // example, if both fail the result carries userResponse.error, and if only the
                // profile fails it carries profileResponse.error.
                profileResponse = CoreResponse(null, userResponse.error ?: profileResponse.error)
            }
            return@withContext profileResponse
        }
    }
}
