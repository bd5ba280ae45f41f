/*
 * Follows the app's first screens: the splash goes to onboarding while it is unread. After that it
 * goes to sign-in with no session, or to the home screen when a session exists, where the bottom
 * bar switches tabs. Each test builds MainActivity under Robolectric and gives the main looper a
 * second so the splash can move on. The onboarding flag is read back through ReadOnboardingStatus.
 */
package org.veltelin.mobileclient

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so each read builds a new ReadOnboardingStatus from the application context.
     */
    private val onboarding get() = ReadOnboardingStatus(ApplicationProvider.getApplicationContext())

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of main-looper time lets the splash route before the activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling runs the navigation the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstRunGoesFromSplashToOnboardingAndNextThroughThePagesToSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController()
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        // The splash shows the app's version name.
        assertEquals("3.0.6", activity.findViewById<TextView>(R.id.versionValueTV).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.onboardingFragment, nav.currentDestination?.id)
        // The bottom bar is not shown during onboarding.
        assertFalse(activity.findViewById<View>(R.id.bottomNavBar).isShown)

        // Three Next taps page through without marking onboarding read; by then the button's label
        // has changed, and the fourth tap marks it read and opens sign-in.
        repeat(3) { click(activity, R.id.btn_next) }
        assertFalse(onboarding.isReadOnboarding)
        assertEquals("Понятно", activity.findViewById<Button>(R.id.btn_next).text)
        click(activity, R.id.btn_next)
        assertTrue(onboarding.isReadOnboarding)
        assertEquals(R.id.signInFragment, nav.currentDestination?.id)
    }

    @Test
    fun backOnOnboardingAlsoMarksItReadAndSplashThenGoesToSignIn() {
        var activity = start()
        // Back on the first onboarding page also marks it read and lands on sign-in.
        click(activity, R.id.btn_back)
        assertTrue(onboarding.isReadOnboarding)
        assertEquals(R.id.signInFragment, activity.findNavController().currentDestination?.id)

        // A second start finds the stored flag, and with no session the splash goes straight to
        // sign-in.
        activity = start()
        assertEquals(R.id.signInFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun bottomBarOpensEachTabAndReselectingDoesNotNavigateAgain() {
        val server = StubServer(8089).apply { start() }
        onboarding.setReadOnboarding(true)
        // Onboarding is read and the session holds a token StubServer issued, so the splash goes
        // to the home screen.
        PrefsStorageImpl(ApplicationProvider.getApplicationContext()).setInfo(SessionInfo(token = server.issueToken("79001234567")))
        val activity = start()
        val nav = activity.findNavController()
        assertEquals(R.id.homeScreenFragment, nav.currentDestination?.id)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavBar)
        assertTrue(bar.isShown)

        // Each item in turn, ending back on home, so every tab is opened once.
        for ((item, destination) in listOf(
            R.id.callsMenuItem to R.id.callsViewPagerFragment,
            R.id.cardsMenuItem to R.id.cardsListFragment,
            R.id.moreMenuItem to R.id.moreMenuFragment,
            R.id.homeMenuItem to R.id.homeScreenFragment
        )) {
            bar.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(destination, nav.currentDestination?.id)
        }

        // Getting the very same back stack entry object back after reselecting home shows that no
        // new navigation happened.
        val entry = nav.currentBackStackEntry
        bar.selectedItemId = R.id.homeMenuItem
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(entry === nav.currentBackStackEntry)
        server.stop()
    }
}
