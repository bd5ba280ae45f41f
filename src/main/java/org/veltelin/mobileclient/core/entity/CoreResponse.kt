/*
 * Result wrapper that counts as a success whenever error is null, even if success is null.
 * asBooleanCoreResult keeps the error and turns success into true.
 */
package org.veltelin.mobileclient.core.entity

class CoreResponse<T>(val success: T? = null, val error: Throwable? = null) {
        val isSuccess: Boolean
                get() = (error == null)

        fun asBooleanCoreResult(): CoreResponse<Boolean> =
                CoreResponse<Boolean>(if (isSuccess) true else null, error)

}
