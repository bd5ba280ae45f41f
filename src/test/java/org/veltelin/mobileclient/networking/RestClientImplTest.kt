/*
 * Tests the REST client wired through the same NetworkModule providers the app uses, against a
 * StubServer on port 8089 that is started before each test and stopped after it. Each test calls a
 * client method inside runBlocking and checks the wrapped result: the success body, the error
 * texts mapped from string resources, the session cleared when a token is rejected, and the
 * no-network error. The last test builds an HTTP 502 response by hand and passes it straight to
 * ErrorMapper, without going through the server.
 */
package org.veltelin.mobileclient.networking

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.exceptions.TokenInvalidException
import org.veltelin.mobileclient.core.exceptions.ZtcException
import org.veltelin.mobileclient.networking.di.NetworkModule
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class RestClientImplTest {

    private val phone = "79001234567"
    private val server = StubServer(8089)
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val session = PrefsStorageImpl(context)
    /**
     * The session passed in is the same object the tests read, so any change the client makes to
     * the stored session shows in the assertions.
     */
    private val client = NetworkModule().run {
        provideRestClient(provideRetrofitClient(context, provideOkHttpClient(provideLoggingInterceptor())), session)
    }

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun successReturnsTheBody() = runBlocking {
        assertTrue(client.requestSMSCode(phone).isSuccess)
        // The code is taken as the last four characters of the SMS text that the server recorded
        // for this phone.
        val code = server.lastSms(phone).takeLast(4)

        val auth = client.authBySMS(phone, code)

        assertTrue(auth.isSuccess)
        assertTrue(auth.success!!.authToken!!.isNotEmpty())
    }

    @Test
    fun errorStatusBecomesTheMappedText() = runBlocking {
        client.requestSMSCode(phone)

        // "0000" serves as a wrong code here. The error must be a ZtcException whose code and
        // largeMessage both come from string resources.
        val error = client.authBySMS(phone, "0000").error as ZtcException

        assertEquals(context.getString(R.string.code_invalid), error.code)
        assertEquals(context.getString(R.string.code_invalid_localized), error.largeMessage)
    }

    @Test
    fun invalidTokenClearsTheSession() = runBlocking {
        val token = server.issueToken(phone)
        session.setInfo(SessionInfo(token = token, userId = phone))
        assertTrue(client.getBalance().isSuccess)
        // Once the server forgets the token, the same call that just succeeded must fail and must
        // also empty the stored token.
        server.forgetTokens(phone)

        val response = client.getBalance()

        assertTrue(response.error is TokenInvalidException)
        assertNull(session.info.token)
    }

    @Test
    fun noNetworkGivesNoInternetConnection() = runBlocking {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the shadowed ConnectivityManager report the device as
        // offline, so the call must give the no-internet error, titled from resources.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val error = client.getBalance().error

        assertTrue(error is NoInternetConnectionException)
        assertEquals(context.getString(R.string.noInternetTitle), error!!.message)
    }

    @Test
    fun aGatewayPageInsteadOfJsonGivesTheMappedText() {
        // A gateway that answers with an HTML page instead of JSON must still map to a known
        // resource text rather than leave the error unmapped.
        val raw = okhttp3.Response.Builder().code(502).message("Bad Gateway").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("${server.url()}getcards").build()).build()
        val page = "<html><body>502 Bad Gateway</body></html>".toResponseBody("text/html".toMediaType())

        val error = ErrorMapper.mapError(HttpException(Response.error<Any>(page, raw)))

        assertEquals(context.getString(R.string.card_internal_unknown), error.code)
    }
}
