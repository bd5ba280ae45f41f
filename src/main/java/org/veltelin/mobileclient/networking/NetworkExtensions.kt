/*
 * Wraps a suspended Retrofit call so callers get a CoreResponse instead of an exception. The call
 * is timed and logged. HTTP failures, and bodies whose ZtcEntity isSuccess() is false, are thrown
 * as HttpException, and the single catch block maps every throwable to a domain error. An invalid
 * token also clears the session repository. When a logger key is given, HTTP errors are logged as
 * a REST error event carrying the status code and request value.
 */
package org.veltelin.mobileclient.networking

import com.google.gson.Gson
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntity
import org.veltelin.mobileclient.core.exceptions.NoExceptionException
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.exceptions.TokenInvalidException
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import retrofit2.HttpException
import retrofit2.Response

val errorGson = Gson()

suspend fun <T : Any> RestClientImpl.handleError(
    loggerKey: ZtcEventKey? = null,
    requestValue: Any? = null,
    block: suspend () -> Response<T>
): CoreResponse<T> {
    // Every exception thrown inside this try lands in the catch below, including the two
    // HttpExceptions thrown here. The request-time log is skipped when block itself throws.
    return try {
        val startTime = System.currentTimeMillis()
        block.invoke().let {
            val stopTime = System.currentTimeMillis()
            LoggerManager.logAppEvent(
                ZtcEventKey.REQUEST_TIME,
                "${it.raw().request.url.encodedPath}: ${stopTime - startTime} ms"
            )
            if (it.isSuccessful) {
                // A body that is null, or is not a ZtcEntity, counts as success.
                if ((it.body() as? ZtcEntity)?.isSuccess() == false) {
                    loggerKey?.let { key ->
                        LoggerManager.logRestErrorEvent(
                            key,
                            createLoggerMessage(HttpException(it), requestValue)
                        )
                    }
                    throw HttpException(it)
                }
                CoreResponse(success = it.body())
            } else {
                val exception = HttpException(it)
                loggerKey?.let { key ->
                    LoggerManager.logRestErrorEvent(
                        key,
                        createLoggerMessage(exception, requestValue)
                    )
                }
                throw exception
            }
        }
    } catch (t: Throwable) {
        val error= mapError(t)
        // A NoExceptionException yields a response with neither success nor error set.
        if (error is NoExceptionException) CoreResponse(
            error = null
        ) else {
            if (error is TokenInvalidException){
                LoggerManager.logUserActionEvent(ZtcEventKey.LOGOUT_TOKEN)
                sessionRepository.clear()
            }
            if (error is NoInternetConnectionException) LoggerManager.logRestErrorEvent(
                ZtcEventKey.ERROR_INTERNET,
                null
            )
            if (t is HttpException) {
                if (t.code() == 408 || t.code() == 504) LoggerManager.logRestErrorEvent(ZtcEventKey.ERROR_TIMEOUT, null)
            }
            t.printStackTrace()
            CoreResponse(error = error)
        }
    }
}

private fun createLoggerMessage(exception: HttpException, requestValue: Any?): String =
    "code ${exception.code()}${requestValue?.let { ", value $requestValue" } ?: ""}"

private fun mapError(error: Throwable): Exception =
    try {
        // The case-insensitive match, so "Token is invalid" also counts, is checked before
        // ErrorMapper is consulted.
        if (error.message?.contains("token is invalid", true) == true)
            TokenInvalidException()
        // If the mapper throws, that exception itself becomes the error.
        else ErrorMapper.mapError(error)
    } catch (e: Exception) {
        e
    }
