/*
 * Collects the view model's bottom-sheet effect events, passing each one to a
 * BottomEffectEventEmitter for this fragment.
 */
package com.evnerio.uglyface.ui.effect

class BottomEffectEventsCollector(private val fragment: EffectFragment) {
    suspend fun collect() {
        fragment.mainViewModel.bottomEffectEvents.collect(BottomEffectEventEmitter(fragment))
    }
}
