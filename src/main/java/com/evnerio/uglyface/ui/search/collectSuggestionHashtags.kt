/*
 * Each non-null suggestion hashtag list replaces the adapter data; a null emission is ignored.
 */
package com.evnerio.uglyface.ui.search

private suspend fun SearchEffectBottomSheetFragment.collectSuggestionHashtags() {
    mainViewModel.suggestionHashtags.collect { hashtagItems ->
        hashtagItems?.let {
            hashtagItemAdapter.setData(it)
        }
    }
}
