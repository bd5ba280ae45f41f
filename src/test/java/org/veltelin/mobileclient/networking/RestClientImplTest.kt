package org.veltelin.mobileclient.networking

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class RestClientImplTest {

    private val phone = "79001234567"
    private val server = StubServer(8089)
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val session = PrefsStorageImpl(context)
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
        val code = server.lastSms(phone).takeLast(4)

        val auth = client.authBySMS(phone, code)

        assertTrue(auth.isSuccess)
        assertTrue(auth.success!!.authToken!!.isNotEmpty())
    }

    @Test
    fun errorStatusBecomesTheMappedText() = runBlocking {
        client.requestSMSCode(phone)

        val error = client.authBySMS(phone, "0000").error as ZtcException

        assertEquals(context.getString(R.string.code_invalid), error.code)
        assertEquals(context.getString(R.string.code_invalid_localized), error.largeMessage)
    }

    @Test
    fun invalidTokenClearsTheSession() = runBlocking {
        val token = server.issueToken(phone)
        session.setInfo(SessionInfo(token = token, userId = phone))
        assertTrue(client.getBalance().isSuccess)
        server.forgetTokens(phone)

        val response = client.getBalance()

        assertTrue(response.error is TokenInvalidException)
        assertNull(session.info.token)
    }

    @Test
    fun noNetworkGivesNoInternetConnection() = runBlocking {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val error = client.getBalance().error

        assertTrue(error is NoInternetConnectionException)
        assertEquals(context.getString(R.string.noInternetTitle), error!!.message)
    }
}
