/*
 * Shows one tab of a discover screen as a six-column grid, filled either with items fetched for a
 * tag or, for the "Favorite" tag, with saved favorites. initViews sets up the grid and
 * pull-to-refresh, then requests the tag's items. observableData turns the favorites LiveData and
 * the API result states into loading, empty and normal UI states and hands lists to the view
 * model, whose discovers flow then feeds the adapter. Tapping an item goes through MaxUtils before
 * navigating to a preview, while favorite taps toggle the saved row. The tab shares a
 * DiscoverViewModel with its parent fragment to switch the coordinator layout's scroll flag by
 * list size.
 */
package com.evnerio.uglyface.ui.discover.child

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.baseandroid.baselibrary.fragment.BaseFragment
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.ChildDiscoverAdapter
import com.evnerio.uglyface.data.model.Discover
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.databinding.FragmentChildDiscoverBinding
import com.evnerio.uglyface.ui.discover.DiscoverFragmentDirections
import com.evnerio.uglyface.utils.DiscoverHeader
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.internet.NetworkState
import com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel
import com.evnerio.uglyface.viewmodel.DiscoverViewModel
import com.evnerio.uglyface.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ChildDiscoverFragment: Hilt_ChildDiscoverFragment<FragmentChildDiscoverBinding>() {

    private val viewModel by viewModels<ChildDiscoverViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the parent fragment, so every tab under the same parent shares one instance with
     * it.
     */
    private val discoverViewModel by viewModels<DiscoverViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Built lazily on first use in setupDiscovers, once the view exists, and given the view
     * model's favorites LiveData.
     */
    private val childDiscoverAdapter by lazy {
        ChildDiscoverAdapter(layoutInflater, activity?:viewLifecycleOwner).apply {
            favoriteDiscovers = viewModel.favoriteDiscovers
            setListener(object : ChildDiscoverAdapter.IChildDiscoverAdapter{
                override fun onClickItem(discover: Discover, itemPosition: Int) {
                    // Only the Available state navigates; any other value, null included, asks the
                    // main view model to refresh its no-internet handling instead.
                    if (mainViewModel.networkState.value == NetworkState.Available) {
                        // Navigation happens only when MaxUtils calls nextScreen on the listener,
                        // not directly here.
                        MaxUtils.showAdsWithCustomCount(requireActivity(),object : MaxUtils.NextScreenListener{
                            override fun nextScreen() {
                                findNavController().navigate(DiscoverFragmentDirections.actionDiscoverFragmentToPreviewDiscoverFragment(discover))
                            }
                        })
                        MaxUtils.logFirebaseEvent(requireActivity(),"Click_video")
                    } else {
                        mainViewModel.refreshNoInternet()
                    }
                }

                override fun onClickFavorite(discover: Discover, itemPosition: Int) {
                    // Check if discover model is saved
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // The lookup by shortVideo runs on the IO dispatcher; the Triple's
                            // third value is true when a saved row already exists for this item.
                            Triple(itemPosition, discover, viewModel.getFavoriteDiscoverById(discover.shortVideo) != null)
                        }.let { result ->
                            if (result.third) {
                                viewModel.deleteDiscover(result.second)
                            } else {
                                viewModel.insertDiscover(result.second)
                            }
                        }
                    }
                }

            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_child_discover

    override fun getViewId(): Int = R.id.discoverFragment

    override fun typeScreen(): TypeScreen = TypeScreen.NONE

    override fun setHandleBack(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setupDiscovers()
        setupSmartRefreshLayout()
        loadDiscovers()
    }

    private fun setupDiscovers() {
        val gridLayoutManager =
            GridLayoutManager(context, 6).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0 || position == 1) {
                            3
                        } else {
                            2
                        }
                    }
                }
            }
        binding.rcvDiscover.apply {
            layoutManager = gridLayoutManager
            childDiscoverAdapter.let { adapter = it }
        }
    }

    private fun setupSmartRefreshLayout() {
        // A null tag or the Favorite tab has no remote list to reload, so pull-to-refresh is
        // turned off.
        if (viewModel.currentNameTag == null || viewModel.currentNameTag == "Favorite") {
            binding.smartRefreshLayout.setEnableRefresh(false)
        } else {

            // Set header for Smart refresh layout
            context?.let {
                binding.smartRefreshLayout.setRefreshHeader(DiscoverHeader(it))
            }

            binding.smartRefreshLayout.setOnRefreshListener {
                // The reload flag keeps the Loading state from showing the loading indicator and
                // lets checkRefreshData close the header later. Clearing
                // isInitDiscoversInRecyclerview lets the next emission reach the adapter again.
                viewModel.updateReloadDiscover(true)
                viewModel.isInitDiscoversInRecyclerview = false

                lifecycleScope.launch {

                    // Waits one second before requesting the tag's items again.
                    delay(1000)
                    loadDiscovers()
                }
            }
            binding.smartRefreshLayout.setEnableRefresh(true)
        }
    }

    private fun checkRefreshData() {
        // Acts only while a pull-to-refresh is running: it closes the header and clears the flag,
        // so a later plain load cannot close it.
        if (viewModel.isReloadDiscover.value == true) {
            binding.smartRefreshLayout.finishRefresh()
            viewModel.updateReloadDiscover(false)
        }
    }

    private fun loadDiscovers() {
        // A null tag or the Favorite tab makes no API call; favorites arrive through the observer
        // in observableData instead.
        if (viewModel.currentNameTag != null && viewModel.currentNameTag != "Favorite") {
            viewModel.currentNameTag!!.let {
                viewModel.getDiscovers(it)
            }
        }
    }

    override fun observableData() {
        // The tag is checked on each change, so only the Favorite tab reacts, and a null list is
        // ignored.
        viewModel.favoriteDiscovers.observe(viewLifecycleOwner) { favoriteDiscovers ->
            if (favoriteDiscovers != null && viewModel.currentNameTag == "Favorite") {

                viewModel.updateLoadingDiscovers(false)
                if (!favoriteDiscovers.isNullOrEmpty()) {
                    viewModel.updateUiState(ChildDiscoverViewModel.UiState.Normal)
                } else {
                    viewModel.updateUiState(ChildDiscoverViewModel.UiState.Empty)
                }

                viewModel.handlerDiscovers(favoriteDiscovers)
            }
        }

        // The tag is read once here, so only non-favorite tabs ever subscribe to the API result.
        if (viewModel.currentNameTag != "Favorite") {

            // Observe get discovers API state
            viewModel.discoversResponse.observe(viewLifecycleOwner) { it ->
                when(it) {
                    is NetworkResult.Failure -> {
                        viewModel.updateLoadingDiscovers(false)
                        viewModel.updateUiState(ChildDiscoverViewModel.UiState.Empty)
                        checkRefreshData()
                    }
                    is NetworkResult.Loading -> {
                        // During pull-to-refresh the header already shows progress, so the loading
                        // flag is not set.
                        if (viewModel.isReloadDiscover.value != true) {
                            viewModel.updateLoadingDiscovers(true)
                        }
                    }
                    is NetworkResult.Success -> {
                        lifecycleScope.launch {
                            val discoversResponse = it.data

                            // Handling waits one second. Null or empty data leaves the discovers
                            // flow unchanged but still ends loading and any refresh.
                            delay(1000)

                            if (!discoversResponse.isNullOrEmpty()) {
                                viewModel.handlerDiscovers(discoversResponse)
                            }

                            viewModel.updateLoadingDiscovers(false)
                            checkRefreshData()
                        }
                    }
                }
            }
        }

        // Observe discovers state and set data for adapter discovers
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the view is stopped and resumes it when
            // the view starts again.
            viewModel.discovers.collect {
                Timber.e("discovers currentNameTag: ${viewModel.currentNameTag} collect size: ${it?.size}")
                withContext(Dispatchers.Main) {
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            // Five or fewer items disable the coordinator scroll flag and six or
                            // more enable it, so a list of 5 stays fixed while a list of 6 scrolls
                            // the layout. An empty list also disables it.
                            if (it.size <= 5) {
                                discoverViewModel.disableScrollFlagOfCoordinatorLayout()
                            } else {
                                discoverViewModel.enableScrollFlagOfCoordinatorLayout()
                            }
                            viewModel.updateUiState(ChildDiscoverViewModel.UiState.Normal)
                        } else {
                            discoverViewModel.disableScrollFlagOfCoordinatorLayout()
                            viewModel.updateUiState(ChildDiscoverViewModel.UiState.Empty)
                        }

                        // A category's adapter gets a list only on the first non-null emission
                        // for this view model or after a pull-to-refresh; the Favorite tab takes
                        // every change of the table.
                        if (!viewModel.isInitDiscoversInRecyclerview || viewModel.currentNameTag == "Favorite") {
                            childDiscoverAdapter.setData(it)
                            viewModel.isInitDiscoversInRecyclerview = true
                        }
                    } else {
                        // A null emission marks the tab Empty without touching the adapter's
                        // current data.
                        viewModel.updateUiState(ChildDiscoverViewModel.UiState.Empty)
                    }
                }
            }
        }

    }

    override fun handleBackPressed() {
        super.handleBackPressed()
        // Runs after the base handling and navigates up from this screen.
        onNavigateUp()
    }

    companion object {
        @JvmStatic
        fun newInstance(currentPosition: Int, currentNameTag: String) =
            ChildDiscoverFragment().apply {
                arguments = Bundle().apply {
                    putInt("currentPosition", currentPosition)
                    putString("currentNameTag", currentNameTag)
                }
            }
    }
}
