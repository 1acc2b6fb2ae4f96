/*
 * Collects the result view model's expanded flag, passing each value to an ExpandedResultEmitter
 * for this fragment.
 */
package com.evnerio.uglyface.ui.effect

class ExpandedResultCollector(private val fragment: EffectFragment) {
    suspend fun collect() {
        fragment.resultEffectViewModel.isExpandedResult.collect(ExpandedResultEmitter(fragment))
    }
}
