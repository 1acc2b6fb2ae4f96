/*
 * Checks the more-effects panel opened from the carousel's last item and the search sheet opened
 * from that panel: their tabs and pages, picks, favourites, tag search, cancel and the
 * connectivity banners. Most tests begin in openPanel, which starts at the effect screen and taps
 * the more item. Fragments are reached through the nav host's child fragment manager. page reads
 * the list inside the pager's current page, so a test that changes pages idles before reading it.
 */
package com.evnerio.uglyface.ui.search

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.ui.AppUnderTest
import com.evnerio.uglyface.ui.effect.EffectFragment
import com.evnerio.uglyface.ui.effect.EffectScreen
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel.UiState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class MoreEffectsAndSearchTest {

    /**
     * The page shown first belongs to the first tab, Animal, and holds four effects.
     */
    @Test
    fun thePanelsTabsAndPagesComeFromTheServer() = openPanel().run {
        val panel = effectFragment().binding.includeMoreEffect
        assertEquals(View.VISIBLE, panel.root.visibility)
        assertEquals(listOf("Animal", "Favorite", "Funny", "New", "Trending"), tabTexts(panel.tabTitle))
        assertEquals(listOf("Cat", "Dog", "Bunny", "Panda"), page(panel.viewpagerEffect).names())
    }

    /**
     * Row 1 of the Animal page is Dog; after the pick Dog also heads mainEffects, ahead of the
     * carousel's other items.
     */
    @Test
    fun pickingFromThePanelSelectsTheEffect() = openPanel().run {
        val fragment = effectFragment()
        click(page(fragment.binding.includeMoreEffect.viewpagerEffect).row(1).findViewById(R.id.imgEffect))
        idle(Duration.ofSeconds(2))
        assertEquals("Dog", fragment.mainViewModel.currentSelectedEffect.value?.name)
        assertEquals("Dog", fragment.mainViewModel.mainEffects.value.first().name)
    }

    /**
     * First selects the carousel's item 1 directly, then reopens the panel and picks Dog there.
     * The last tap on item 1 must select whatever mainEffects holds at index 1.
     */
    @Test
    fun afterAPickFromThePanelATapOnTheSecondItemSelectsIt() = EffectScreen.start().run {
        val fragment = effectFragment()
        val carousel = fragment.binding.rcvEffect
        click(carousel.row(1).findViewById(R.id.imgEffect))
        idle(Duration.ofSeconds(2))
        tapMore()
        click(page(fragment.binding.includeMoreEffect.viewpagerEffect).row(1).findViewById(R.id.imgEffect))
        idle(Duration.ofSeconds(2))
        // The pick stands at 0, so the item at 1 is not the centred one: the tap selects it.
        click(carousel.row(1).findViewById(R.id.imgEffect))
        idle(Duration.ofSeconds(2))
        assertEquals(fragment.mainViewModel.mainEffects.value[1].name, fragment.mainViewModel.currentSelectedEffect.value?.name)
    }

    /**
     * The heart on row 0 of the Animal page favourites Cat. Page 1 is the Favorite tab, which then
     * lists only Cat, and unfavouriting there empties it.
     */
    @Test
    fun theHeartInThePanelStoresAndRemovesTheFavourite() = openPanel().run {
        val fragment = effectFragment()
        val pager = fragment.binding.includeMoreEffect.viewpagerEffect
        click(page(pager).row(0).findViewById(R.id.fr_favorite))
        assertEquals(true, fragment.viewModel.isCurrentEffectFavorite.value)
        // Changes the page without a smooth scroll; the 800 ms idle lets the new page bind before
        // page reads it.
        pager.setCurrentItem(1, false)
        idle(Duration.ofMillis(800))
        assertEquals(listOf("Cat"), page(pager).names())

        click(page(pager).row(0).findViewById(R.id.fr_favorite))
        assertEquals(false, fragment.viewModel.isCurrentEffectFavorite.value)
        assertEquals(emptyList<String>(), page(pager).names())
    }

    /**
     * The sheet orders its tabs differently from the panel. The scary tag yields Zombie and Alien,
     * and picking Alien, row 1, closes the sheet back to the effect screen with Alien selected.
     */
    @Test
    fun theSheetShowsTabsAndTagsAndPickingATagsEffectSelectsIt() = openPanel().run {
        click(effectFragment().binding.includeMoreEffect.ivDiscovery)
        val sheet = sheet()
        assertEquals(listOf("Trending", "New", "Favorite", "Funny", "Animal"), tabTexts(sheet.binding.tabTitle))
        assertEquals(
            listOf("Clown", "Zombie", "Alien", "Pirate", "Cat", "Dog", "Bunny", "Panda", "Glitter", "BigEyes", "Retro"),
            page(sheet.binding.viewPagerEffect).names()
        )
        // hashtagItemAdapter holds the suggestion tags and noneKeywordHashtagsAdapter holds the
        // others.
        assertEquals(listOf("funny", "cute", "scary", "cool", "party", "retro"), sheet.hashtagItemAdapter.data)
        assertEquals(listOf("face", "eyes", "ears", "hat", "mask", "color"), sheet.noneKeywordHashtagsAdapter.data)

        click(sheet.binding.rcvHashtagSuggestion.rowWithText("scary"))
        assertEquals(UiState.Result, sheet.viewModel.uiState.value)
        assertEquals(listOf("Zombie", "Alien"), sheet.searchEffectResultByTagAdapter.data!!.map { it.name })

        click(sheet.binding.rcvResultEffectByTag.row(1).findViewById(R.id.imgEffect))
        idle(Duration.ofSeconds(2))
        assertEquals(R.id.effectFragment, destination())
        assertEquals("Alien", effectFragment().mainViewModel.currentSelectedEffect.value?.name)
    }

    /**
     * Cancel takes two presses: the first clears the query and returns to Normal while the sheet
     * stays, and the second closes it. The query ea matches only ears among the non-keyword tags.
     */
    @Test
    fun cancelLeavesTheSearchThenCloses() = openPanel().run {
        click(effectFragment().binding.includeMoreEffect.ivDiscovery)
        val sheet = sheet()
        assertEquals(UiState.Searching, sheet.viewModel.uiState.value)
        sheet.binding.edtSearch.setText("ea")
        assertEquals(listOf("ears"), (sheet.binding.rcvSearchTagResult.adapter as NoneKeywordHashtagsAdapter).data)

        click(sheet.binding.ivCancel)
        assertEquals(UiState.Normal, sheet.viewModel.uiState.value)
        assertEquals("", sheet.binding.edtSearch.text.toString())
        assertEquals(R.id.searchEffectBottomSheet, destination())

        click(sheet.binding.ivCancel)
        assertEquals(R.id.effectFragment, destination())
    }

    /**
     * Every registered network callback hears of a lost network and then an available one. The
     * restored banner then hides itself within the 3 s idle.
     */
    @Test
    fun theSheetHasItsOwnNoInternetAndRestoredBanners() = openPanel().run {
        click(effectFragment().binding.includeMoreEffect.ivDiscovery)
        val sheet = sheet()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The callbacks are copied into a list first, so the loop does not walk a collection that
        // the callbacks may change.
        connectivity.networkCallbacks.toList().forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, sheet.binding.clNoInternet.visibility)

        connectivity.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle(Duration.ofMillis(300))
        assertEquals(View.GONE, sheet.binding.clNoInternet.visibility)
        assertEquals(View.VISIBLE, sheet.binding.clInternetRestored.visibility)
        idle(Duration.ofSeconds(3))
        assertEquals(View.GONE, sheet.binding.clInternetRestored.visibility)
    }

    // The app past the splash, with the camera granted, and the carousel's "more" item tapped.
    private fun openPanel() = EffectScreen.start().apply { tapMore() }

    /**
     * Scrolls the last item into view first, because findViewHolderForAdapterPosition gives null
     * for an item that is not laid out and the !! would then fail.
     */
    private fun AppUnderTest.tapMore() {
        val carousel = effectFragment().binding.rcvEffect
        carousel.scrollToPosition(carousel.adapter!!.itemCount - 1)
        idle(Duration.ofMillis(300))
        click(carousel.findViewHolderForAdapterPosition(carousel.adapter!!.itemCount - 1)!!.itemView.findViewById(R.id.imgEffect))
    }

    private fun AppUnderTest.host() =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun AppUnderTest.effectFragment() =
        host().childFragmentManager.fragments.filterIsInstance<EffectFragment>().single()

    private fun AppUnderTest.sheet() =
        host().childFragmentManager.fragments.filterIsInstance<SearchEffectBottomSheetFragment>().single()

    // A tap after the user's pause, past the click debounce.
    private fun AppUnderTest.click(view: View) {
        view.performClick()
        idle(Duration.ofMillis(1200))
    }

    /**
     * Reads each tab's custom view text; the !! fails for a tab that has no custom view.
     */
    private fun tabTexts(tabs: com.google.android.material.tabs.TabLayout) = (0 until tabs.tabCount).map {
        tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_layout_text).text.toString()
    }

    // The list of the page that the pager shows now.
    private fun page(pager: androidx.viewpager2.widget.ViewPager2): RecyclerView {
        // The pager's first child is its own RecyclerView of pages. The current page's holder has
        // either an rcv_bottom_effect or an rcv_effect list, depending on its layout.
        val pages = pager.getChildAt(0) as RecyclerView
        val holder = pages.findViewHolderForAdapterPosition(pager.currentItem)!!
        return holder.itemView.findViewById(R.id.rcv_bottom_effect) ?: holder.itemView.findViewById(R.id.rcv_effect)
    }

    /**
     * A null data list reads as empty, so an emptied favourites page gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.names() =
        ((adapter as com.baseandroid.baselibrary.adapter.BaseAdapter<Effect>).data ?: emptyList()).map { it.name }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Each row here is itself a TextView. single fails unless exactly one laid-out row contains
     * the text, so the text must not be part of another tag.
     */
    private fun RecyclerView.rowWithText(text: String): View =
        (0 until childCount).map { getChildAt(it) }.single { (it as TextView).text.toString().contains(text) }
}
