/*
 * Checks two things under Robolectric. First, ZtActivity's unlock_screen extra and QKeepScreenOn,
 * which set or clear the show-when-locked and keep-screen-on window flags together. Second,
 * FCMQtServiceConnector, which binds a service, sends it a token by a binder transaction, starts
 * it and unbinds. Flags are read by masking with flags, so other window flags do not affect the
 * checks.
 */
package org.veltelin.mobileclient

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.qtproject.miscmisc.FCMQtServiceConnector
import org.qtproject.miscmisc.QKeepScreenOn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QtHostTest {

    /**
     * Comparing the masked value with flags means both flags are set; comparing with 0 means both
     * are clear.
     */
    private val flags = FLAG_SHOW_WHEN_LOCKED or FLAG_KEEP_SCREEN_ON

    /**
     * A null value builds the intent with no extra at all, which must leave the current flags
     * unchanged.
     */
    private fun unlock(value: Boolean?) = Intent(ApplicationProvider.getApplicationContext(), ZtActivity::class.java)
        .apply { if (value != null) putExtra("unlock_screen", value) }

    /** Runs [block] on another thread, idling the main looper while that thread waits on it (5 s at most). */
    private fun onOtherThread(block: () -> Unit) {
        val t = Thread(block).apply { start() }
        val end = System.currentTimeMillis() + 5000
        while (t.isAlive && System.currentTimeMillis() < end) {
            // The looper is idled only while the thread is WAITING or has ended; otherwise
            // join(10) gives it up to 10 ms per pass.
            if (t.state == Thread.State.WAITING || t.state == Thread.State.TERMINATED) shadowOf(Looper.getMainLooper()).idle()
            t.join(10)
        }
        // One last idle runs anything the thread posted just before it finished.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("other thread finished", !t.isAlive)
    }

    @Test
    fun unlockScreenExtraSetsAndClearsWindowFlags() {
        val controller = Robolectric.buildActivity(ZtActivity::class.java, unlock(true)).setup()
        val window = controller.get().window
        assertEquals(flags, window.attributes.flags and flags)

        // newIntent delivers a later intent to the same running activity and window.
        controller.newIntent(unlock(null))
        assertEquals("no extra changes nothing", flags, window.attributes.flags and flags)

        controller.newIntent(unlock(false))
        assertEquals(0, window.attributes.flags and flags)

        // From another thread the change reaches the window through the package-local broadcast.
        Thread { QKeepScreenOn.get_instance().set_screen_unlocked(true) }.apply { start(); join(5000) }
        // Right after the other thread returns the flags are still clear, because the change waits
        // on the main looper until idle runs it.
        assertEquals("not applied off the window's thread", 0, window.attributes.flags and flags)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(flags, window.attributes.flags and flags)
        assertTrue(QKeepScreenOn.get_instance().is_screen_unlocked())

        controller.pause().stop().destroy()
    }

    @Test
    fun startedWithoutExtraLeavesFlagsAlone() {
        val activity = Robolectric.buildActivity(ZtActivity::class.java, unlock(null)).create().start().get()
        assertEquals(0, activity.window.attributes.flags and flags)
    }

    @Test
    fun connectorSendsTokenToBoundServiceAndUnbinds() {
        val app = ApplicationProvider.getApplicationContext<CommonApplication>()
        val received = mutableListOf<Pair<Int, String?>>()
        // Records each transaction's code and first string, and writes 1 into the reply for the
        // caller to read.
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                received += code to data.readString()
                reply?.writeInt(1)
                return true
            }
        }
        // Binding to MainSvc hands back this binder, so the connector's transactions land in
        // onTransact.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MainSvc::class.java), binder)
        val connector = FCMQtServiceConnector(app, MainSvc::class.java)

        onOtherThread { connector.sendNewToken("token-1") }

        // Exactly one transaction arrived, with code 6 and the token as its string.
        assertEquals(listOf(6 to "token-1"), received)
        assertEquals(MainSvc::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // The connector's own connection was unbound after the send.
        assertTrue(shadowOf(app).unboundServiceConnections.contains(connector.myConnection))
    }
}
