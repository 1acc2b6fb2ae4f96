/*
 * Suspends while collecting the fragment's view model events, passing each one to a new
 * EventFlowCollector.
 */
package com.evnerio.uglyface.ui.effect

class EffectEventsObserver(
    private val fragment: EffectFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.events.collect(EventFlowCollector(fragment))
    }
}
