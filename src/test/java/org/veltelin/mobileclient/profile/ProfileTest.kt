/*
 * Robolectric tests of the profile screens, reached from the More tab through SignedInApp with a
 * StubServer on port 8089 behind them. Before opening the app, setup grants the SIP permissions
 * and marks onboarding as read. WorkManager's statics are dropped before and after each test, so
 * no instance is left over from another test's application. The tests edit and save the profile,
 * sign out, and check that a token the server no longer knows sends the app back to the splash
 * screen.
 */
package org.veltelin.mobileclient.profile

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.sip.auth.SipAuthManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneConfig
import org.linphone.core.RegistrationState
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.SIP_PERMISSIONS
import org.veltelin.mobileclient.more.SignedInApp
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var server: StubServer
    private lateinit var app: SignedInApp
    private lateinit var session: PrefsStorageImpl

    @Before
    fun start() {
        server = StubServer(8089).apply { start() }
        SignedInApp.forgetWorkManager()
        // Home, opened first, registers SIP.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*SIP_PERMISSIONS)
        ReadOnboardingStatus(RuntimeEnvironment.getApplication()).setReadOnboarding(true)
        app = SignedInApp(server).openMore()
        // A second PrefsStorageImpl over the same application reads what the app stored, so the
        // tests can check the session from outside the screens.
        session = PrefsStorageImpl(app.app)
    }

    @After
    fun stop() {
        server.stop()
        SignedInApp.forgetWorkManager()
    }

    @Test
    fun profileShowsTheStandInsDataAndAnEditIsSavedAndShownAgain() = with(app) {
        click(R.id.profileItem)
        waitFor("profile") { view<TextView>(R.id.accountTV).text.isNotEmpty() }
        // The default phone 79001234567 is shown in the format +7 (900) 123-45-67.
        assertEquals("+7 (900) 123-45-67", view<TextView>(R.id.phoneNumberTV).text.toString())
        // The account number must be exactly eight digits.
        assertTrue(view<TextView>(R.id.accountTV).text.matches(Regex("\\d{8}")))
        assertEquals(string(R.string.emailIsEmpty), view<TextView>(R.id.emailTV).text.toString())

        view<Toolbar>(R.id.profileToolbar).menu.performIdentifierAction(R.id.editProfileMenuItem, 0)
        idle()
        assertEquals(R.id.profileEditFragment, destination)
        // The fields drop what they do not allow.
        view<TextView>(R.id.fioET).text = "Ива1н Петров-Vodkin"
        view<TextView>(R.id.emailET).text = "ivan"
        // The name field keeps the Cyrillic letters, the space and the hyphen. The digit 1 and the
        // Latin part are dropped, so "Ива1н Петров-Vodkin" becomes "Иван Петров-".
        assertEquals("Иван Петров-", view<TextView>(R.id.fioET).text.toString())
        // The stand-in refuses this e-mail: the screen stays with an error.
        click(R.id.saveBTN)
        waitFor("error") { dialog("ErrorDialog") != null }
        dialog("ErrorDialog")!!.dismiss()
        assertEquals(R.id.profileEditFragment, destination)

        view<TextView>(R.id.fioET).text = "Иван Петров"
        view<TextView>(R.id.emailET).text = "ivan_p!@mail.ru"
        click(R.id.saveBTN)
        // Both the destination and the new name are awaited, because the save request runs off the
        // main thread and the profile reloads after it.
        waitFor("profile again") { destination == R.id.profileFragment && view<TextView>(R.id.fioTV).text.toString() == "Иван Петров" }
        assertEquals("ivan_p@mail.ru", view<TextView>(R.id.emailTV).text.toString())

        view<Toolbar>(R.id.profileToolbar).menu.performIdentifierAction(R.id.editProfileMenuItem, 0)
        idle()
        // Cancel on the edit screen returns to the profile without a background wait.
        click(R.id.cancelBTN)
        assertEquals(R.id.profileFragment, destination)
    }

    @Test
    fun signOutEndsTheSessionAndSipAndTheServerDropsThePushToken() = with(app) {
        session.setPushToken("push-7", "android", true)
        // Sign-out starts only after the SIP account has registered, so the later checks show that
        // logout removed a live account.
        waitFor("SIP registered") { LinphoneConfig.coreContext.core.defaultAccount?.state == RegistrationState.Ok }
        click(R.id.profileItem)
        click(R.id.logoutBtn)
        clickInDialog("SignOutDialog", R.id.dialogExitBtn)
        waitFor("splash") { destination == R.id.splashFragment }
        assertNull(session.info.token)
        assertNull(session.info.pushToken)
        assertNull(LinphoneConfig.coreContext.core.defaultAccount)
        // SIP no longer follows the network.
        assertTrue(shadowOf(this.app).registeredReceivers.none { it.broadcastReceiver.javaClass.enclosingClass == SipAuthManager::class.java })
        waitFor("logout on the server") { server.received("logout").isNotEmpty() }
        // Exactly one logout request reaches the server, and its body carries the push token set
        // at the start of this test.
        assertTrue(server.received("logout").single().contains("\"token\":\"push-7\""))
    }

    @Test
    fun aTokenTheServerNoLongerKnowsEndsTheSession() = with(app) {
        // Inside with(app), phone is SignedInApp's default number, the one whose token openMore
        // stored.
        server.forgetTokens(phone)
        click(R.id.profileItem)
        // Opening the profile sends a request with the forgotten token. The rejection clears the
        // session, and navigation goes back to the splash.
        waitFor("splash") { destination == R.id.splashFragment }
        assertNull(session.info.token)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepJvm() = SignedInApp.keepJvmOnBackgroundCrashes()
    }
}
