package com.evnerio.uglyface.ui.search

import com.baseandroid.baselibrary.utils.extension.hideKeyboardWithoutClearFocus
import com.evnerio.uglyface.adapter.HashtagSuggestionItemAdapter
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel

// When a suggested hashtag is clicked, the click is logged and the search results for that tag are displayed
class HashtagItemClickListener(private val fragment: SearchEffectBottomSheetFragment) : HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener {
    override fun onClickItem(item: String, itemPosition: Int) {
        MaxUtils.logFirebaseEvent(fragment.requireActivity(), "Click_hashtag")
        // Cleared so that going back from the result screen returns to the normal state rather
        // than the search state.
        fragment.viewModel.resultFromSearching = false
        fragment.binding.edtSearch.hideKeyboardWithoutClearFocus()
        fragment.viewModel.updateUiState(SearchEffectBottomSheetViewModel.UiState.Result)
        // Setting the tag starts the effect lookup for it.
        fragment.viewModel.updateResultTag(item)
    }
}
