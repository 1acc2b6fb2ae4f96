/*
 * Reacts to search-sheet view-model events: cancel and close clicks hand a NextScreenListener to
 * MaxUtils.showAdsWithCustomCount, so handlerClickCancel or navigateUp runs only when that
 * listener's nextScreen is called; back-from-result picks which state to return to, and a
 * search-field click is only logged.
 */
package com.evnerio.uglyface.ui.search

import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class EventCollector(private val fragment: SearchEffectBottomSheetFragment) : FlowCollector<SearchEffectBottomSheetViewModel.Event> {
    override suspend fun emit(event: SearchEffectBottomSheetViewModel.Event) {
        when (event) {
            SearchEffectBottomSheetViewModel.Event.OnClickCancel -> {
                MaxUtils.showAdsWithCustomCount(fragment.requireActivity(), CancelNextScreenListener(fragment))
            }
            SearchEffectBottomSheetViewModel.Event.OnClickBackFromResult -> {
                // A none-keyword hashtag click sets this flag to true and a suggested-hashtag
                // click sets it to false, so back returns to Searching or to Normal to match how
                // the result was reached.
                if(fragment.viewModel.resultFromSearching) {
                    fragment.viewModel.updateUiState(SearchEffectBottomSheetViewModel.UiState.Searching)
                }else {
                    fragment.viewModel.updateUiState(SearchEffectBottomSheetViewModel.UiState.Normal)
                }
            }
            SearchEffectBottomSheetViewModel.Event.OnCloseDialog -> {
                MaxUtils.showAdsWithCustomCount(fragment.requireActivity(), CloseNextScreenListener(fragment))

            }
            SearchEffectBottomSheetViewModel.Event.OnClickSearchEditText -> {
                Timber.e("Click search effect")
            }
            else -> Unit
        }

    }
}
