/*
 * Each uiState emission from the search view model is logged; no branch of the when over Normal,
 * Searching and Result takes any action.
 */
package com.evnerio.uglyface.ui.search

import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel
import timber.log.Timber

private suspend fun SearchEffectBottomSheetFragment.collectUiState() {
    // collect suspends until the flow ends or the calling coroutine is cancelled.
    viewModel.uiState.collect { uiState ->
        Timber.e(" viewModel.uiState ${uiState.name}")
        when (uiState) {
            SearchEffectBottomSheetViewModel.UiState.Normal -> {
            }

            SearchEffectBottomSheetViewModel.UiState.Searching -> {
            }

            SearchEffectBottomSheetViewModel.UiState.Result -> {
            }
        }
    }
}
