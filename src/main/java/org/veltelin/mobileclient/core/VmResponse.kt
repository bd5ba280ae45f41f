/*
 * View-model result with three states. Loading carries nothing, Success fills success, and Error
 * fills error.
 */
package org.veltelin.mobileclient.core

sealed class VmResponse<T> (val success: T?, val error: Throwable?) {
    class Loading<T>() : VmResponse<T>(null, null)
    data class Success<T>(val value: T) : VmResponse<T>(value, null)
    data class Error<T>(val errorVal: Throwable) : VmResponse<T>(null, errorVal)
}
