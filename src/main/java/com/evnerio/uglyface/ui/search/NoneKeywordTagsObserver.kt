/*
 * Collects the view model's noneKeywordSearchTags flow with a NoneKeywordTagsCollector, suspending
 * while collection runs.
 */
package com.evnerio.uglyface.ui.search

class NoneKeywordTagsObserver(private val fragment: SearchEffectBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.noneKeywordSearchTags.collect(NoneKeywordTagsCollector(fragment))
    }
}
