/*
 * Treats an effect as saved when a favorite with its name exists.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.data.model.Effect

suspend fun EffectFragment.isEffectSaved(currentEffect: Effect): Boolean {
    return viewModel.getFavoriteEffectByName(currentEffect.name) != null
}
