/*
 * Asks AuthRepository to send an SMS code to the given phone on the IO dispatcher and returns its
 * result unchanged.
 */
package org.veltelin.mobileclient.sign_in.useCase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.networking.repos.AuthRepository

class RequestSmsUseCase @Inject constructor(
    private val authRepo: AuthRepository
) {
    suspend operator fun invoke(phone: String) = withContext(Dispatchers.IO) {
        authRepo.requestSMSCode(phone)
    }
}
