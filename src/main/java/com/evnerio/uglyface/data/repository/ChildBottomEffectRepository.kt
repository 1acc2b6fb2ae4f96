/*
 * Holds favorite effects through EffectDao and fetches effect and tag lists through ApiServices.
 * Writes to the DAO are moved onto the IO dispatcher. Remote reads are cold flows that emit
 * Loading, then Success with the parsed list. If the request or parsing throws, they emit Failure
 * with the exception message instead.
 */
package com.evnerio.uglyface.data.repository

import com.evnerio.uglyface.data.dao.EffectDao
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.network.ApiServices
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Singleton
class ChildBottomEffectRepository @Inject constructor(
    private val apiService: ApiServices,
    private val effectDao: EffectDao
) {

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

    /**
     * The DAO's Flow is returned as is, without a dispatcher switch.
     */
    fun getFavoriteEffects(): Flow<List<Effect>> {
        return effectDao.getFavoriteEffects()
    }

    suspend fun getFavoriteEffectByName(name: String): Effect? =
        effectDao.getEffectByName(name)


    /**
     * Nothing runs until the flow is collected, and each new collection repeats the request.
     */
    suspend fun getEffects(category: String): Flow<NetworkResult<List<Effect>>> = flow {
        emit(NetworkResult.Loading(true))

        val data = apiService.getEffects(category)

        emit(NetworkResult.Success(data.effects))
    }.catch {
        // A null exception message falls back to the fixed text.
        emit(NetworkResult.Failure(it.message ?: "Unknown Error"))
    }

    /**
     * Follows the same Loading, Success or Failure sequence as getEffects, applied to the tag
     * list.
     */
    suspend fun getSearchTags(subTag:String): Flow<NetworkResult<List<String>>> = flow {
        emit(NetworkResult.Loading(true))

        val data = apiService.getSearchTags(subTag)

        emit(NetworkResult.Success(data.tags))

    }.catch {
        emit(NetworkResult.Failure(it.message ?: "Unknown Error"))
    }
}
