package org.veltelin.mobileclient.sign_in

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.MainActivity
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.stubserver.StubServer

/**
 * Sign-in through the app against the server stand-in: phone entry, then the code by incoming call
 * or by SMS.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var server: StubServer
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = "79001234567"

    @Before
    fun setUp() {
        server = StubServer(8089).apply { start() }
        // The listener is kept in a static field; each test has a new telephony service.
        PhoneStateReceiver.phoneStateListener = null
        ReadOnboardingStatus(app).setReadOnboarding(true)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds, at most 5 s (requests run on IO threads). */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Starts the app: the splash sends a user without a session to the phone entry. */
    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController()
        // The home screen is another area's; where it is not in the graph yet, a blank screen
        // stands at its id so that the navigation to it can be seen.
        if (nav.graph.findNode(R.id.homeScreenFragment) == null) {
            nav.graph.addDestination(
                nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
                    id = R.id.homeScreenFragment
                    setClassName(Fragment::class.java.name)
                })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.signInFragment, nav.currentDestination?.id)
    }

    private fun enterNumber(digits: String) {
        view<EditText>(R.id.phoneET).setText(digits)
        idle()
    }

    /** Phone entry with the default country, then Next to the sign-in by call. */
    private fun toCallScreen() {
        launch()
        enterNumber(phone.drop(1))
        view<View>(R.id.nextBtn).performClick()
        idle()
        assertEquals(R.id.callCodeInputFragment, nav.currentDestination?.id)
    }

    private fun grantCallPermissions() =
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)

    /** The phone rings from number: the system's phone state broadcast, then the ringing state. */
    private fun ring(number: String) {
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE"))
        idle()
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number)
        idle()
    }

    private fun assertSignedIn() {
        waitUntil("the home screen") { nav.currentDestination?.id == R.id.homeScreenFragment }
        assertTrue(PrefsStorageImpl(app).info.token!!.isNotEmpty())
    }

    @Test
    fun phoneEntryTakesOnlyAValidNumberOfTheChosenCountry() {
        launch()
        assertEquals("+7 ", text(R.id.countryCodeTV))

        enterNumber("900123")
        assertFalse(view<View>(R.id.nextBtn).isEnabled)
        enterNumber("9001234567")
        assertEquals("900-123-45-67", text(R.id.phoneET))
        assertTrue(view<View>(R.id.nextBtn).isEnabled)
        assertEquals("+7-", text(R.id.countryCodeTV))

        // Another country: its code and its own length of number.
        view<View>(R.id.countryFlagIV).performClick()
        idle()
        assertEquals(R.id.countrySelectionFragment, nav.currentDestination?.id)
        val list = view<RecyclerView>(R.id.countriesRV)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.signInFragment, nav.currentDestination?.id)
        assertEquals("+375 ", text(R.id.countryCodeTV))
        assertFalse(view<View>(R.id.nextBtn).isEnabled)
        enterNumber("291234567")
        assertTrue(view<View>(R.id.nextBtn).isEnabled)

        // Without the call-log permission the call screen asks for it instead of offering a call.
        view<View>(R.id.nextBtn).performClick()
        idle()
        assertEquals(R.id.callCodeInputFragment, nav.currentDestination?.id)
        assertEquals(View.VISIBLE, view<View>(R.id.getPermissionBtn).visibility)
        assertEquals(View.GONE, view<View>(R.id.requestCallBtn).visibility)
    }

    @Test
    fun signInByCallTakesTheLastFourDigitsOfTheRingingNumber() {
        grantCallPermissions()
        toCallScreen()
        assertTrue(text(R.id.authCallDescriptionTV).contains("+7-900-123-45-67"))

        view<View>(R.id.requestCallBtn).performClick()
        waitUntil("the call") { server.lastCallingNumber(phone) != null && view<View>(R.id.timerRequestCallCodeLayout).isShown }
        // The timer blocks another request, by call or by SMS.
        assertFalse(view<View>(R.id.requestCallBtn).isEnabled)
        assertFalse(view<View>(R.id.authSmsBtn).isEnabled)

        ring(server.lastCallingNumber(phone))
        assertSignedIn()
    }

    @Test
    fun wrongCallCodeShowsTheMessageAndStays() {
        grantCallPermissions()
        toCallScreen()
        view<View>(R.id.requestCallBtn).performClick()
        waitUntil("the call") { server.lastCallingNumber(phone) != null }

        val right = server.lastCallingNumber(phone)
        ring(right.dropLast(4) + (if (right.endsWith("0000")) "1111" else "0000"))
        waitUntil("the message") { view<View>(R.id.wrongCallCodeTV).isShown }
        assertEquals("Неверный код", text(R.id.wrongCallCodeTV))
        assertEquals(R.id.callCodeInputFragment, nav.currentDestination?.id)
        assertNull(PrefsStorageImpl(app).info.token)
    }

    /** The SMS retriever's broadcast with the text of the message. */
    private fun smsArrives(message: String) {
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message), SmsRetriever.SEND_PERMISSION)
        idle()
    }

    @Test
    fun signInBySmsAfterAWrongCode() {
        grantCallPermissions()
        toCallScreen()
        view<View>(R.id.authSmsBtn).performClick()
        idle()
        assertEquals(R.id.smsCodeInputFragment, nav.currentDestination?.id)

        view<View>(R.id.sendAgainBtn).performClick()
        waitUntil("the SMS") { server.lastSms(phone) != null && view<View>(R.id.timerLayout).isShown }
        assertFalse(view<View>(R.id.sendAgainBtn).isShown)

        val sms = server.lastSms(phone)
        smsArrives(sms.dropLast(4) + (if (sms.endsWith("0000")) "1111" else "0000"))
        waitUntil("the message") { view<View>(R.id.wrongSmsCodeTV).isShown }
        assertEquals("Неверный код", text(R.id.wrongSmsCodeTV))
        assertEquals(R.id.smsCodeInputFragment, nav.currentDestination?.id)

        smsArrives(sms)
        assertSignedIn()
    }
}
