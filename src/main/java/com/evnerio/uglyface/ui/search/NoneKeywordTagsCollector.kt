/*
 * Feeds each non-null list of none-keyword tags into the fragment's noneKeywordHashtagsAdapter;
 * null emissions are skipped, leaving the adapter's current data.
 */
package com.evnerio.uglyface.ui.search

import kotlinx.coroutines.flow.FlowCollector

class NoneKeywordTagsCollector(private val fragment: SearchEffectBottomSheetFragment) : FlowCollector<List<String>?> {
    override suspend fun emit(list: List<String>?) {
        list?:return
        fragment.noneKeywordHashtagsAdapter.setData(list)
    }
}
