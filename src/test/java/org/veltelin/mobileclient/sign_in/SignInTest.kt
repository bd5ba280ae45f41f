/*
 * Robolectric tests that take MainActivity from phone entry through sign-in by incoming call or by
 * SMS, with a StubServer on port 8089 supplying the calling number and the SMS text. The private
 * helpers build the flow in order: launch, toCallScreen, then allowCalls or requestSms, then ring
 * or smsArrives, and finally assertSignedIn checks the token, the home screen and the queued push
 * token work. setUp resets the statics that would otherwise survive between tests: WorkManager's
 * instance, the phone state listener and the shadow's Play services answer. The GooglePlayServices
 * shadow at the end decides which SMS retriever the app uses.
 */
package org.veltelin.mobileclient.sign_in

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter
import androidx.test.core.content.pm.PackageInfoBuilder
import org.veltelin.mobileclient.MainActivity
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.more.SignedInApp
import org.veltelin.mobileclient.push.SendPushTokenWorker
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.stubserver.StubServer

/**
 * Sign-in through the app against the server stand-in: phone entry, then the code by incoming call
 * or by SMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GooglePlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class SignInTest {

    private lateinit var server: StubServer
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = "79001234567"

    @Before
    fun setUp() {
        server = StubServer(8089).apply { start() }
        SignedInApp.forgetWorkManager()
        // The listener is kept in a static field; each test has a new telephony service.
        PhoneStateReceiver.phoneStateListener = null
        ReadOnboardingStatus(app).setReadOnboarding(true)
        // With null, the shadow runs the real check, which reports Play services as missing. Tests
        // that need Google's retriever set SUCCESS themselves.
        GooglePlayServices.answer = null
    }

    @After
    fun tearDown() {
        server.stop()
        SignedInApp.forgetWorkManager()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds, at most 5 s (requests run on IO threads). */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Each round idles before checking, so callbacks that background threads posted to the
        // main looper have run. On timeout, the failure names what was awaited.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Searches the whole activity, so views outside the current screen, such as the toolbar, are
     * found too.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Starts the app: the splash sends a user without a session to the phone entry. */
    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController()
        // A full second on the looper clock lets the splash's delayed navigation run. With no
        // stored session, it must end on the phone entry screen.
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
        // The leading 7 is dropped because the default country already supplies +7, leaving the
        // ten national digits 9001234567.
        enterNumber(phone.drop(1))
        view<View>(R.id.nextBtn).performClick()
        idle()
        assertEquals(R.id.callCodeInputFragment, nav.currentDestination?.id)
    }

    /**
     * Without the call-log permission the call screen asks for it instead of offering a call; the
     * user allows it, and the permission button leads on to the call button.
     */
    private fun allowCalls() {
        assertEquals(View.VISIBLE, view<View>(R.id.getPermissionBtn).visibility)
        assertEquals(View.GONE, view<View>(R.id.requestCallBtn).visibility)
        // The permissions are granted before the button is pressed, so the app's permission check
        // passes once the dialog is confirmed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)
        view<View>(R.id.getPermissionBtn).performClick()
        idle()
        // The dialog is in the current screen's child fragment manager, below the nav host's
        // primary navigation fragment. Each !! fails the test if one of those levels is missing.
        val dialog = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager
            .primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("GetReadCallPermissionDialog")!!
        dialog.requireView().findViewById<View>(R.id.dialogOkBtn).performClick()
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.requestCallBtn).visibility)
    }

    /** The phone rings from number: the ringing state, then the system's phone state broadcast. */
    private fun ring(number: String) {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The shadow sets the ringing state with the caller's number. The PHONE_STATE broadcast is
        // then sent by hand, as the system would send it on a device.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number)
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE"))
        idle()
    }

    /** The session is stored, the home screen opens and the push token send is queued. */
    private fun assertSignedIn() {
        waitUntil("the home screen") { nav.currentDestination?.id == R.id.homeScreenFragment }
        assertTrue(PrefsStorageImpl(app).info.token!!.isNotEmpty())
        // The work is looked up with the worker's class name as its tag; get() blocks on the
        // future until the list is ready.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(SendPushTokenWorker::class.java.name).get().isNotEmpty())
    }

    @Test
    fun phoneEntryTakesOnlyAValidNumberOfTheChosenCountry() {
        launch()
        // The toolbar's help opens the FAQ.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.helpMenuItem, 0)
        idle()
        assertEquals(R.id.faqFragment, nav.currentDestination?.id)
        nav.popBackStack()
        idle()
        // After the return from the FAQ, the default code +7 is still shown, followed by a space
        // while the number is incomplete.
        assertEquals("+7 ", text(R.id.countryCodeTV))

        enterNumber("900123")
        // Six digits are too few for a +7 number, so Next stays disabled.
        assertFalse(view<View>(R.id.nextBtn).isEnabled)
        enterNumber("9001234567")
        assertEquals("900-123-45-67", text(R.id.phoneET))
        assertTrue(view<View>(R.id.nextBtn).isEnabled)
        // With a complete number, the space after the code turns into a hyphen, matching the
        // formatted 900-123-45-67.
        assertEquals("+7-", text(R.id.countryCodeTV))

        // Another country: its code and its own length of number.
        view<View>(R.id.countryFlagIV).performClick()
        idle()
        assertEquals(R.id.countrySelectionFragment, nav.currentDestination?.id)
        val list = view<RecyclerView>(R.id.countriesRV)
        // The list is measured and laid out by hand so that RecyclerView creates view holders.
        // Position 1, the second country, is expected to be +375.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.signInFragment, nav.currentDestination?.id)
        assertEquals("+375 ", text(R.id.countryCodeTV))
        // Right after the switch Next is disabled; the nine digits 291234567 make a valid +375
        // number.
        assertFalse(view<View>(R.id.nextBtn).isEnabled)
        enterNumber("291234567")
        assertTrue(view<View>(R.id.nextBtn).isEnabled)

        view<View>(R.id.nextBtn).performClick()
        idle()
        assertEquals(R.id.callCodeInputFragment, nav.currentDestination?.id)
        assertTrue(text(R.id.authCallDescriptionTV).contains("+375-29-123-45-67"))
    }

    @Test
    fun signInByCallTakesTheLastFourDigitsOfTheRingingNumber() {
        toCallScreen()
        assertTrue(text(R.id.authCallDescriptionTV).contains("+7-900-123-45-67"))
        allowCalls()

        view<View>(R.id.requestCallBtn).performClick()
        // Both the server's record of the call and the visible timer are awaited, because the
        // request runs on an IO thread and the screen updates after it.
        waitUntil("the call") { server.lastCallingNumber(phone) != null && view<View>(R.id.timerRequestCallCodeLayout).isShown }
        // The timer blocks another request, by call or by SMS.
        assertFalse(view<View>(R.id.requestCallBtn).isEnabled)
        assertFalse(view<View>(R.id.authSmsBtn).isEnabled)

        ring(server.lastCallingNumber(phone))
        // The number is told to this app alone.
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last { it.action == PhoneStateReceiver.KEY_RECEIVER }.`package`)
        assertSignedIn()
    }

    /**
     * With the permission given beforehand the call screen listens as it opens, and stops when the
     * user leaves it or signs in: a later ring reaches no closed screen. Back again, one call signs in.
     */
    @Test
    fun callScreenListensOnlyWhileItIsOpen() {
        // Granting the permissions before the screen opens skips the permission button, so
        // requestCallBtn is visible at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)
        toCallScreen()
        assertEquals(View.VISIBLE, view<View>(R.id.requestCallBtn).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.signInFragment, nav.currentDestination?.id)

        ring("78001234567")
        // A ring from another number after leaving the screen must send no PhoneStateReceiver
        // broadcast at all.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == PhoneStateReceiver.KEY_RECEIVER })

        view<View>(R.id.nextBtn).performClick()
        idle()
        view<View>(R.id.requestCallBtn).performClick()
        waitUntil("the call") { server.lastCallingNumber(phone) != null }
        ring(server.lastCallingNumber(phone))
        assertSignedIn()
        // Broadcasts are counted after sign-in, so the last ring can be shown to add none.
        val told = shadowOf(app).broadcastIntents.count { it.action == PhoneStateReceiver.KEY_RECEIVER }
        ring("78001234567")
        assertEquals(told, shadowOf(app).broadcastIntents.count { it.action == PhoneStateReceiver.KEY_RECEIVER })
    }

    @Test
    fun wrongCallCodeShowsTheMessageAndStays() {
        toCallScreen()
        allowCalls()
        view<View>(R.id.requestCallBtn).performClick()
        waitUntil("the call") { server.lastCallingNumber(phone) != null }

        val right = server.lastCallingNumber(phone)
        // The wrong number keeps all but the last four digits and puts 0000 in their place, or
        // 1111 when the right code is 0000. A number ending in 5678 becomes one ending in 0000, so
        // it always differs from the right one.
        ring(right.dropLast(4) + (if (right.endsWith("0000")) "1111" else "0000"))
        waitUntil("the message") { view<View>(R.id.wrongCallCodeTV).isShown }
        assertEquals("Неверный код", text(R.id.wrongCallCodeTV))
        assertEquals(R.id.callCodeInputFragment, nav.currentDestination?.id)
        // After a wrong code, no token is stored and the call screen stays.
        assertNull(PrefsStorageImpl(app).info.token)
    }

    /** The SMS retriever's broadcast with the text of the message. */
    private fun smsArrives(message: String) {
        // Carries the action and extras that Google's SMS retriever delivers, a SUCCESS status and
        // the message text, sent with the retriever's send permission.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message), SmsRetriever.SEND_PERMISSION)
        idle()
    }

    /** To the SMS screen and a code sent. */
    private fun requestSms() {
        toCallScreen()
        view<View>(R.id.authSmsBtn).performClick()
        idle()
        assertEquals(R.id.smsCodeInputFragment, nav.currentDestination?.id)
        view<View>(R.id.sendAgainBtn).performClick()
        waitUntil("the SMS") { server.lastSms(phone) != null && view<View>(R.id.timerLayout).isShown }
        // The timer replacing the resend button shows that the send went through.
        assertFalse(view<View>(R.id.sendAgainBtn).isShown)
    }

    @Test
    fun signInBySmsFromGooglesRetrieverAfterAWrongCode() {
        // SUCCESS makes the app treat Play services as available, so it uses Google's SMS
        // retriever.
        GooglePlayServices.answer = ConnectionResult.SUCCESS
        requestSms()
        val sms = server.lastSms(phone)
        smsArrives(sms.dropLast(4) + (if (sms.endsWith("0000")) "1111" else "0000"))
        waitUntil("the message") { view<View>(R.id.wrongSmsCodeTV).isShown }
        assertEquals("Неверный код", text(R.id.wrongSmsCodeTV))
        assertEquals(R.id.smsCodeInputFragment, nav.currentDestination?.id)

        // The right message still signs in after a wrong one, so the app keeps listening after the
        // first failure.
        smsArrives(sms)
        assertSignedIn()
    }

    /** An SMS while the help is open is not taken; back on the code screen it is. */
    @Test
    fun smsIsTakenOnlyOnTheCodeScreen() {
        GooglePlayServices.answer = ConnectionResult.SUCCESS
        requestSms()
        view<Toolbar>(R.id.smsCodeToolbar).menu.performIdentifierAction(R.id.helpMenuItem, 0)
        idle()
        assertEquals(R.id.faqFragment, nav.currentDestination?.id)
        // An SMS delivered while the FAQ is on top must not be used, so no token appears.
        smsArrives(server.lastSms(phone))
        assertNull(PrefsStorageImpl(app).info.token)

        nav.popBackStack()
        idle()
        smsArrives(server.lastSms(phone))
        assertSignedIn()
    }

    @Test
    fun signInBySmsFromHuaweisRetrieverWhenOnlyHuaweiServicesAreThere() {
        // Installing com.huawei.hwid while the answer stays null, so that Play services look
        // missing, leads the app to Huawei's retriever.
        shadowOf(app.packageManager).installPackage(PackageInfoBuilder.newBuilder().setPackageName("com.huawei.hwid").build())
        requestSms()
        // Huawei's broadcast uses its own action and extra names and carries a Huawei Status
        // object.
        app.sendBroadcast(Intent("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.huawei.hms.auth.api.phone.EXTRA_STATUS", com.huawei.hms.support.api.client.Status(0))
            .putExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE", server.lastSms(phone)))
        idle()
        assertSignedIn()
    }
}

/**
 * Google Play services' availability check answers as told, or runs for real when not told (no
 * services package is installed here, so it then answers that they are missing).
 */
@Implements(GoogleApiAvailability::class)
class GooglePlayServices {
    /**
     * Robolectric injects the real GoogleApiAvailability being shadowed, so its original method
     * can still be called.
     */
    @RealObject
    private lateinit var real: GoogleApiAvailability

    /**
     * Shadow.directlyOn runs the real method on the real object and bypasses this shadow, so the
     * call does not recurse into itself.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = answer ?: Shadow.directlyOn(
        real, GoogleApiAvailability::class.java, "isGooglePlayServicesAvailable",
        ClassParameter.from(Context::class.java, context))

    companion object {
        // A companion field, so it is shared by every shadow instance. Tests set it before
        // launching, and setUp resets it to null.
        var answer: Int? = null
    }
}
