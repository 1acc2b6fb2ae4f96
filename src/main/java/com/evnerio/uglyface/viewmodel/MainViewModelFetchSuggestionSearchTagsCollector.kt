/*
 * Flow collector that passes each suggestion search tag result unchanged, whether loading, failure
 * or success, to the view model through postValue.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

class MainViewModelFetchSuggestionSearchTagsCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<NetworkResult<List<String>>> {
    override suspend fun emit(value: NetworkResult<List<String>>) {
        viewModel._suggestionSearchTagsResponse.postValue(value)
    }
}
