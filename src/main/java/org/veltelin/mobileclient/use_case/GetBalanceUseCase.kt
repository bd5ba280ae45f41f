/*
 * Fetches the user's balance from UserRepository on the IO dispatcher, moving the work off the
 * caller's thread, and returns the repository result as passed through checkError from
 * BaseUseCase.
 */
package org.veltelin.mobileclient.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.BaseUseCase
import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.networking.repos.UserRepository

class GetBalanceUseCase @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend fun invoke(): CoreResponse<Balance> = withContext(Dispatchers.IO) {
        checkError {
            userRepository.getBalance()
        }
    }
}
