/*
 * Turns failures from network calls into ZtcException values that carry a title, an error code
 * string and a user-facing text, all read from Android string resources. mapError is the entry
 * point: it checks connectivity first, then for a retrofit HttpException it reads the error body
 * once and parses it two ways. Some body shapes are reported as NoExceptionException. Any other
 * body is passed to mapToErrorCode, which picks a code from the request's last path segment and
 * HTTP status, and mapErrorCode then turns that code into text through errorMap. Every method
 * reads context, so init has to run before any of them, and token failures leave mapError as a
 * thrown TokenInvalidException rather than a return value.
 */
package org.veltelin.mobileclient.networking

import android.content.Context
import okhttp3.Request
import org.json.JSONObject
import org.veltelin.mobileclient.core.entity.ZtcEntity
import org.veltelin.mobileclient.core.exceptions.NoExceptionException
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.exceptions.TokenInvalidException
import org.veltelin.mobileclient.core.exceptions.ZtcException
import org.veltelin.mobileclient.core.isNetworkAvailable
import retrofit2.HttpException

/**
 * A singleton, so the stored context and the built errorMap are shared by every caller in the
 * process.
 */
object ErrorMapper {

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException, so any call
     * into the object before init fails.
     */
    internal lateinit var context: Context

    /**
     * Built once, on first access, with whatever context is stored at that moment; a later init
     * with another context does not rebuild it. Keys and values are resource texts, so lookups in
     * mapErrorCode compare the resolved text of a code rather than a resource id.
     */
    private val errorMap: HashMap<String, String> by lazy {
        hashMapOf<String, String>().apply {
            put(
                context.getString(R.string.code_invalid),
                context.getString(R.string.code_invalid_localized)
            )
            put(
                context.getString(R.string.code_blocked),
                context.getString(R.string.code_blocked_localized)
            )
            put(
                context.getString(R.string.sec_too_many_attempts),
                context.getString(R.string.sec_too_many_attempts_localized)
            )
            // Each "internal_unknown" or "not_sent" code shares the connection error title as its
            // text, so these server-side failures all show the same wording.
            put(
                context.getString(R.string.code_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.code_not_sent),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.auth_wrong_credentials),
                context.getString(R.string.auth_wrong_credentials_localized)
            )
            put(
                context.getString(R.string.auth_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.home_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.profile_bad_request),
                context.getString(R.string.profile_bad_request_localized)
            )
            put(
                context.getString(R.string.card_no_cards),
                context.getString(R.string.card_no_cards_localized)
            )
            put(
                context.getString(R.string.card_bad_request),
                context.getString(R.string.card_bad_request_localized)
            )
            put(
                context.getString(R.string.card_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.card_didnt_get_info),
                context.getString(R.string.card_didnt_get_info_localized)
            )
            put(
                context.getString(R.string.card_didnt_delete),
                context.getString(R.string.card_didnt_delete_localized)
            )
            put(
                context.getString(R.string.card_didnt_update),
                context.getString(R.string.card_didnt_update_localized)
            )
            put(
                context.getString(R.string.home_bad_request),
                context.getString(R.string.home_bad_request_localized)
            )
            put(
                context.getString(R.string.sip_bad_request),
                context.getString(R.string.sip_bad_request_localized)
            )
            put(
                context.getString(R.string.sip_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.recharge_failed),
                context.getString(R.string.recharge_failed_localized)
            )
            put(
                context.getString(R.string.journal_xz),
                context.getString(R.string.journal_xz_localized)
            )
            put(
                context.getString(R.string.callback_bad_request),
                context.getString(R.string.callback_bad_request_localized)
            )
            put(
                context.getString(R.string.callback_forbidden),
                context.getString(R.string.callback_forbidden_localized)
            )
            put(
                context.getString(R.string.callback_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.faq_bad_request),
                context.getString(R.string.faq_bad_request_localized)
            )
            put(
                context.getString(R.string.faq_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.profile_didnt_get),
                context.getString(R.string.profile_didnt_get_localized)
            )
            put(
                context.getString(R.string.profile_didnt_update),
                context.getString(R.string.profile_didnt_update_localized)
            )
            put(
                context.getString(R.string.profile_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            put(
                context.getString(R.string.log_not_sent),
                context.getString(R.string.log_not_sent_localized)
            )
            put(
                context.getString(R.string.log_internal_unknown),
                context.getString(R.string.connection_error_title)
            )
            // The fallback code that mapToErrorCode returns for unmatched paths and statuses
            // resolves here, so it gets its own localized text rather than the smthWentWrong
            // fallback of mapErrorCode.
            put(
                context.getString(R.string.error_code_unknown),
                context.getString(R.string.error_code_unknown_localized)
            )
        }
    }

    /**
     * Must be called before mapError, defaultError or the first use of errorMap.
     */
    fun init(context: Context) {
        this.context = context
    }

    /**
     * Uses the same code and localized text pair as the error_code_unknown entry in errorMap;
     * mapError returns it for any throwable that is not an HttpException.
     */
    fun defaultError(): ZtcException {
        return ZtcException(context.getString(R.string.error_code_unknown_localized), context.getString(R.string.error_code_unknown))
    }

    /**
     * Order matters: with no network every throwable, HTTP or not, becomes
     * NoInternetConnectionException before its type is looked at. May throw TokenInvalidException
     * out of mapToErrorCode instead of returning.
     */
    fun mapError(error: Throwable): ZtcException {
        if (!isNetworkAvailable(context)) {
            return NoInternetConnectionException(
                context.getString(R.string.noInternetTitle),
                context.getString(R.string.noInternetMessage)
            )
        }

        // Statuses 500, 501 and 503 return the generic server error at once and never reach the
        // body checks. Any other status, 502 included, goes on to parsing.
        if (error is HttpException) {
            when (error.code()) {
                in listOf(500, 501, 503) -> return ZtcException(context.getString(R.string.serverErrorTitle),
                    message = context.getString(R.string.serverErrorMessage))
            }

            // OkHttp lets an error body be read only once, so the text is kept in errorStr and
            // both parsers below use the same copy. A body that is not JSON (a gateway's page, or
            // none) reads as an empty object.
            val errorStr = error.response()?.errorBody()?.string()
            // A body that cannot be parsed, or is null, yields an empty ZtcEntity, so its message
            // is whatever that default holds and the message-based token checks in mapToErrorCode
            // only fire on parsed text.
            val entity = runCatching { errorGson.fromJson(errorStr, ZtcEntity::class.java) }.getOrNull() ?: ZtcEntity()
            val json = runCatching { JSONObject(errorStr!!) }.getOrDefault(JSONObject())

            // get returns the parsed value boxed. Only a whole-number zero parsed as an integer
            // equals 0 here; a string "0" does not. Example: {"error":0} with status 400 gives
            // NoExceptionException.
            if (json.has("error") && json.get("error") == 0) {
                // the body reports no actual error, so this is not treated as a failure
                return NoExceptionException()
            }

            // Any "result" value other than the exact string "error", numbers and JSON null
            // included, counts as success. Example: {"result":"ok"} returns NoExceptionException,
            // while {"result":"error"} falls through to mapping.
            if (json.has("result") && json.get("result") != "error") {
                // same
                return NoExceptionException()
            }

            // An HTTP error whose body reports zero cards is returned as NoExceptionException
            // rather than as a failure.
            if (json.has("countCard") && json.get("countCard") == 0) {
                // same
                return NoExceptionException()
            }

            // This is the same status checked above, so it is never 500, 501 or 503 here.
            val statusCode = error.code()
            val request = error.response()?.raw()?.request!!

            // A thrown TokenInvalidException from this call propagates to the caller of mapError.
            val errorCode = mapToErrorCode(entity, statusCode, request)
            val errorText = mapErrorCode(errorCode)
            // The title is always the generic smthWentWrong text. The code is kept alongside the
            // localized text, so callers can tell failures apart by code.
            return ZtcException(context.getString(R.string.smthWentWrong), errorCode, errorText)
        }

        return defaultError()
    }

    /**
     * Any code string with no entry in errorMap resolves to the generic smthWentWrong text.
     */
    private fun mapErrorCode(errorCode: String) =
        errorMap[errorCode] ?: context.getString(R.string.smthWentWrong)

    /**
     * Chooses an error code string from the HTTP status and the last encoded path segment of the
     * request, so two endpoints with the same final segment share a branch.
     */
    private fun mapToErrorCode(error: ZtcEntity, code: Int, request: Request): String {
        // A 400 whose message names an invalid token, in either wording and any letter case,
        // throws before the path is looked at, whatever the endpoint.
        if (code == 400 && (error.message?.contains("token is invalid!", ignoreCase = true) == true
                    || error.message?.contains("Некорректный токен", ignoreCase = true) == true)
        ) {
            throw TokenInvalidException()
        }
        // Matching is on the last segment only, compared as encoded text.
        when (request.url.encodedPathSegments.last()) {
            "addcard" -> {
                // Ranges are inclusive, so 400..500 also covers 500.
                return when (code) {
                    in 400..500 -> {
                        context.getString(R.string.card_didnt_update)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "auth_call" -> {
                // Statuses are tested top to bottom. Example: 502 skips 101, 400 and 403 and gives
                // code_internal_unknown, while 404 gives error_code_unknown.
                return when {
                    code == 101 -> context.getString(R.string.validationError)
                    code == 400 -> context.getString(R.string.error400)
                    code == 403 -> context.getString(R.string.accessDenied)
                    code >= 500 -> context.getString(R.string.code_internal_unknown)
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "balance" -> {
                // A 400 on this endpoint maps to the profile bad-request code. Example: 502 gives
                // profile_internal_unknown.
                return when {
                    code == 400 -> context.getString(R.string.profile_bad_request)
                    code >= 500 -> context.getString(R.string.profile_internal_unknown)
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "callme" -> {
                // Example: 403 gives callback_forbidden, 502 gives callback_internal_unknown, and
                // 404 gives error_code_unknown.
                return when (code) {
                    400 -> context.getString(R.string.callback_bad_request)
                    403 -> context.getString(R.string.callback_forbidden)
                    in 500..600 -> {
                        context.getString(R.string.callback_internal_unknown)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "cardfill" -> {
                // Every status from 400 through 500 gives recharge_failed; anything else gives the
                // unknown code.
                return when (code) {
                    in 400..500 -> {
                        context.getString(R.string.recharge_failed)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "code" -> {
                // Only status 500 is singled out here; every other status gives
                // error_code_unknown.
                return when (code) {
                    500 -> context.getString(R.string.code_not_sent)
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "debriefing" -> {
                // The mapping is the same as for "callme", so both paths produce the callback
                // codes.
                return when (code) {
                    400 -> context.getString(R.string.callback_bad_request)
                    403 -> context.getString(R.string.callback_forbidden)
                    in 500..600 -> {
                        context.getString(R.string.callback_internal_unknown)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "deletecard" -> {
                // Every status from 400 through 500 gives card_didnt_delete.
                return when (code) {
                    in 400..500 -> {
                        context.getString(R.string.card_didnt_delete)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "getcards" -> {
                // Because 400..500 is tested first, 500 would give card_bad_request. Example: 404
                // gives card_bad_request and 502 gives card_internal_unknown.
                return when (code) {
                    in 400..500 -> {
                        context.getString(R.string.card_bad_request)
                    }
                    in 500..600 -> {
                        context.getString(R.string.card_internal_unknown)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "help" -> {
                // Same overlap as getcards: 400 through 500 give faq_bad_request, and 501 through
                // 600 give faq_internal_unknown.
                return when (code) {
                    in 400..500 -> {
                        context.getString(R.string.faq_bad_request)
                    }
                    in 500..600 -> {
                        context.getString(R.string.faq_internal_unknown)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "journal/host/v2/users" -> {
                return when (code) {
                    in 400..500 -> {
                        context.getString(R.string.journal_xz)
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "zlog" -> {
                // Any status on this endpoint gives log_not_sent.
                return context.getString(R.string.log_not_sent)
            }
            "signin" -> {
                // Example: 401 gives code_invalid, 423 gives code_blocked, 504 gives
                // code_internal_unknown, and 422 gives error_code_unknown.
                return when {
                    code == 401 -> context.getString(R.string.code_invalid)
                    code == 423 -> context.getString(R.string.code_blocked)
                    code >= 500 -> context.getString(R.string.code_internal_unknown)
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "order_call" -> {
                return when {
                    code == 101 -> context.getString(R.string.validationError)
                    code == 400 -> context.getString(R.string.error400)
                    code == 403 -> context.getString(R.string.accessDenied)
                    code >= 500 -> context.getString(R.string.code_internal_unknown)
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            "cabinet" -> {
                // The HTTP method picks the branch, so reading and updating this resource map the
                // same status differently.
                return when (request.method) {
                    "GET" -> {
                        // On a GET, 403 or 404 are treated as an invalid token and thrown rather
                        // than mapped to a code.
                        if (code == 403 || code == 404) {
                            throw TokenInvalidException()
                        }

                        // A "not found" message in any letter case also throws, whatever the
                        // status.
                        if (error.message?.contains("not found", ignoreCase = true) == true) {
                            throw TokenInvalidException()
                        }

                        if (code == 400 && (error.message?.contains("token is invalid!", ignoreCase = true) == true
                                    || error.message?.contains("Некорректный токен", ignoreCase = true) == true)
                        ) {
                            throw TokenInvalidException()
                        }

                        when {
                            // The value of this when is the value of the GET branch; statuses
                            // below 500 that did not throw give error_code_unknown.
                            code >= 500 -> context.getString(R.string.home_internal_unknown)
                            else -> context.getString(R.string.error_code_unknown)
                        }
                    }
                    "PUT" -> {
                        return when {
                            // Example: a PUT answered with 403 gives profile_didnt_update, while
                            // 400 falls to error_code_unknown.
                            code in 401..404 -> context.getString(R.string.profile_didnt_update)
                            code >= 500 -> context.getString(R.string.home_internal_unknown)
                            else -> context.getString(R.string.error_code_unknown)
                        }
                    }
                    else -> context.getString(R.string.error_code_unknown)
                }
            }
            else -> {
                // Any path segment not listed above gives error_code_unknown, which errorMap
                // resolves to its own localized text.
                return context.getString(R.string.error_code_unknown)
            }
        }
    }
}
