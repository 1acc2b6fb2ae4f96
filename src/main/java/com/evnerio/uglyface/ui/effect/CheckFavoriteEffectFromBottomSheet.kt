/*
 * Passes the given favorite flag to the view model's current-effect favorite state.
 */
package com.evnerio.uglyface.ui.effect

import timber.log.Timber

suspend fun updateFavoriteEffect(fragment: EffectFragment, isFavorite: Boolean) {
    Timber.e("here 6")
    fragment.viewModel.updateIsCurrentEffectFavorite(isFavorite)
}
