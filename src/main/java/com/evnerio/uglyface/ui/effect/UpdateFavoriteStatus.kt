/*
 * Checks on the IO dispatcher whether a favorite is stored under the effect's name. It then
 * publishes that Boolean from the caller's context.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.data.model.Effect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateFavoriteStatus(fragment: EffectFragment, effect: Effect) {
    val isFavorite = withContext(Dispatchers.IO) {
        fragment.viewModel.getFavoriteEffectByName(effect.name) != null
    }
    fragment.viewModel.updateIsCurrentEffectFavorite(isFavorite)
}
