/*
 * Each resultTag emission goes to a ResultTagCollector bound to this fragment.
 */
package com.evnerio.uglyface.ui.search

private suspend fun SearchEffectBottomSheetFragment.collectResultTag() {
    viewModel.resultTag.collect(ResultTagCollector(this@collectResultTag))
}
