/*
 * Pushes every emitted effect list, empty ones included, into the fragment's
 * searchEffectResultByTagAdapter after logging the list's size.
 */
package com.evnerio.uglyface.ui.search

import com.evnerio.uglyface.data.model.Effect
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SearchEffectListCollector(private val fragment: SearchEffectBottomSheetFragment) : FlowCollector<List<Effect>> {
    override suspend fun emit(list: List<Effect>) {
        if(list.isEmpty()) {

        }
        Timber.e("launchWhenStarted effects: ${list.size}")
        fragment.searchEffectResultByTagAdapter.setData(list)
    }
}
