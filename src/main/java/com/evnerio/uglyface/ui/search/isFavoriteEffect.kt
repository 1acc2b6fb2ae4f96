/*
 * An effect counts as favorite when a lookup by its name returns non-null.
 */
package com.evnerio.uglyface.ui.search

import com.evnerio.uglyface.data.model.Effect

private suspend fun SearchEffectBottomSheetFragment.isFavoriteEffect(effect: Effect): Boolean {
    return viewModel.getFavoriteEffectByName(effect.name) != null
}
