/*
 * Declares the server requests that read the profile and change its name, its e-mail, or both in
 * one call.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.Profile
import org.veltelin.mobileclient.core.entity.ZtcEntityInt

interface ProfileRepository {
    suspend fun getProfile(): CoreResponse<Profile>

    suspend fun editProfileName(name: String): CoreResponse<ZtcEntityInt>

    suspend fun editProfileEmail(email: String): CoreResponse<ZtcEntityInt>

    /**
     * SaveProfileChangesUseCase sends both fields through this call.
     */
    suspend fun editProfile(name: String, email: String): CoreResponse<ZtcEntityInt>
}
