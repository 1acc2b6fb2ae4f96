/*
 * Routes bottom-sheet effect events from MainViewModel into EffectFragment: a search request
 * navigates to the search bottom sheet, an update request goes through
 * MaxUtils.showAdsWithCustomCount and is applied later by BottomEffectUpdateListener, and a
 * favorite check is forwarded straight to the fragment; other events are ignored.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class BottomEffectEventEmitter(private val fragment: EffectFragment) : FlowCollector<MainViewModel.BottomEffectEvent> {
    override suspend fun emit(event: MainViewModel.BottomEffectEvent) {
        when (event) {
            MainViewModel.BottomEffectEvent.OpenBottomSearch -> {
                // Navigation happens at once, without the MaxUtils step that updates go through.
                fragment.onNavigate(EffectFragmentDirections.actionEffectFragmentToSearchEffectBottomSheet(false))
            }
            is MainViewModel.BottomEffectEvent.UpdateEffectFromBottomEffect -> {
                // The effect is not applied here but in the listener's nextScreen.
                MaxUtils.showAdsWithCustomCount(fragment.requireActivity(), BottomEffectUpdateListener(fragment, event))
            }
            is MainViewModel.BottomEffectEvent.CheckFavoriteEffect -> {
                fragment.checkFavoriteEffectFromBottomSheet(event.effect, event.effectPosition, event.isFavorite, event.currentTabName)
            }
            else -> {
            }
        }
    }
}
