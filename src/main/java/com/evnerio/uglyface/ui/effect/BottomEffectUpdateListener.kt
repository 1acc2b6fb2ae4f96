/*
 * Applies a bottom-sheet effect update to the fragment when nextScreen is called.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.MainViewModel

class BottomEffectUpdateListener(private val fragment: EffectFragment, private val events: MainViewModel.BottomEffectEvent) : MaxUtils.NextScreenListener {
    override fun nextScreen() {
        // The cast throws ClassCastException unless the event is UpdateEffectFromBottomEffect, the
        // only kind BottomEffectEventEmitter passes in.
        fragment.updateEffectFromBottomSheet(
            (events as MainViewModel.BottomEffectEvent.UpdateEffectFromBottomEffect).effect,
            events.effectPosition
        )
    }
}
