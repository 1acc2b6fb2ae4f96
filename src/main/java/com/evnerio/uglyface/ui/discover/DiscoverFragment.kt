/*
 * Shows a pager of category tabs once the activity-scoped MainViewModel emits a non-empty category
 * list, with a "Favorite" tab placed first. The fragment-scoped DiscoverViewModel holds the
 * selected tab index: the page callback writes it while the fragment is resumed, and the category
 * collector reads it to reselect the tab after rebuilding the pager. A second collector reacts to
 * network changes by loading categories if none are present yet and by showing connection
 * messages. A third collector switches the title's app bar scroll flags on DiscoverViewModel
 * events, and back presses go to MainActivity.
 */
package com.evnerio.uglyface.ui.discover

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.extension.collectWhenCreate
import com.baseandroid.baselibrary.utils.extension.getColorOrDefault
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.DiscoverPagerAdapter
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.databinding.FragmentDiscoverBinding
import com.evnerio.uglyface.ui.MainActivity
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.internet.NetworkState
import com.evnerio.uglyface.viewmodel.DiscoverViewModel
import com.evnerio.uglyface.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment<FragmentDiscoverBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_discover

    override fun getViewId(): Int = R.id.discoverFragment

    override fun isDarkTheme(): Boolean = true

    /**
     * Falls back to black when the fragment is detached, because requireContext would throw there.
     */
    override fun getStatusBarColor(): Int = if (context != null) ContextCompat.getColor(requireContext(), R.color.bg_discover) else Color.BLACK

    override fun typeScreen(): TypeScreen = TypeScreen.NORMAL_SCREEN

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        (activity as MainActivity).countStack()
        binding.mainViewModel = mainViewModel
        binding.viewModel = viewModel
        // Swiping is off, so pages change only when a tab is chosen.
        binding.viewpagerDiscover.isUserInputEnabled = false
    }

    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: DiscoverViewModel by viewModels()

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stored in the view model so that a later pager rebuild in the categories collector
            // can reselect this page.
            viewModel.currentTabPosition = position
            MaxUtils.logFirebaseEvent(requireActivity(), "Click_choose_tab")
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so selections are recorded only while the
        // fragment is resumed and the callback is never registered twice.
        binding.viewpagerDiscover.registerOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * mutableSetOf keeps insertion order, so "Favorite" stays at index 0 and tab positions line up
     * with adapter pages; adding an equal entry again leaves the set unchanged.
     */
    var categories: MutableSet<Category> = mutableSetOf()
    private var mediator: TabLayoutMediator? = null

    override fun observableData() {
        super.observableData()
        collectWhenCreate {
            launch {
                mainViewModel.categories.collect { data ->
                    Timber.tag("Discover").e("categories: ${data.size}")

                    // An empty emission keeps the tabs that are already shown.
                    if (data.isEmpty()) return@collect

                    categories.add(Category("Favorite", "tags"))
                    categories.addAll(data)
                    // The old mediator is detached before the adapter is replaced, so it stops
                    // syncing tabs with a pager it no longer matches.
                    mediator?.detach()
                    binding.viewpagerDiscover.adapter = DiscoverPagerAdapter(
                        this@DiscoverFragment,
                        categories.toList()
                    )
                    binding.viewpagerDiscover.offscreenPageLimit = 1

                    // Both flags are false: tabs are not rebuilt when adapter data changes, and
                    // choosing a tab jumps to its page without animation.
                    mediator = TabLayoutMediator(
                        binding.tabDiscover,
                        binding.viewpagerDiscover,
                        false,
                        false
                    ) { tab, pos ->
                        tab.setCustomView(R.layout.tab_layout_item)
                        tab.customView?.apply {
                            val tvName = findViewById<TextView>(R.id.tab_layout_text)
                            // The set is read in the same order as the list given to the adapter,
                            // so tab pos gets the name of page pos.
                            tvName.text = categories.toList()[pos].name
                            tvName.setTextColor(getColorOrDefault(R.color.color_text_tab_discover_unselected, this@DiscoverFragment.context))

                            binding.tabDiscover.backgroundDefaultDrawRes?.let {
                                tvName.setBackgroundResource(it)
                            }
                        }
                    }.also { it.attach() }
                    // If the user was on tab 2 and categories are emitted again, the rebuilt tab 2
                    // and page 2 are reselected. If the index is past the new tab count, getTabAt
                    // returns null and setCurrentItem clamps to the last page.
                    binding.tabDiscover.getTabAt(viewModel.currentTabPosition)?.select()
                    binding.viewpagerDiscover.setCurrentItem(viewModel.currentTabPosition, false)

                    Timber.tag("Discover").e("tabDiscover currentTabPosition: ${viewModel.currentTabPosition}")
                }
            }

            launch {
                mainViewModel.networkState.collect {
                    if (it == NetworkState.Available) {
                        // Categories are loaded only while none exist, so reconnecting does not
                        // reload a list that is already shown.
                        if (mainViewModel.categories.value.isEmpty()) {
                            mainViewModel.loadCategories()
                        }
                        mainViewModel.showInternetRestore()
                    } else if (it == NetworkState.Unavailable) {
                        mainViewModel.showNoInternet()
                    }
                }
            }

            launch {
                viewModel.events.collect {
                    // NO_SCROLL pins the title in place, and setExpanded(true) brings back a bar
                    // that had collapsed.
                    if (it == DiscoverViewModel.Event.DisableScrollFlagOfCoordinatorLayout) {
                        binding.tvTitle.layoutParams =
                            (binding.tvTitle.layoutParams as AppBarLayout.LayoutParams).apply {
                                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                            }

                        binding.appBarDiscover.setExpanded(true)
                    } else if (it == DiscoverViewModel.Event.EnableScrollFlagOfCoordinatorLayout) {
                        binding.tvTitle.layoutParams =
                            (binding.tvTitle.layoutParams as AppBarLayout.LayoutParams).apply {
                                // The title scrolls away with the content and comes back as soon
                                // as the user scrolls down.
                                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                            }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.viewpagerDiscover.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Only a MainActivity host handles back, through its double-press exit; any other host ignores
     * it.
     */
    override fun handleBackPressed() {
        activity?.let {
            if (it is MainActivity) {
                it.doubleBackToExit()
            }
        }
    }
}
