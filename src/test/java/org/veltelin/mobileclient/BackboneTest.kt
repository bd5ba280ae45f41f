package org.veltelin.mobileclient

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.android.sip.auth.SipAuthManager.SipStatus
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneConfig
import org.linphone.activities.assistant.viewmodels.SharedAssistantViewModel
import org.linphone.core.RegistrationState
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.core.BackboneEntryPoint
import org.veltelin.mobileclient.core.SIP_PERMISSIONS
import org.veltelin.mobileclient.push.SendPushTokenWorker
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer

/**
 * Logout, SIP registration and the push token, taken from the app's own Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class BackboneTest {
    private val server = StubServer(8089)
    private lateinit var app: CommonApplication
    private lateinit var graph: BackboneEntryPoint
    private lateinit var session: PrefsStorageImpl

    @Before
    fun setUp() {
        server.start()
        forgetWorkManager()
        app = ApplicationProvider.getApplicationContext()
        graph = EntryPointAccessors.fromApplication(app, BackboneEntryPoint::class.java)
        session = PrefsStorageImpl(app)
        shadowOf(app).grantPermissions(*SIP_PERMISSIONS)
    }

    @After
    fun tearDown() {
        server.stop()
        forgetWorkManager()
    }

    @Test
    fun sipRegistersWithTheServersCredentials() {
        signIn()
        val sip = graph.sipAuthManager()
        sip.auth(SharedAssistantViewModel().getAccountCreator(true))

        assertTrue(waitFor { sip.connectionLiveData.value == SipStatus.Connected })
        assertEquals(RegistrationState.Ok, LinphoneConfig.coreContext.core.defaultAccount?.state)
    }

    @Test
    fun sipIsDisconnectedWhenTheCredentialsCannotBeFetched() {
        signIn()
        val sip = graph.sipAuthManager()
        val statuses = mutableListOf<SipStatus?>()
        sip.connectionLiveData.observeForever { statuses.add(it) }
        server.failNext("get_sip_auth", 500, "sip is down")
        sip.auth(SharedAssistantViewModel().getAccountCreator(true))

        assertTrue(waitFor { statuses.lastOrNull() == SipStatus.Disconnected })
        assertEquals(listOf(SipStatus.Connecting, SipStatus.Disconnected), statuses)
    }

    @Test
    fun pushTokenIsSentRetriedAndAnalyticsWaitForIt() {
        signIn(pushToken = "push-1")
        val push = graph.pushTokenManager()

        // No token sent yet: analytics make no request.
        push.setPushAnalyticsId("before-token")
        waitFor(500) { false }
        assertTrue(server.received("set_push_analytics").isEmpty())

        // A failed send is retried later.
        server.failNext("cabinet/user", 500, "try later")
        push.sendToken(false)
        assertTrue(waitFor {
            work(SendPushTokenWorker::class.java.name).any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }
        })
        assertTrue(server.received("cabinet/user").isEmpty())

        push.sendToken(false)
        assertTrue(waitFor { server.received("cabinet/user").isNotEmpty() })
        assertTrue(server.received("cabinet/user")[0].contains("\"token\":\"push-1\",\"type\":\"android\""))
        assertTrue(waitFor { work(SendPushTokenWorker::class.java.name).any { it.state == WorkInfo.State.SUCCEEDED } })
        assertTrue(session.info.pushTokenSent)

        push.setPushAnalyticsId("after-token")
        assertTrue(waitFor { server.received("set_push_analytics").isNotEmpty() })
        assertTrue(server.received("set_push_analytics")[0].contains("\"analytics_id\":\"after-token\""))
    }

    @Test
    fun fullLogoutDeletesThePushTokenLogsSipOutAndEndsTheSession() {
        signIn(pushToken = "push-9")
        val sip = graph.sipAuthManager()
        sip.auth(SharedAssistantViewModel().getAccountCreator(true))
        assertTrue(waitFor { sip.connectionLiveData.value == SipStatus.Connected })

        val result = runBlocking { graph.fullLogoutContract().invoke() }

        assertEquals(true, result.success)
        assertNull(session.info.token)
        assertNull(LinphoneConfig.coreContext.core.defaultAccount)
        assertTrue(waitFor { sip.connectionLiveData.value == SipStatus.Disconnected })
        assertTrue(waitFor { work("LOGOUT_WORKER_TAG").any { it.state == WorkInfo.State.SUCCEEDED } })
        assertTrue(server.received("logout")[0].contains("\"token\":\"push-9\""))
    }

    private fun signIn(pushToken: String? = null) {
        val token = server.issueToken(PHONE)
        session.setInfo(SessionInfo(token, "u1", pushToken, pushToken?.let { "android" }, false))
    }

    private fun work(tag: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    /** Idles the main looper while background work goes on, until the condition holds (5 s at most). */
    private fun waitFor(millis: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return condition()
    }

    /**
     * WorkManager keeps its instance in statics, which outlive each test's application: drop it,
     * so the next use initialises anew from this test's CommonApplication.
     */
    private fun forgetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private companion object {
        const val PHONE = "79001234567"
    }
}
