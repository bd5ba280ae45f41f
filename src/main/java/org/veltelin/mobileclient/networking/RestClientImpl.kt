/*
 * Implements eleven repository interfaces on top of one injected RestClientInterface, so each
 * repository method becomes a single request. Every request runs inside handleError, which is
 * given a ZtcEventKey (null for the profile calls) and, for most card operations, the card number.
 * The auth token is read from sessionRepository on every call, so requests made after a login use
 * the new token without this object being rebuilt. Request bodies are built here: maps for simple
 * fields, Gson JSON inside multipart or hand-built url-encoded forms, and a file part for logs.
 */
package org.veltelin.mobileclient.networking

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.DeletionResult
import org.veltelin.mobileclient.core.entity.FeedbackTestCallInfo
import org.veltelin.mobileclient.core.entity.PushInfo
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.entity.call.CallsList
import org.veltelin.mobileclient.core.entity.card.ConcreteCard
import org.veltelin.mobileclient.core.entity.card.EditCardBody
import org.veltelin.mobileclient.core.entity.card.RechargeEntity
import org.veltelin.mobileclient.core.entity.sip.NotificationAnalyticsEntity
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.AuthRepository
import org.veltelin.mobileclient.networking.repos.CallsRepository
import org.veltelin.mobileclient.networking.repos.CardRepository
import org.veltelin.mobileclient.networking.repos.FaqRepository
import org.veltelin.mobileclient.networking.repos.LoggingRepository
import org.veltelin.mobileclient.networking.repos.PaymentRepository
import org.veltelin.mobileclient.networking.repos.ProfileRepository
import org.veltelin.mobileclient.networking.repos.SettingsRepository
import org.veltelin.mobileclient.networking.repos.SipRepository
import org.veltelin.mobileclient.networking.repos.TestCallRepository
import org.veltelin.mobileclient.networking.repos.UserRepository
import org.veltelin.mobileclient.session.SessionRepository
import timber.log.Timber

/**
 * sessionRepository supplies the auth token, the push token and its type, and the pushTokenSent
 * flag. Unlike restClient it is a public property.
 */
class RestClientImpl @Inject constructor(
        private val restClient: RestClientInterface,
        val sessionRepository: SessionRepository
) : UserRepository,
    AuthRepository,
    SipRepository,
    CardRepository,
    CallsRepository,
    SettingsRepository,
    TestCallRepository,
    PaymentRepository,
    FaqRepository,
    ProfileRepository,
    LoggingRepository {

    /**
     * A single Gson instance serializes the PushInfo and FeedbackTestCallInfo bodies.
     */
    private val gson: Gson = Gson()

    /**
     * This is a getter, not a stored value, so each request reads the current session. A missing
     * token becomes an empty string rather than null, and the request is still sent.
     */
    private val token get() = sessionRepository.info.token ?: ""

    /**
     * The server expects snake_case keys, so code is sent under "order_code". Both call-based auth
     * methods report failures under ERROR_SENDPHONE.
     */
    override suspend fun authByCall(
            phone: String,
            code: String,
            orderId: String
    ) = handleError(ZtcEventKey.ERROR_SENDPHONE, null) {
        restClient.authByCall(
                hashMapOf(
                        "phone" to phone,
                        "order_code" to code,
                        "order_id" to orderId
                )
        )
    }

    override suspend fun requestCallCode(phone: String) = handleError(ZtcEventKey.ERROR_SENDPHONE, null) {
        restClient.requestCallCode(
                hashMapOf(
                        "phone" to phone
                )
        )
    }

    /**
     * The SMS variants pass phone and code as separate arguments instead of a map. They share
     * ERROR_SENDSMS.
     */
    override suspend fun authBySMS(phone: String, code: String) = handleError(ZtcEventKey.ERROR_SENDSMS, null) {
        restClient.authBySMS(phone, code)
    }

    override suspend fun requestSMSCode(phone: String) = handleError(ZtcEventKey.ERROR_SENDSMS, null) {
        restClient.requestSMSCode(phone)
    }

    /**
     * Unlike the other calls, logout takes the auth token as a parameter rather than reading it
     * from the session. The second parameter is the push token: it is wrapped in PushInfo,
     * serialized to JSON and sent as the single multipart field "params".
     */
    override suspend fun logout(authToken: String, token: String) = handleError(ZtcEventKey.ERROR_LOGOUT, null) {
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("params", gson.toJson(PushInfo(token)))
                .build()

        restClient.logout(authToken, requestBody)
    }

    /**
     * Both push fields are force-unwrapped. The session must therefore hold a push token and its
     * type before this runs, or building the body throws NullPointerException.
     */
    override suspend fun sendPushToken(): CoreResponse<ZtcEntityInt> {
        return handleError(ZtcEventKey.ERROR_VOIPPUSH, null) {
            // Sent as a url-encoded form rather than multipart
            val requestBody = ("params=" + gson.toJson(
                    PushInfo(
                            sessionRepository.info.pushToken!!,
                            sessionRepository.info.pushTokenType!!
                    )
            ))
                    .toRequestBody("application/x-www-form-urlencoded".toMediaType())

            restClient.sendPushToken(token, requestBody)
        }
    }


    /**
     * Analytics go out only after pushTokenSent is set in the session. Before that, the method
     * makes no request and returns CoreResponse(null, null).
     */
    override suspend fun sendPushInfo(entity: NotificationAnalyticsEntity)
            : CoreResponse<ZtcEntityInt> {
        val wasPushSent = sessionRepository.info.pushTokenSent

        return if (wasPushSent) {
            handleError(ZtcEventKey.ERROR_VOIPPUSH, null) {
                restClient.setPushAnalytics(entity)
            }
        } else {
            CoreResponse(null, null)
        }
    }

    override suspend fun getUser() = handleError(ZtcEventKey.ERROR_USERINFO, null) { restClient.getUser(token) }

    override suspend fun getBalance() = handleError(ZtcEventKey.ERROR_GETBALANCE, null) { restClient.getBalance(token) }

    /**
     * The profile calls pass a null event key, unlike every other request here.
     */
    override suspend fun getProfile() = handleError(null, null) { restClient.getProfile(token) }

    /**
     * All three edit methods hit the same editProfile endpoint and differ only in which keys the
     * map carries. A field left out of the map is not sent at all.
     */
    override suspend fun editProfileName(name: String) = handleError(null, null) { restClient.editProfile(token, hashMapOf("name" to name)) }
    override suspend fun editProfileEmail(email: String) = handleError(null, null) { restClient.editProfile(token, hashMapOf("email" to email)) }
    override suspend fun editProfile(name: String, email: String) = handleError(null, null) { restClient.editProfile(token, hashMapOf("name" to name, "email" to email)) }

    override suspend fun getSipAuth() = handleError(ZtcEventKey.ERROR_SIPLOADINFO, null) { restClient.getSipAuth(token) }

    override suspend fun getCardsList() = handleError(ZtcEventKey.ERROR_CARDLIST, null) { restClient.getCardsList(token) }

    /**
     * Card operations pass cardNumber as the second handleError argument, next to the event key.
     */
    override suspend fun getCardDetails(cardNumber: String): CoreResponse<ConcreteCard> {
        return handleError(ZtcEventKey.ERROR_GETCARD, cardNumber) { restClient.getCardDetails(token, cardNumber) }
    }

    override suspend fun deleteCard(cardNumber: String): CoreResponse<DeletionResult> {
        return handleError(ZtcEventKey.ERROR_DELETECARD, cardNumber) { restClient.deleteCard(token, cardNumber) }
    }

    /**
     * rechargeCard and addCard share putCard, and the map decides which one happens. For example,
     * rechargeCard("123", 500) sends sum="500", while addCard sends an empty map. The sum is sent
     * as a string, not a number.
     */
    override suspend fun rechargeCard(cardNumber: String, rechargeSum: Int): CoreResponse<ZtcEntityInt> {
        return handleError(ZtcEventKey.ERROR_FILLCARD, cardNumber) {
            restClient.putCard(token, cardNumber, hashMapOf("sum" to rechargeSum.toString()))
        }
    }

    override suspend fun addCard(cardNumber: String): CoreResponse<ZtcEntityInt> {
        return handleError(ZtcEventKey.ERROR_ADDCARD, cardNumber) { restClient.putCard(token, cardNumber, hashMapOf()) }
    }

    override suspend fun renameCard(cardNumber: String, name: String): CoreResponse<Void> {
        // Here the token travels inside EditCardBody, not as a separate argument.
        return handleError(ZtcEventKey.ERROR_EDITCARD, cardNumber) { restClient.editCard(EditCardBody(token, cardNumber, name)) }
    }

    override suspend fun getCallsList(count: Int, page: Int, isLost: Boolean)
            : CoreResponse<CallsList> {
        // count, page and isLost are passed through unchanged, with no range checks.
        return handleError(ZtcEventKey.ERROR_CALLLIST, null) { restClient.getCallsList(token, count, page, isLost) }
    }

    override suspend fun getPaymentMethods(): CoreResponse<RechargeEntity> {
        return handleError(ZtcEventKey.ERROR_PAYMENTMETHODS, null) { restClient.getPaymentMethods(token) }
    }

    /**
     * This shares ERROR_FILLCARD with rechargeCard but passes null instead of the card number. The
     * amount goes to refillCard as an Int.
     */
    override suspend fun refillCardWithAccount(amount: Int, cardNumber: String): CoreResponse<ZtcEntityInt> {
        return handleError(ZtcEventKey.ERROR_FILLCARD, null) { restClient.refillCard(token, cardNumber, amount) }
    }

    override suspend fun requestCallback(): CoreResponse<ZtcEntityInt> {
        return handleError(ZtcEventKey.ERROR_CALLBACK, null) { restClient.requestCallback(token) }
    }

    override suspend fun testCall(): CoreResponse<ZtcEntityInt> {
        return handleError(ZtcEventKey.ERROR_TESTCALL, null) { restClient.testCall(token) }
    }

    override suspend fun getFaqHtml(): CoreResponse<String> {
        return handleError(ZtcEventKey.ERROR_FAQ, null) { restClient.getFAQ(token) }
    }

    /**
     * The path is not checked first: a missing or unreadable file throws at readText, before any
     * upload.
     */
    override suspend fun sendLog(logFilePath: String): CoreResponse<JsonObject> {
        return handleError(ZtcEventKey.ERROR_SENDLOGS, null) {
            val logFile = File(logFilePath)

            // The whole file is read into the debug log before the upload, so it is read twice.
            Timber.d("POST LOGS FILE: " + logFile.readText())

            val fileBody = logFile.asRequestBody("application/octet-stream".toMediaType())
            // The part is named "logfile", and its filename is File.toString(), which is the path
            // string exactly as given.
            val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("logfile", logFile.toString(), fileBody)
                    .build()

            restClient.uploadLogFile(token, requestBody)
        }
    }

    override suspend fun sendFeedbackTestCall(feedbackTestCallInfo: FeedbackTestCallInfo): CoreResponse<ZtcEntityInt> {
        return handleError(ZtcEventKey.ERROR_FEEDBACK_TEST_CALL, null) {
            // Like sendPushToken, this posts a hand-built url-encoded body, but under the "data"
            // key instead of "params". The JSON is encoded, as the user's text may hold & or +.
            val requestBody = ("data=" + URLEncoder.encode(gson.toJson(feedbackTestCallInfo), "UTF-8"))
                    .toRequestBody("application/x-www-form-urlencoded".toMediaType())

            restClient.sendFeedbackTestCall(token, requestBody)
        }
    }
}
