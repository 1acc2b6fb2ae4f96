/*
 * Collects the view model's events flow with an EventCollector, suspending while collection runs.
 */
package com.evnerio.uglyface.ui.search

class EventObserver(private val fragment: SearchEffectBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.events.collect(EventCollector(fragment))
    }
}
