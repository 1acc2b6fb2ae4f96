/*
 * Collects the main view model's networkState flow with a NetworkStateCollector, suspending while
 * collection runs.
 */
package com.evnerio.uglyface.ui.search

class NetworkStateObserver(private val fragment: SearchEffectBottomSheetFragment) {
    suspend fun observe() {
        fragment.mainViewModel.networkState.collect(NetworkStateCollector(fragment))
    }
}
