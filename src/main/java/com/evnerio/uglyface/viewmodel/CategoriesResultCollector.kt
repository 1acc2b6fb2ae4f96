/*
 * Forwards each categories network result emitted by a flow to the view model by posting it
 * unchanged to its categories response.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.data.model.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesResultCollector<T>(private val model: MainViewModel) : FlowCollector<NetworkResult<List<Category>>> {

    override suspend fun emit(value: NetworkResult<List<Category>>) {
        model._categoriesResponse.postValue(value)
    }
}
