/*
 * Turns the trending effects result into the main effects list; loading and failure results change
 * nothing.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

class MainViewModelInitMainEffectsCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<NetworkResult<List<Effect>>> {
    override suspend fun emit(value: NetworkResult<List<Effect>>) {
        when (value) {
            is NetworkResult.Failure -> {

            }

            is NetworkResult.Loading -> {}
            is NetworkResult.Success -> {
                // A success whose data is null is skipped, so the current main effects stay as
                // they are.
                value.data?.also {
                    // Keep at most the first 10 effects, then append the "more" entry
                    val effects = if (it.size > 10) {
                        // For example, 14 effects become the first 10, plus the more entry, giving
                        // 11 items; a list of 3 gives 4.
                        it.subList(0, 10).toMutableList()
                    } else {
                        it.toMutableList()
                    }
                    effects.add(viewModel.moreEffect)

                    viewModel.updateMainEffects(effects, false, "Trending")
                }
            }
        }

    }
}
