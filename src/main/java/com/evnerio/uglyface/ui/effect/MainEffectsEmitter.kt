/*
 * Shows each emitted main-effects list in EffectFragment's effect row: when the list is empty and
 * the device is offline, the view model's placeholder list appears with nested scrolling off;
 * otherwise the first effect is selected and the list is shown.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.data.model.Effect
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class MainEffectsEmitter(private val fragment: EffectFragment) : FlowCollector<List<Effect>> {


    override suspend fun emit(value: List<Effect>) {
        Timber.e("mainEffects size: ${value.size}")
        if (value.isEmpty() && !fragment.mainViewModel.internetAvailable()) {
            Timber.e("mainEffects ")
            fragment.binding.rcvEffect.setNestedScrollingEnabled(false)
            fragment.effectItemAdapter!!.setData(fragment.mainViewModel.mainEffectsEmpty)
            return
        }

        // When the device is online and the list is empty, value[0] throws; the exception is
        // caught, nothing is selected, and the adapter still receives the empty list.
        try {
            fragment.mainViewModel.setCurrentSelectedEffect(value[0])
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        if (fragment.effectItemAdapter != null) {
            fragment.binding.rcvEffect.setNestedScrollingEnabled(true)
            fragment.effectItemAdapter!!.setData(value)
        }
    }
}
