/*
 * Reacts to connectivity changes: on Available it refetches search data only when no effect
 * categories are loaded yet, then shows the restored notice either way; on Unavailable it shows
 * the no-internet state, and null or any other state is ignored.
 */
package com.evnerio.uglyface.ui.search

import com.evnerio.uglyface.utils.internet.NetworkState
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateCollector(private val fragment: SearchEffectBottomSheetFragment) : FlowCollector<NetworkState?> {
    override suspend fun emit(networkState: NetworkState?) {
        when (networkState) {
            NetworkState.Available -> {
                // A non-empty category list means search data is already present, so only the
                // restored notice is shown.
                if (fragment.mainViewModel.searchEffectCategories.value.isNotEmpty()) {
                    fragment.viewModel.showInternetRestore()
                } else {
                    // Nothing loaded yet: fetch all search data before reporting the connection as restored
                    fragment.mainViewModel.fetchSearchEffectCategories()
                    fragment.mainViewModel.fetchSuggestionSearchTags()
                    fragment.viewModel.fetchAllSearchTags()
                    fragment.viewModel.fetchNoneKeywordSearchTags()
                    fragment.viewModel.showInternetRestore()
                }
            }
            NetworkState.Unavailable -> {
                fragment.viewModel.showNoInternet()
            }
            else -> Unit
        }
    }
}
