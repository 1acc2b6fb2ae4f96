/*
 * Collects the view model's network state, passing each value to a NetworkStateEmitter.
 */
package com.evnerio.uglyface.ui.effect

class NetworkStateCollector(private val fragment: EffectFragment) {
    suspend fun collect() {
        fragment.mainViewModel.networkState.collect(NetworkStateEmitter(fragment))
    }
}
