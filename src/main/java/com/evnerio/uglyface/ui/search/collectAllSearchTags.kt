/*
 * Whenever allSearchTags emits a non-null value, any non-empty search text is set again on
 * edtSearch.
 */
package com.evnerio.uglyface.ui.search

private suspend fun SearchEffectBottomSheetFragment.collectAllSearchTags() {
    viewModel.allSearchTags.collect { tag ->
        if (tag != null) {
            if (binding.edtSearch.text != null && binding.edtSearch.text!!.isNotEmpty()) {
                // Setting the same text fires any text-change listeners again.
                binding.edtSearch.setText(binding.edtSearch.text)
            }
        }
    }
}
