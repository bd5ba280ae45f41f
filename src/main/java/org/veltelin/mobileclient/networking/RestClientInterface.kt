/*
 * Retrofit service interface for the backend, where each suspend method maps to one HTTP call on a
 * path relative to the client's base URL. Each method returns the raw Response so that
 * RestClientImpl.handleError can inspect status and body. Most authenticated calls pass the
 * session token as the auth_token query parameter, while editCard and setPushAnalytics send only a
 * body. Some methods share a path constant and differ by HTTP verb or query parameters.
 */
package org.veltelin.mobileclient.networking

import com.google.gson.JsonObject
import okhttp3.RequestBody
import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.DeletionResult
import org.veltelin.mobileclient.core.entity.Profile
import org.veltelin.mobileclient.core.entity.User
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.entity.auth.AuthInfo
import org.veltelin.mobileclient.core.entity.auth.AuthorizeCallCodeCheckResponse
import org.veltelin.mobileclient.core.entity.auth.AuthorizeCallInitGsmCallResponse
import org.veltelin.mobileclient.core.entity.call.CallsList
import org.veltelin.mobileclient.core.entity.card.CardsList
import org.veltelin.mobileclient.core.entity.card.ConcreteCard
import org.veltelin.mobileclient.core.entity.card.EditCardBody
import org.veltelin.mobileclient.core.entity.card.RechargeEntity
import org.veltelin.mobileclient.core.entity.sip.NotificationAnalyticsEntity
import org.veltelin.mobileclient.core.entity.sip.SipAuthInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RestClientInterface {

    @GET(AUTHORIZE_BY_SMS_CODE)
    suspend fun authBySMS(
        @Query("phone") phone: String,
        @Query("code") code: String
    ): Response<AuthInfo>

    @GET(PROFILE)
    suspend fun getProfile(@Query("auth_token") token: String): Response<Profile>

    @GET(BALANCE)
    suspend fun getBalance(@Query("auth_token") token: String): Response<Balance>

    /**
     * Retrofit writes each value with toString. A call with count 20, page 2 and isLost false adds
     * count=20&page=2&lost=false.
     */
    @GET(CALL_LIST)
    suspend fun getCallsList(
        @Query("auth_token") authToken: String,
        @Query("count") count: Int,
        @Query("page") page: Int,
        @Query("lost") isLost: Boolean,
    ): Response<CallsList>

    @GET(REQUEST_SMS_VS_CODE)
    suspend fun requestSMSCode(@Query("phone") phone: String): Response<ZtcEntityInt>

    /**
     * The map is serialized by the Retrofit converter as the request body, not as query
     * parameters.
     */
    @POST(REQUEST_CALL_VS_CODE)
    suspend fun requestCallCode(@Body phone: HashMap<String, String>): Response<AuthorizeCallInitGsmCallResponse>

    @POST(AUTHORIZE_BY_CALL_CODE)
    suspend fun authByCall(@Body data: HashMap<String, String>): Response<AuthorizeCallCodeCheckResponse>

    @GET(SIP_AUTH)
    suspend fun getSipAuth(@Query("auth_token") token: String): Response<SipAuthInfo>

    @GET(TEST_CALL)
    suspend fun testCall(@Query("auth_token") token: String): Response<ZtcEntityInt>

    @GET(CALL_ME)
    suspend fun requestCallback(@Query("auth_token") token: String): Response<ZtcEntityInt>

    @GET(CARDS_LIST)
    suspend fun getCardsList(@Query("auth_token") token: String): Response<CardsList>

    /**
     * This shares the CARDS_LIST path with getCardsList; only the extra card query parameter
     * differs, and the response is parsed as ConcreteCard rather than CardsList.
     */
    @GET(CARDS_LIST)
    suspend fun getCardDetails(@Query("auth_token") token: String, @Query("card") cardNumber: String): Response<ConcreteCard>

    @GET(PAYMENT_METHOD)
    suspend fun getPaymentMethods(@Query("auth_token") token: String): Response<RechargeEntity>

    @GET(CABINET)
    suspend fun getUser(@Query("auth_token") token: String): Response<User>

    /**
     * Kotlin callers that omit type send type=android.
     */
    @GET(HELP)
    suspend fun getFAQ(@Query("auth_token") token: String, @Query("type") type:String="android"): Response<String>

    /**
     * Each map entry becomes its own query parameter, so profile fields travel in the URL of a PUT
     * with no body. PROFILE is also the GET path of getProfile.
     */
    @PUT(PROFILE)
    suspend fun editProfile(@Query("auth_token") token: String, @QueryMap params: Map<String, String>): Response<ZtcEntityInt>

    @PUT(ADD_CARD)
    suspend fun putCard(@Query("auth_token") token: String, @Query("number") cardNumber: String, @QueryMap params: Map<String, String>): Response<ZtcEntityInt>

    /**
     * The amount goes out as an integer query parameter, for example sum=500.
     */
    @POST(FILL_CARD)
    suspend fun refillCard(@Query("auth_token") token: String,
                           @Query("number") cardNumber: String,
                           @Query("sum") amount: Int): Response<ZtcEntityInt>

    @DELETE(DELETE_CARD)
    suspend fun deleteCard(@Query("auth_token") token: String,
                           @Query("number") cardNumber: String): Response<DeletionResult>

    /**
     * Response<Void> has no body, so handleError returns a success with a null value when the
     * status is 2xx.
     */
    @PUT(EDIT_CARD)
    suspend fun editCard(@Body body: EditCardBody): Response<Void>

    /**
     * The RequestBody is sent as given, with its own content type, and is not passed through the
     * converter.
     */
    @POST(CABINETUSER)
    suspend fun sendPushToken(
        @Query("auth_token") token: String,
        @Body requestBody: RequestBody
    ): Response<ZtcEntityInt>

    @POST(LOGOUT)
    suspend fun logout(
        @Query("auth_token") token: String,
        @Body requestBody: RequestBody
    ): Response<ZtcEntityInt>

    /**
     * The response body is parsed into a Gson JsonObject rather than a typed entity.
     */
    @POST(LOG)
    suspend fun uploadLogFile(
        @Query("auth_token") token: String,
        @Body body: RequestBody
    ): Response<JsonObject>

    @POST(PUSH_ANALYTICS)
    suspend fun setPushAnalytics(@Body body: NotificationAnalyticsEntity): Response<ZtcEntityInt>

    @POST(FEEDBACK_TEST_CALL)
    suspend fun sendFeedbackTestCall(
        @Query("auth_token") token: String,
        @Body requestBody: RequestBody
    ): Response<ZtcEntityInt>

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path instead
     * of replacing it. CALL_LIST and CABINETUSER span several segments.
     */
    companion object {
        const val AUTHORIZE_BY_SMS_CODE = "signin"
        const val HELP = "help"
        const val PROFILE = "users"
        const val BALANCE = "balance"
        const val REQUEST_SMS_VS_CODE = "code"
        const val REQUEST_CALL_VS_CODE = "order_call"
        const val AUTHORIZE_BY_CALL_CODE = "auth_call"
        const val SIP_AUTH = "get_sip_auth"
        const val TEST_CALL = "testcall"
        const val CALL_ME = "callme"
        const val CARDS_LIST = "getcards"
        const val PAYMENT_METHOD = "cardfill"
        const val CABINET = "cabinet"
        const val CABINETUSER = "cabinet/user"
        const val ADD_CARD = "addcard"
        const val FILL_CARD = "refillcard"
        const val DELETE_CARD = "deletecard"
        const val CALL_LIST = "journal/host/v2/users"
        const val EDIT_CARD = "updatecardname"
        const val LOGOUT = "logout"
        const val LOG = "zlog"
        const val PUSH_ANALYTICS = "set_push_analytics"
        const val FEEDBACK_TEST_CALL = "debriefing"
    }
}
