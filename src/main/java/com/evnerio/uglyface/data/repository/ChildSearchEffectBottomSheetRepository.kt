/*
 * Serves the effect search sheet by pairing a local DAO for favourite effects with remote lookups
 * for effects and search tags. Local writes switch to the IO dispatcher, while remote lookups
 * return cold flows that emit Loading, then Success or Failure.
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
class ChildSearchEffectBottomSheetRepository @Inject constructor(
    private val apiService: ApiServices,
    private val effectDao : EffectDao
) {
        suspend fun insertEffect(effect: Effect){
        // Moves the DAO insert onto the IO dispatcher so callers on the main thread do not block.
        return withContext(Dispatchers.IO){
            effectDao.insertEffect(effect)
        }
    }
    suspend fun deleteEffect(effect : Effect){
        return withContext(Dispatchers.IO){
            effectDao.deleteEffect(effect)
        }
    }
    fun  getFavoriteEffects(): Flow<List<Effect>> {
        return effectDao.getFavoriteEffects()
    }

    suspend fun getFavoriteEffectByName(name: String): Effect? {
        return effectDao.getEffectByName(name)
    }

    /**
     * Nothing runs until the flow is collected; catch turns a thrown API error into Failure, with
     * "Unknown Error" when the exception has no message.
     */
    suspend fun getEffects(category:String): Flow<NetworkResult<List<Effect>>> = flow {

            emit(NetworkResult.Loading(true))
            val response = apiService.getEffects(category)
            emit(NetworkResult.Success(response.effects))

    }.catch{
        emit(NetworkResult.Failure(it.message ?:"Unknown Error"))
    }

    /**
     * Follows the same Loading, Success, Failure sequence as getEffects, but yields tag strings
     * for subTag.
     */
    suspend fun getSearchTags(subTag:String): Flow<NetworkResult<List<String>>> = flow {

        emit(NetworkResult.Loading(true))
        val response = apiService.getSearchTags(subTag)
        emit(NetworkResult.Success(response.tags))

    }.catch{
        emit(NetworkResult.Failure(it.message ?:"Unknown Error"))
    }
}
