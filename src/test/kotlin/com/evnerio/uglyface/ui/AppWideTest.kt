/*
 * Each test starts the app through AppUnderTest and drives it through the activity's own entry
 * points. These are the bottom bar inside the current fragment's view, the back dispatcher, and
 * the connectivity callbacks the app registered. All timing runs on the looper clock through idle.
 */
package com.evnerio.uglyface.ui

import android.net.ConnectivityManager
import android.view.View
import com.evnerio.uglyface.R
import com.evnerio.uglyface.utils.FileUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The jobs around the three tabs: tab bar, back to exit, network banners, start-up downloads. */
@RunWith(RobolectricTestRunner::class)
class AppWideTest {
    /**
     * Seven seconds on the app's clock must carry the splash over to the Effect screen. The
     * assertion stops a later failure from being blamed on the wrong screen.
     */
    private fun startOnEffect() = AppUnderTest.start().apply {
        idle(Duration.ofSeconds(7))
        assertEquals(R.id.effectFragment, destination())
    }

    /**
     * The bottom bar is looked up inside the current fragment's view, not the activity's. After
     * the click, 600 ms of idling lets the navigation settle before the caller asserts.
     */
    private fun AppUnderTest.tab(id: Int) = currentView().findViewById<View>(R.id.bottom_nav).findViewById<View>(id).performClick()
        .also { idle(Duration.ofMillis(600)) }

    @Test
    fun tabBarSwitchesTabsAndEffectAgainOpensTheSearch() = startOnEffect().run {
        tab(R.id.iv_discovery)
        assertEquals(R.id.discoverFragment, destination())
        tab(R.id.iv_collection)
        assertEquals(R.id.collectionFragment, destination())
        tab(R.id.iv_camera)
        assertEquals(R.id.effectFragment, destination())
        // A second tap on the camera item while already on the Effect screen opens the search
        // bottom sheet instead of reloading the tab.
        tab(R.id.iv_camera)
        assertEquals(R.id.searchEffectBottomSheet, destination())
    }

    @Test
    fun secondBackWithinTwoSecondsExits() = startOnEffect().run {
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // After 2100 ms the first press has expired, so the next press counts as a first press
        // again and only shows the toast.
        idle(Duration.ofMillis(2100))
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // This press comes within two seconds of the previous one, so the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lostNetworkShowsTheBannerAndItsReturnTheRestoredOne() = startOnEffect().run {
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = activity.getSystemService(ConnectivityManager::class.java).activeNetwork
        // The loss is faked by calling onLost on every callback the app registered with
        // ConnectivityManager. This relies on Robolectric having an active network; otherwise the
        // non-null assertion throws.
        connectivity.networkCallbacks.forEach { it.onLost(network!!) }
        idle(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, activity.binding.clNoInternet.visibility)
        connectivity.networkCallbacks.forEach { it.onAvailable(network!!) }
        idle(Duration.ofMillis(500))
        assertEquals(View.GONE, activity.binding.clNoInternet.visibility)
        // After onAvailable, the no-internet banner is hidden and the restored banner is shown in
        // its place.
        assertEquals(View.VISIBLE, activity.binding.clInternetRestored.visibility)
    }

    /**
     * Does not wait for the Effect screen, because two seconds on the app's clock are enough for
     * the start-up downloads the test checks.
     */
    @Test
    fun startDownloadsTheFirstEffectAndWritesTheWatermarkAndPlaceholderVideo() = AppUnderTest.start().run {
        idle(Duration.ofSeconds(2))
        val effects = FileUtils.getEffectFolder()!!
        assertTrue(File(effects, "image_Clown.pngblob").length() > 0)
        assertTrue(File(effects, "water_mark.png").length() > 0)
        assertTrue(FileUtils.tempVideo().length() > 0)
    }
}
