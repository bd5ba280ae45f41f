package org.veltelin.mobileclient

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.core.findNavController

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesFromSplashToOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController()
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        assertEquals("3.0.6", activity.findViewById<TextView>(R.id.versionValueTV).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.onboardingFragment, nav.currentDestination?.id)
    }
}
