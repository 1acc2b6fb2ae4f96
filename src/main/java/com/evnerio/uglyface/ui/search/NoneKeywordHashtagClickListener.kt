/*
 * Handles clicks on none-keyword hashtags by switching the sheet to its Result state for the
 * clicked tag and hiding the keyboard. It sets resultFromSearching to true, so a later
 * back-from-result returns to Searching instead of Normal.
 */
package com.evnerio.uglyface.ui.search

import com.baseandroid.baselibrary.utils.extension.hideKeyboardWithoutClearFocus
import com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel

/*
show the search results for a hashtag clicked while searching
*/

class NoneKeywordHashtagClickListener(private val fragment: SearchEffectBottomSheetFragment) : NoneKeywordHashtagsAdapter.INoneKeywordHashTagAdapter {
    override fun onClickItem(item: String, itemPosition: Int) {
        fragment.viewModel.resultFromSearching = true
        fragment.binding.edtSearch.hideKeyboardWithoutClearFocus()
        fragment.viewModel.updateUiState(SearchEffectBottomSheetViewModel.UiState.Result)
        fragment.viewModel.updateResultTag(item)
    }
}
