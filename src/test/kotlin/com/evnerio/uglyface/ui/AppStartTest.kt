/*
 * Starts the app through AppUnderTest and checks the first screen. The destination is the splash,
 * its snow layout has flakes that move as the looper clock advances, and the home banner is
 * hidden.
 */
package com.evnerio.uglyface.ui

import android.view.View
import com.evnerio.uglyface.R
import com.evnerio.uglyface.ui.widgets.snow.WinterLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theLauncherStartsTheAppOnTheSplash() = AppUnderTest.start().run {
        assertEquals(R.id.splashFragment, destination())
        val winter = activity.findViewById<WinterLayout>(R.id.winter)
        assertTrue(winter.childCount > 0)
        // Takes the last flake and compares its translationY before and after 300 ms of looper
        // time. A changed value shows the animation is driven by the main looper's clock.
        val flake = winter.getChildAt(winter.childCount - 1)
        val y = flake.translationY
        idle(Duration.ofMillis(300))
        assertNotEquals(y, flake.translationY)
        assertEquals(View.GONE, activity.binding.bannerHome.visibility)
    }
}
