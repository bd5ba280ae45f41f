/*
 * Declares the two account reads, the user record and the balance, each wrapped in a CoreResponse.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.User

interface UserRepository {
    suspend fun getUser(): CoreResponse<User>

    suspend fun getBalance(): CoreResponse<Balance>
}
