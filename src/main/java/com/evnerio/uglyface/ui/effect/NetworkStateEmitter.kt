/*
 * Maps network state to view model calls: on Available it reloads the main effects if the
 * adapter's first item is the placeholder named Empty, then calls showInternetRestore; on
 * Unavailable it calls showNoInternet; null and other states do nothing.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.internet.NetworkState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class NetworkStateEmitter(private val fragment: EffectFragment) : FlowCollector<NetworkState?> {
    override suspend fun emit(value: NetworkState?) {
        when (value) {
            NetworkState.Available -> {
                // Обновляем данные
                try {
                    // A null adapter or null data gives null and skips the reload; an empty list
                    // throws and is caught below.
                    val emptyEffect = fragment.effectItemAdapter?.data?.get(0)
                    Timber.e("emptyEffect: $emptyEffect")
                    if (emptyEffect?.name == "Empty") {
                        fragment.mainViewModel.initMainEffects()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // the adapter holds no effects yet
                }
                // Runs whether or not the reload happened.
                fragment.mainViewModel.showInternetRestore()
            }
            NetworkState.Unavailable -> fragment.mainViewModel.showNoInternet()
            else -> {
            }
        }
    }
}
