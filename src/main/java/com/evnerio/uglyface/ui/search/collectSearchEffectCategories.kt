/*
 * Each category list from the main view model is handed to the search view model, then the tabs
 * are rebuilt.
 */
package com.evnerio.uglyface.ui.search

import timber.log.Timber

private suspend fun SearchEffectBottomSheetFragment.collectSearchEffectCategories() {
    mainViewModel.searchEffectCategories.collect { categories ->
        Timber.e("mainViewModel.categories ${categories.size}")
        viewModel.setupCategoryInSearchEffects(categories)
        // Reads sortedCategorySearchEffects only after setupCategoryInSearchEffects has run for
        // this emission.
        setupTabLayout(viewModel.sortedCategorySearchEffects)
    }
}
