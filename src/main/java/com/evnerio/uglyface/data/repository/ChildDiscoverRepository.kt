/*
 * Keeps favorite Discover items in a local DAO and fetches discover videos and effects from a
 * remote API. Local inserts and deletes switch to the IO dispatcher, while favorites are observed
 * as a Flow from the DAO. Each remote method returns a cold flow that emits Loading, then Success
 * with the response list, or Failure if the call throws.
 */
package com.evnerio.uglyface.data.repository

import com.evnerio.uglyface.data.dao.DiscoverDao
import com.evnerio.uglyface.data.model.Discover
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.network.ApiServices
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class ChildDiscoverRepository @Inject constructor(
    private val apiService: ApiServices,
    private val discoverDao: DiscoverDao
) {
    suspend fun insertDiscover(discover: Discover) {
        withContext(Dispatchers.IO) {
            // Inserts a copy flagged as favorite, so every stored row is marked favorite whatever
            // flag the caller passed.
            discoverDao.insertDiscover(discover.copy(isFavorite = true))
        }
    }

    suspend fun deleteDiscover(discover: Discover) {
        withContext(Dispatchers.IO) {
            discoverDao.deleteDiscover(discover)
        }
    }

    fun getFavoriteDiscovers(): Flow<List<Discover>> = discoverDao.getAllFavoriteDiscovers()

    suspend fun getFavoriteDiscoverById(id: String): Discover? = discoverDao.getDiscoverById(id)

    /**
     * Nothing runs until the flow is collected, and each collection makes a fresh API call; videos
     * may be null in Success.
     */
    suspend fun getDiscovers(category: String) = flow {
        emit(NetworkResult.Loading(true))
        val discover = apiService.getDiscovers(category)

        Timber.tag("HVV1312").e("getDiscovers tag: $category ${discover.videos?.size}")
        emit(NetworkResult.Success(discover.videos))
    }.catch {
        emit(NetworkResult.Failure(errorMessage = it.message ?: "Unknown Error"))
    }

    suspend fun getEffects(category: String) = flow {
        emit(NetworkResult.Loading(true))
        val effects = apiService.getEffects(category)
        emit(NetworkResult.Success(data = effects.effects))
    }.catch {
        emit(NetworkResult.Failure(errorMessage = it.message ?: "Unknown Error"))
    }
}
