/*
 * Collects the main view model's mainEffects flow into a MainEffectsEmitter, suspending while
 * collecting.
 */
package com.evnerio.uglyface.ui.effect

class MainEffectsCollector(private val fragment: EffectFragment) {
    suspend fun collect() {
        fragment.mainViewModel.mainEffects.collect(MainEffectsEmitter(fragment))
    }
}
