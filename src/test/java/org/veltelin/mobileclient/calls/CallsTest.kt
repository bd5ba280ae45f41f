/*
 * Fills StubServer's call journal for one phone and checks the Calls tab's two pages, all calls
 * and missed calls, in a signed-in MainActivity. Each test gets a fresh server on the same port,
 * and openCalls signs in and switches to the tab. idleUntil alternates real sleeps with
 * main-looper time. Journal requests answer on other threads while list updates run on the main
 * looper.
 */
package org.veltelin.mobileclient.calls

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.MainActivity
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CallsTest {

    private val phone = "79001234567"
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer(8089).apply { start() }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Signs in, lets the splash route (first run: onboarding), then taps the Calls tab. */
    private fun openCalls(): MainActivity {
        PrefsStorageImpl(ApplicationProvider.getApplicationContext())
            .setInfo(SessionInfo(token = server.issueToken(phone)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of main-looper time lets the splash move on before the tab is switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId = R.id.callsMenuItem
        // The all-calls list exists only once the calls screen has been inflated.
        idleUntil { activity.findViewById<View>(R.id.allCallsRecyclerView) != null }
        assertEquals(R.id.callsViewPagerFragment, activity.findNavController().currentDestination?.id)
        return activity
    }

    /**
     * Each pass sleeps 20 ms of real time and then runs 50 ms of main-looper time; after 5 s the
     * assertion fails the test if the condition still does not hold.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("condition not met in 5 s", condition())
    }

    /**
     * Reads the text view with this id from each row currently laid out, so only visible rows are
     * read, not every adapter item.
     */
    private fun rowTexts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * Adds one call with card number 1000 followed by minutesAgo, the given first name, last name
     * Lee and a start minutesAgo minutes before now; minutesAgo 3 gives card 10003 three minutes
     * back. A null seconds value makes the call missed.
     */
    private fun call(name: String, type: String, seconds: Int?, minutesAgo: Int) =
        server.addCall(phone, "1000$minutesAgo", name, "Lee", type, seconds,
            Date(System.currentTimeMillis() - minutesAgo * 60_000L))

    @Test
    fun allCallsArePagedNewestFirst() {
        // 25 calls, call i being i minutes old, so call 1 is newest. Call 1 has an empty first
        // name and even i are video. Every third call (3, 6, …) has no seconds and is missed; the
        // rest last 65 s.
        for (i in 1..25) call(if (i == 1) "" else "Anna$i", if (i % 2 == 0) "video" else "audio", if (i % 3 == 0) null else 65, i)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notifications = context.getSystemService(NotificationManager::class.java)
        // The SIP layer's missed-calls notification (id 2) goes away when the calls are opened.
        notifications.notify(2, Notification.Builder(context, "sip").setSmallIcon(android.R.drawable.sym_call_missed).build())
        val activity = openCalls()
        // Opening the calls removed notification 2.
        assertEquals(null, shadowOf(notifications).getNotification(2))
        val list = activity.findViewById<RecyclerView>(R.id.allCallsRecyclerView)
        // Rows arrive asynchronously, so a full first page must be in the adapter before rows are
        // read.
        idleUntil { list.adapter!!.itemCount >= 20 }
        // The first page is 20 rows; the newest call has no first name, so its card number shows.
        assertEquals(listOf("10001", "Anna2 Lee"), rowTexts(list, R.id.nameTV).take(2))
        // 65 s is shown split into one minute and five seconds, with a trailing space.
        assertEquals("1 мин 5 сек ", list.getChildAt(0).findViewById<TextView>(R.id.durationTV).text)
        // A missed row (no session time) has no duration view.
        assertEquals(null, list.getChildAt(2).findViewById<TextView>(R.id.durationTV))

        // Scrolling to the last row of the first page loads the next page, bringing in the
        // remaining 5 of 25 calls.
        list.scrollToPosition(19)
        idleUntil { list.adapter!!.itemCount == 25 }
    }

    @Test
    fun missedPageListsOnlyMissedCalls() {
        call("Anna", "audio", 30, 1)
        // Boris has no seconds, so he is missed; Anna lasted 30 s and is not.
        call("Boris", "audio", null, 2)
        // Yesterday afternoon.
        server.addCall(phone, "10003", "Vera", "Lee", "video", null, Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 30) }.time)
        val activity = openCalls()
        // Page 1 of the view pager is the missed list.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        // Waits for exactly the two missed calls: Boris, two minutes ago, comes before Vera from
        // yesterday, newest first.
        idleUntil { activity.findViewById<RecyclerView>(R.id.missedCallsRecyclerView)?.childCount == 2 }
        assertEquals(listOf("Boris Lee", "Vera Lee"),
            rowTexts(activity.findViewById(R.id.missedCallsRecyclerView), R.id.nameTV))
        // Times are on the 24-hour clock.
        assertTrue(rowTexts(activity.findViewById(R.id.missedCallsRecyclerView), R.id.dateTV)[1].endsWith("15:30"))
    }

    @Test
    fun emptyJournalShowsEmptyStateOnceLoaded() {
        val activity = openCalls()
        val list = activity.findViewById<RecyclerView>(R.id.allCallsRecyclerView)
        idleUntil { activity.findViewById<View>(R.id.allCallsEmptyListLayout).visibility == View.VISIBLE }
        // The empty layout is shown with no rows in the adapter.
        assertEquals(0, list.adapter!!.itemCount)
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        // The missed page's views exist only after switching to it, so the lookup is null-safe.
        idleUntil { activity.findViewById<View>(R.id.missedCallsEmptyListLayout)?.visibility == View.VISIBLE }
    }

    @Test
    fun failedJournalShowsErrorDialog() {
        // The journal request fails with 500; once the error dialog appears, the loader must
        // already be gone.
        server.failNext("journal/host/v2/users", 500, "journal is down")
        val activity = openCalls()
        idleUntil { errorDialog(activity.supportFragmentManager) != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.allCallsLoader).visibility)
    }

    /**
     * Searches the given manager and then, depth-first, each fragment's child manager, so a dialog
     * shown by a nested fragment is found too; the first match wins.
     */
    private fun errorDialog(manager: FragmentManager): Fragment? =
        manager.findFragmentByTag("ErrorDialog")
            ?: manager.fragments.firstNotNullOfOrNull { errorDialog(it.childFragmentManager) }
}
