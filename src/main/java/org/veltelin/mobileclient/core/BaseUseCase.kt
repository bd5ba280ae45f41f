/*
 * Runs a block that produces a response and returns that response unchanged, but first calls the
 * injected full-logout contract when its error is a TokenInvalidException.
 */
package org.veltelin.mobileclient.core

import javax.inject.Inject

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.exceptions.TokenInvalidException

open class BaseUseCase {
    /**
     * This field is injected, so it must be populated before checkError sees a token error, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var fullLogoutContract: FullLogoutContract

    suspend fun <T> checkError(block: suspend () -> CoreResponse<T>): CoreResponse<T> {
        val response = block.invoke()
        if (response.error is TokenInvalidException) {
            fullLogoutContract.invoke()
        }
        return response
    }
}
