/*
 * Signs in by storing a session whose token StubServer issued, then drives MainActivity and
 * FCMPushService under Robolectric. Each test checks what reaches the server and Linphone's core.
 * Before every test the server is started, the SIP permissions are granted and onboarding is
 * marked read. SignedInApp's WorkManager is forgotten both before and after each test, so no test
 * sees another's work. waitFor advances the main looper and also sleeps in real time, because
 * requests and WorkManager jobs finish on other threads.
 */
package org.veltelin.mobileclient

import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneConfig
import org.linphone.core.RegistrationState
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.SIP_PERMISSIONS
import org.veltelin.mobileclient.more.SignedInApp
import org.veltelin.mobileclient.push.FCMPushService
import org.veltelin.mobileclient.push.SendPushTokenWorker
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer

/**
 * SIP registration as the home screen starts it, and the push token and push analytics as the
 * Firebase messaging service hands them on.
 */
@RunWith(RobolectricTestRunner::class)
class BackboneTest {
    private val server = StubServer(8089)
    private lateinit var app: CommonApplication
    private lateinit var session: PrefsStorageImpl

    @Before
    fun setUp() {
        server.start()
        SignedInApp.forgetWorkManager()
        app = ApplicationProvider.getApplicationContext()
        session = PrefsStorageImpl(app)
        // Grants every entry of SIP_PERMISSIONS before any activity is built.
        shadowOf(app).grantPermissions(*SIP_PERMISSIONS)
        ReadOnboardingStatus(app).setReadOnboarding(true)
    }

    @After
    fun tearDown() {
        server.stop()
        SignedInApp.forgetWorkManager()
    }

    @Test
    fun homeRegistersSipWithTheServersCredentials() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The network status icon is compared by the drawable resource it was created from: green
        // here, red when fetching the credentials failed.
        assertTrue(waitFor { statusIcon(activity) == R.drawable.ic_radiowaves_green })
        assertEquals(RegistrationState.Ok, LinphoneConfig.coreContext.core.defaultAccount?.state)
    }

    @Test
    fun sipIsDisconnectedWhenTheCredentialsCannotBeFetched() {
        signIn()
        // The next get_sip_auth request is answered with status 500 and the given message.
        server.failNext("get_sip_auth", 500, "sip is down")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(waitFor { statusIcon(activity) == R.drawable.ic_radiowaves_red })
        // With no credentials fetched, Linphone's core has no default account at all.
        assertNull(LinphoneConfig.coreContext.core.defaultAccount)
    }

    @Test
    fun aNewPushTokenIsSentRetriedAndAnalyticsWaitForIt() {
        signIn()
        val service = Robolectric.buildService(FCMPushService::class.java).create().get()

        // No token sent yet: analytics make no request.
        service.onMessageReceived(analytics("before-token"))
        // A condition that never holds just idles for the full 500 ms, giving any analytics
        // request time to go out.
        waitFor(500) { false }
        assertTrue(server.received("set_push_analytics").isEmpty())

        // A failed send is retried later.
        server.failNext("cabinet/user", 500, "try later")
        service.onNewToken("push-1")
        // The first run attempt failed, and the worker is back in ENQUEUED with one attempt
        // counted.
        assertTrue(waitFor {
            work(SendPushTokenWorker::class.java.name).any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }
        })
        // The failed request was not recorded by received.
        assertTrue(server.received("cabinet/user").isEmpty())

        // A second onNewToken with the same token leads to a send that now succeeds.
        service.onNewToken("push-1")
        assertTrue(waitFor { server.received("cabinet/user").isNotEmpty() })
        // The worker asks the push services for the token again.
        assertTrue(server.received("cabinet/user")[0].contains("\"token\":\"${session.info.pushToken}\""))
        assertTrue(waitFor { work(SendPushTokenWorker::class.java.name).any { it.state == WorkInfo.State.SUCCEEDED } })
        assertTrue(session.info.pushTokenSent)

        service.onMessageReceived(analytics("after-token"))
        assertTrue(waitFor { server.received("set_push_analytics").isNotEmpty() })
        assertTrue(server.received("set_push_analytics")[0].contains("\"analytics_id\":\"after-token\""))
    }

    private fun analytics(id: String) = RemoteMessage(Bundle().apply { putString("analytics_id", id) })

    private fun statusIcon(activity: MainActivity): Int? =
        activity.findViewById<ImageView>(R.id.networkStatusImgBtn)?.drawable?.let { shadowOf(it).createdFromResId }

    private fun signIn() {
        // The session holds a token StubServer issued for PHONE and the user id u1.
        session.setInfo(SessionInfo(server.issueToken(PHONE), "u1"))
    }

    /**
     * Blocks on the future for all work with this tag; the callers pass the worker's class name as
     * the tag.
     */
    private fun work(tag: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    /** Idles the main looper while background work goes on, until the condition holds (5 s at most). */
    private fun waitFor(millis: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        // Each pass runs 10 ms of main-looper time and sleeps 10 ms of real time, so both
        // main-thread tasks and background threads make progress.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Checked once more after the loop, so a condition that became true right at the deadline
        // still counts.
        return condition()
    }

    private companion object {
        const val PHONE = "79001234567"
    }
}
