/*
 * Robolectric tests that drive the home screen and notifications against a local StubServer on
 * port 8089. Each test starts from a cleared data store, onboarding marked as read and a session
 * stored for user-1 with a token the server issued. Screens are reached through the navigation
 * controller. The tests poll with waitFor until asynchronous network and database work shows on
 * the main looper. Any background exception outside Firebase Sessions is collected and fails the
 * test in tearDown.
 */
package org.veltelin.mobileclient.home_screen

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.veltelin.mobileclient.MainActivity
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.datastore.DataStorageImpl
import org.veltelin.mobileclient.push.FCMPushService
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeAndNotificationsTest {
    /**
     * Eleven digits starting with 7; the home screen shows them as "+7 (999) 123-45-67".
     */
    private val phone = "79991234567"
    private lateinit var server: StubServer
    private lateinit var token: String
    /**
     * Filled from any thread by the handler installed in setUp, and checked to be empty after each
     * test.
     */
    private val uncaught = mutableListOf<Throwable>()
    /**
     * Saved when the test instance is built, so tearDown can put the JVM's own handler back.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        // Firebase Sessions cannot bind its lifecycle service under Robolectric and throws on its own
        // threads; Crashlytics would then end the JVM. Everything else uncaught fails the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) uncaught.add(e)
        }
        // The server must be running before a token can be issued and before the app makes its
        // first request.
        server = StubServer(8089).apply { start() }
        DataStorageImpl().clear()
        val app = RuntimeEnvironment.getApplication()
        // With onboarding marked as read, the splash routes straight to the home screen rather
        // than to onboarding.
        ReadOnboardingStatus(app).setReadOnboarding(true)
        // The token is kept because signIn stores it with each user id, and the first test calls
        // the balance endpoint with it directly.
        token = server.issueToken(phone)
        signIn("user-1")
    }

    @After
    fun tearDown() {
        server.stop()
        DataStorageImpl().clear()
        // The handler is restored before the assertion, so a failing assertion cannot leave the
        // test handler installed for later tests.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** Stores the session as the sign-in does. */
    private fun signIn(userId: String) =
        PrefsStorageImpl(RuntimeEnvironment.getApplication()).setInfo(SessionInfo(token, userId))

    /**
     * Polls at most 100 times. Each round advances the main looper by 100 ms of simulated time and
     * sleeps 20 ms of real time, so server and IO threads can finish. If the condition still fails
     * after that, it is checked once more and the assertion fails with the message in what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private fun startHome(): Pair<MainActivity, NavController> {
        // setup() runs the activity through create, start and resume, so the splash and its
        // navigation begin at once.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController()
        waitFor("home is shown") { nav.currentDestination?.id == R.id.homeScreenFragment }
        return activity to nav
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Stands in blank screens for the destinations of the other areas that home opens. */
    private fun NavController.blankDestinations(vararg ids: Int) {
        // The new destinations use the bare androidx Fragment class under the given ids, so
        // navigating there shows an empty screen instead of the real one.
        val navigator = navigatorProvider.getNavigator(FragmentNavigator::class.java)
        ids.forEach { id ->
            graph.addDestination(FragmentNavigator.Destination(navigator).apply {
                this.id = id
                setClassName("androidx.fragment.app.Fragment")
            })
        }
    }

    @Test
    fun homeShowsTheAccountAndCardsAndKeepsThemForTheNextStart() {
        // Five cards are added, numbered 1001 to 1005.
        server.setBalance(phone, "1500.50")
        (1..5).forEach { server.addCard(phone, "100$it", "$it.25") }
        // Reads the account number the server assigned, straight from the balance endpoint, so it
        // can be compared with what the screen shows.
        val accountNumber = JsonParser.parseString(URL(server.url() + "balance?auth_token=$token").readText())
            .asJsonObject["ztc_acc_number"].asString

        val (activity, nav) = startHome()
        // The amount is shown with a decimal comma, so the server's "1500.50" appears as
        // "1500,50".
        waitFor("balance shown") { activity.text(R.id.amountTV) == "1500,50" }
        assertEquals(accountNumber, activity.text(R.id.accountNumberTV))
        assertEquals("+7 (999) 123-45-67", activity.text(R.id.phoneNumberTV))
        val cards = activity.findViewById<RecyclerView>(R.id.cardsRecyclerView)
        // With five cards the adapter has five items: positions 0 to 3 are cards and position 4
        // opens the full list, as the click at position 4 below shows.
        assertEquals("four cards and all cards", 5, cards.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyCardLayoutContainer).visibility)

        nav.blankDestinations(R.id.cardsListFragment, R.id.rechargeCardBalanceFragment)
        // Position 1 holds the second card, so the recharge screen must receive card 1002 as its
        // "card" argument.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rechargeCardBTN).performClick()
        waitFor("card recharge opened") { nav.currentDestination?.id == R.id.rechargeCardBalanceFragment }
        assertEquals("1002", nav.currentBackStackEntry!!.arguments!!.getParcelable<Card>("card")!!.cardNum)
        nav.popBackStack()
        waitFor("back home with the cards") {
            // After popping back, home is rebuilt. scrollToPosition makes position 4 laid out, so
            // its view holder exists once the cards are listed again.
            activity.findViewById<RecyclerView>(R.id.cardsRecyclerView)?.let { it.scrollToPosition(4); it.findViewHolderForAdapterPosition(4) } != null
        }
        activity.findViewById<RecyclerView>(R.id.cardsRecyclerView).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor("all cards opened") { nav.currentDestination?.id == R.id.cardsListFragment }

        // The next start shows the cache even though the refresh fails.
        server.setBalance(phone, "1.00")
        // Only the next balance request fails, so the second start must fall back on what the
        // first start cached; the new balance of 1.00 is never shown.
        server.failNext("balance", 500, "server is down")
        val (second, _) = startHome()
        waitFor("cached balance shown") { second.text(R.id.amountTV) == "1500,50" }
        assertEquals(accountNumber, second.text(R.id.accountNumberTV))
        assertEquals(5, second.findViewById<RecyclerView>(R.id.cardsRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun noCardsShowsTheEmptyLayoutAndCardnumOpensThatCardsRecharge() {
        val (activity, nav) = startHome()
        // With no cards on the server, the empty layout replaces the list and the add-card button
        // stays hidden.
        waitFor("empty cards layout") { activity.findViewById<View>(R.id.emptyCardLayoutContainer).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.addCardBTN).visibility)

        // The card is added before the navigation, so the refresh that home runs for the cardnum
        // argument can find it.
        server.addCard(phone, "5555", "10")
        nav.blankDestinations(R.id.rechargeCardBalanceFragment)
        // Opening home with a cardnum argument makes home open the recharge screen for that card,
        // which then carries a Card with that number.
        nav.navigate(R.id.action_global_nav_home, Bundle().apply { putString("cardnum", "5555") })
        waitFor("deep-linked card recharge") { nav.currentDestination?.id == R.id.rechargeCardBalanceFragment }
        assertEquals("5555", nav.currentBackStackEntry!!.arguments!!.getParcelable<Card>("card")!!.cardNum)
    }

    private fun push(text: String) {
        // create() only runs onCreate, which is enough to receive a message.
        val service = Robolectric.buildService(FCMPushService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply {
            // The push text is placed inside the payload under the key the service reads for the
            // message.
            putString("yamp", """{"a":"id1","d":{"e":"Veltelin","g":"$text","w":"https://example.org/news"}}""")
            putLong("google.sent_time", 1_700_000_000_000)
        })
        // The system hands messages to the service on a worker thread.
        thread { service.onMessageReceived(message) }.join()
    }

    /**
     * Pushes are stored under the user signed in when they arrive. After switching back to user-1,
     * only the first push counts as that user's unread item.
     */
    @Test
    fun pushesAreListedForTheirUserAndOpenedReadAndDeleted() {
        push("For the first user")
        signIn("user-2")
        push("For the second user")
        signIn("user-1")

        val (activity, nav) = startHome()
        waitFor("badge shows one unread") {
            activity.findViewById<View>(R.id.newNotificationIndicator).visibility == View.VISIBLE &&
                activity.text(R.id.notificationCount) == "1"
        }

        activity.findViewById<View>(R.id.notificationBtn).performClick()
        waitFor("list opened") { nav.currentDestination?.id == R.id.notificationsListFragment }
        waitFor("one notification listed") {
            activity.findViewById<RecyclerView>(R.id.notificationsRecyclerView)?.let { it.adapter!!.itemCount == 1 && it.findViewHolderForAdapterPosition(0) != null } == true
        }
        val list = activity.findViewById<RecyclerView>(R.id.notificationsRecyclerView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.messageText)
        assertEquals("For the first user", row.text.toString())
        // Unread rows are shown in bold. A null typeface counts as normal.
        assertEquals(Typeface.BOLD, row.typeface?.style ?: Typeface.NORMAL)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Opening a row shows its details and marks it read; after going back, the row is no
        // longer bold.
        waitFor("details opened") { activity.findViewById<View>(R.id.notificationMessageText) != null }
        assertEquals("For the first user", activity.text(R.id.notificationMessageText))
        Thread.sleep(300) // the write starts on an IO thread before leaving cancels the screen's scope
        nav.popBackStack()
        waitFor("shown as read") {
            activity.findViewById<RecyclerView>(R.id.notificationsRecyclerView)?.findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById<TextView>(R.id.messageText)?.let { it.typeface?.style ?: Typeface.NORMAL } == Typeface.NORMAL
        }

        activity.findViewById<RecyclerView>(R.id.notificationsRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("details opened again") { activity.findViewById<View>(R.id.deleteNotificationBtn) != null }
        activity.findViewById<View>(R.id.deleteNotificationBtn).performClick()
        // Deleting needs confirmation in an alert dialog; its positive button removes the message
        // and returns to the now-empty list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Thread.sleep(300)
        waitFor("back on the empty list") {
            nav.currentDestination?.id == R.id.notificationsListFragment &&
                activity.findViewById<View>(R.id.emptyNotificationsTV)?.visibility == View.VISIBLE
        }
    }
}
