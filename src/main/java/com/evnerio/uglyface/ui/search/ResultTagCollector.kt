/*
 * For each non-null result tag, logs it and asks the view model to load effects for that tag; null
 * emissions are ignored.
 */
package com.evnerio.uglyface.ui.search

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ResultTagCollector(private val fragment: SearchEffectBottomSheetFragment) : FlowCollector<String?> {
    override suspend fun emit(s: String?) {
        s ?: return
        Timber.e("resultTag: $s")
        fragment.viewModel.getEffectsByTag(s)
    }
}
