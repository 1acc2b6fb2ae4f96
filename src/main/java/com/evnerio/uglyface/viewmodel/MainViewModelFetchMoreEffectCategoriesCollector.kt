/*
 * Flow collector that passes each bottom effect categories result unchanged, whether loading,
 * failure or success, to the view model through postValue.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.data.model.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

class MainViewModelFetchMoreEffectCategoriesCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<NetworkResult<List<Category>>> {
    override suspend fun emit(value: NetworkResult<List<Category>>) {
        viewModel._bottomEffectCategoriesResponse.postValue(value)
    }
}
