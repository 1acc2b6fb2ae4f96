/*
 * Drives the Discover tab against the local ContentServer. Tests start either plainly, where the
 * network has no internet capability, or through online(), which adds that capability before
 * start. openDiscover switches tabs through MainViewModel and then idles. The helpers go from the
 * primary nav fragment to a pager page by its tag, and from there to its grid, its short-video
 * names and its bound rows. The categories and file names checked are the server's data, the same
 * ones ContentRepositoriesTest reads.
 */
package com.evnerio.uglyface.ui.discover

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.ChildDiscoverAdapter
import com.evnerio.uglyface.data.BottomNavigation
import com.evnerio.uglyface.ui.AppUnderTest
import com.evnerio.uglyface.ui.discover.child.ChildDiscoverFragment
import com.evnerio.uglyface.utils.DiscoverHeader
import com.evnerio.uglyface.viewmodel.MainViewModel
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    /** Robolectric's default network has no internet capability: give it one, as a phone online has. */
    private fun online(): AppUnderTest {
        // The capability is attached to the active network before the app starts, so the app's
        // first check already sees it.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return AppUnderTest.start()
    }

    /** Goes to the Discover tab as the bottom bar's discover view does (the splash is left at once). */
    private fun AppUnderTest.openDiscover() {
        // Uses the activity-scoped MainViewModel to switch the bottom navigation to DISCOVER.
        ViewModelProvider(activity)[MainViewModel::class.java].changeBottomNavigation(BottomNavigation.DISCOVER)
        // Three seconds on the app's clock cover leaving the splash and the first load of the
        // Dance page.
        idle(Duration.ofSeconds(3))
    }

    private fun AppUnderTest.screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The page of tab [pos] (the pager adapter tags its fragments "f" + position). */
    private fun AppUnderTest.page(pos: Int) =
        screen().childFragmentManager.findFragmentByTag("f$pos") as ChildDiscoverFragment

    private fun ChildDiscoverFragment.grid() = requireView().findViewById<RecyclerView>(R.id.rcv_discover)

    /**
     * With no adapter data yet, this gives an empty list instead of throwing, so waitUntil can
     * poll it before the load finishes.
     */
    private fun ChildDiscoverFragment.videos() = (grid().adapter as ChildDiscoverAdapter).data.orEmpty().map { it.shortVideo }

    /**
     * The non-null assertion fails if the row is not bound and laid out yet.
     */
    private fun ChildDiscoverFragment.row(i: Int) = grid().findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun theTabsAndACategorysGrid() = AppUnderTest.start().run {
        openDiscover()
        val tabs = currentView().findViewById<TabLayout>(R.id.tab_discover)
        val names = (0 until tabs.tabCount).map {
            // Each title is read from the tab's custom view, not from the tab's own text.
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_layout_text).text.toString()
        }
        // Favorite is always first, followed by the server's categories in order.
        assertEquals(listOf("Favorite", "Dance", "Funny Pets", "Travel"), names)
        // The selected tab is position 1, Dance, not Favorite.
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(listOf("dance1.png", "dance2.png", "pets2.png"), page(1).videos())
        // The first tile's picture comes from the server's short/ folder.
        val picture = page(1).row(0).findViewById<ImageView>(R.id.imgEffect)
        // The picture loads asynchronously, so the test polls for a drawable for up to 10 s.
        waitUntil(Duration.ofSeconds(10)) { picture.drawable != null }
        assertNotNull(picture.drawable)
    }

    @Test
    fun aFavouriteShowsInTheFavoriteTabAndLeavesIt() = AppUnderTest.start().run {
        openDiscover()
        // Row 1 is dance2.png. Marking it favourite puts it into the Favorite tab.
        page(1).row(1).findViewById<View>(R.id.iv_favorite).performClick()
        currentView().findViewById<TabLayout>(R.id.tab_discover).getTabAt(0)!!.select()
        waitUntil(Duration.ofSeconds(5)) { page(0).videos().isNotEmpty() }
        assertEquals(listOf("dance2.png"), page(0).videos())
        // Removing the favourite from within the Favorite tab empties it.
        page(0).row(0).findViewById<View>(R.id.iv_favorite).performClick()
        waitUntil(Duration.ofSeconds(5)) { page(0).videos().isEmpty() }
        assertEquals(emptyList<String>(), page(0).videos())
    }

    @Test
    fun pullToRefreshReloadsAndCloses() = AppUnderTest.start().run {
        openDiscover()
        val refresh = page(1).requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        assertTrue(refresh.refreshHeader is DiscoverHeader)
        // autoRefresh starts a refresh from code, as a pull gesture would.
        refresh.autoRefresh()
        idle(Duration.ofMillis(600))
        // After 600 ms the layout is still refreshing. After three more seconds it has closed, and
        // the grid holds the same three items.
        assertEquals(RefreshState.Refreshing, refresh.state)
        idle(Duration.ofSeconds(3))
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(listOf("dance1.png", "dance2.png", "pets2.png"), page(1).videos())
    }

    @Test
    fun aVideoOpensThePreviewAndPlaysItsFullVideo() = online().run {
        openDiscover()
        // Row 2 is pets2.png, whose preview plays the file with the same name under full/.
        page(1).row(2).findViewById<View>(R.id.imgEffect).performClick()
        idle(Duration.ofSeconds(1))
        assertEquals(R.id.previewDiscoverFragment, destination())
        val player = currentView().findViewById<StyledPlayerView>(R.id.playerView).player!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/full/pets2.mp4"))
        // playWhenReady is true, so the preview starts playing without a tap.
        assertTrue(player.playWhenReady)
    }

    @Test
    fun exploreEffectsGoesToTheEffectTab() = online().run {
        openDiscover()
        // Any tile's preview offers the explore button. Row 0 is used here.
        page(1).row(0).findViewById<View>(R.id.imgEffect).performClick()
        idle(Duration.ofSeconds(1))
        currentView().findViewById<View>(R.id.btn_explore_effects).performClick()
        idle(Duration.ofSeconds(1))
        assertEquals(R.id.effectFragment, destination())
    }

    @Test
    fun offlineAVideoStaysOnTheGridAndShowsNoInternet() = AppUnderTest.start().run {
        openDiscover()
        page(1).row(0).findViewById<View>(R.id.imgEffect).performClick()
        idle(Duration.ofSeconds(1))
        assertEquals(R.id.discoverFragment, destination())
        assertTrue(ViewModelProvider(activity)[MainViewModel::class.java].isShowNoInternet.value)
    }
}
