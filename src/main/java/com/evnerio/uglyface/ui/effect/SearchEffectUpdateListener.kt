/*
 * Applies a search-sheet effect update through the fragment's bottom-sheet update method when
 * nextScreen is called.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.MainViewModel

class SearchEffectUpdateListener(
    private val fragment: EffectFragment,
    private val events: MainViewModel.SearchEffectEvent
) : MaxUtils.NextScreenListener {

    override fun nextScreen() {
        // SearchEffectEventEmitter passes in only UpdateEffectFromSearchEffect; any other event
        // would throw ClassCastException here.
        val event = events as MainViewModel.SearchEffectEvent.UpdateEffectFromSearchEffect

        fragment.updateEffectFromBottomSheet(event.effect, event.effectPosition)
    }
}
