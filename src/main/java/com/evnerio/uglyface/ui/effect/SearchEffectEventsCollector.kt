/*
 * Collects the view model's search effect events, passing each one to a SearchEffectEventEmitter
 * for this fragment.
 */
package com.evnerio.uglyface.ui.effect

class SearchEffectEventsCollector(private val fragment: EffectFragment) {
    suspend fun collect() {
        fragment.mainViewModel.searchEffectEvents.collect(SearchEffectEventEmitter(fragment))
    }
}
