/*
 * Handles search bottom-sheet events for EffectFragment: an update request calls
 * MaxUtils.showAdsWithCustomCount with a SearchEffectUpdateListener that applies the effect later,
 * and a favorite check goes to the same fragment method the bottom-sheet emitter uses; other
 * events are ignored.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SearchEffectEventEmitter(private val fragment: EffectFragment) : FlowCollector<MainViewModel.SearchEffectEvent> {
    override suspend fun emit(event: MainViewModel.SearchEffectEvent) {
        when (event) {
            is MainViewModel.SearchEffectEvent.UpdateEffectFromSearchEffect -> {
                Timber.e("UpdateEffectFromSearchEffect")
                MaxUtils.showAdsWithCustomCount(fragment.requireActivity(), SearchEffectUpdateListener(fragment, event))
            }
            is MainViewModel.SearchEffectEvent.CheckFavoriteEffect -> {
                // Search events name the flag isFavourite, unlike isFavorite on bottom-sheet
                // events.
                fragment.checkFavoriteEffectFromBottomSheet(event.effect, event.effectPosition, event.isFavourite, event.currentTabName)
            }
            else -> {
            }
        }
    }
}
