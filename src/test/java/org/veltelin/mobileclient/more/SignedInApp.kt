/*
 * Starts MainActivity with a session token already stored, lets the splash move on, switches to
 * the More tab, and then lets tests find views on the current navigation screen, click them and
 * wait for background work. Each interaction ends with idle(), which runs the tasks queued on the
 * main looper, so navigation and view updates are visible before the next check. openMore must run
 * first, because activity and everything read through it is unset until then. The companion
 * functions reset process-wide state around each test.
 */
package org.veltelin.mobileclient.more

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.veltelin.mobileclient.MainActivity
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer

/**
 * Drives the app as a signed-in user against the server stand-in: the token comes from the
 * stand-in and is stored through the app's session storage before MainActivity starts.
 */
class SignedInApp(val server: StubServer, val phone: String = "79001234567") {
    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var activity: MainActivity
    val nav get() = activity.findNavController()
    val destination get() = nav.currentDestination?.id

    /** The screen shown by the navigation host. */
    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Starts the app signed in, lets the splash route on, then taps the More tab. */
    fun openMore(): SignedInApp {
        // The token has to be stored before the activity is built, because the splash chooses its
        // route from the stored session as it starts.
        PrefsStorageImpl(app).setInfo(SessionInfo(token = server.issueToken(phone)))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Moving the looper clock forward 1.1 s lets the splash's delayed step run; a plain idle()
        // runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId = R.id.moreMenuItem
        idle()
        // check throws IllegalStateException, so the test fails at once if the tab did not land on
        // the More screen.
        check(destination == R.id.moreMenuFragment)
        return this
    }

    /**
     * Looks only inside the current navigation screen's view, so bottom bar and dialog views are
     * not found here; requireView throws if that screen has no view.
     */
    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * A screen's dialogs live in its child fragment manager, so this gives null when no fragment
     * has the tag, and the cast throws if the tagged fragment is not a dialog.
     */
    fun dialog(tag: String): DialogFragment? =
        fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    fun clickInDialog(tag: String, id: Int) {
        dialog(tag)!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    fun string(id: Int): String = app.getString(id)

    /**
     * Null when no toast has been shown in this test.
     */
    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    /** Requests run on IO threads: idles the main looper until the condition holds (at most 5 s). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // 100 rounds with a 50 ms sleep set the limit of about 5 s. The condition is checked after
        // each idle, so results that IO threads post back to the main looper are seen.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        /**
         * WorkManager keeps its instance in statics, which outlive each test's application: drop
         * it, so the next use initialises anew from this test's CommonApplication.
         */
        fun forgetWorkManager() {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                // The static fields are cleared by reflection. If WorkManagerImpl has no field of
                // one of these names, getDeclaredField throws NoSuchFieldException and the test
                // fails.
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }

        /**
         * Under Robolectric, Firebase Sessions' background thread fails (no session service to
         * talk to), and Crashlytics' handler then ends the whole test JVM unless a default handler
         * was there before the app started: call this from @BeforeClass.
         */
        fun keepJvmOnBackgroundCrashes() = Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught in $thread")
            // The handler only prints the thread and the stack trace, so the failing background
            // thread dies while the JVM keeps running.
            error.printStackTrace()
        }
    }
}
