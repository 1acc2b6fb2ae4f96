/*
 * Keeps favorite effects in a local store through the DAO and fetches effects and search tags from
 * the API. Local writes run on the IO dispatcher, and remote lookups return cold flows of loading,
 * success or failure results.
 */
package com.evnerio.uglyface.data.repository

import com.evnerio.uglyface.data.dao.EffectDao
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

@Singleton
class SearchEffectBottomSheetRepository @Inject constructor(
    private val apiService: ApiServices,
    private val effectDao: EffectDao
) {

    /**
     * Switches to the IO dispatcher so the DAO write does not run on the caller's thread.
     */
    suspend fun insertEffect(effect: Effect) {
        withContext(Dispatchers.IO) {
            effectDao.insertEffect(effect)
        }
    }

    suspend fun deleteEffect(effect: Effect) {
        withContext(Dispatchers.IO) {
            effectDao.deleteEffect(effect)
        }
    }

    fun getFavoriteEffects(): Flow<List<Effect>> = effectDao.getFavoriteEffects()

    suspend fun getFavoriteEffectByName(name: String): Effect? = effectDao.getEffectByName(name)

    /**
     * Nothing is requested until the flow is collected. Collectors get Loading then Success, or
     * Loading then Failure when the call throws, with "Unknown Error" if the exception has no
     * message.
     */
    suspend fun getEffectsByTag(category: String): Flow<NetworkResult<List<Effect>>> {
        return flow<NetworkResult<List<Effect>>> {
            emit(NetworkResult.Loading(true))
            val response = apiService.getEffectsByTag(category)
            emit(NetworkResult.Success(response.effects))
        }.catch { e ->
            emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }

    /**
     * Follows the same Loading, Success or Failure sequence as getEffectsByTag, yielding tag
     * strings for the given sub-tag.
     */
    suspend fun getSearchTags(subTag: String): Flow<NetworkResult<List<String>>> {
        return flow<NetworkResult<List<String>>> {
            emit(NetworkResult.Loading(true))
            val response = apiService.getSearchTags(subTag)
            emit(NetworkResult.Success(response.tags))
        }.catch { e ->
            emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }
}
