/*
 * Keeps effects in the database through EffectDao, running inserts and deletes on the IO
 * dispatcher, exposing favorites as the DAO's Flow, and looking one up by name.
 */
package com.evnerio.uglyface.data.repository

import com.evnerio.uglyface.data.dao.EffectDao
import com.evnerio.uglyface.data.model.Effect
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class EffectRepository @Inject constructor(private val effectDao: EffectDao) {

    suspend fun insertEffect(effect: Effect) {
        // Runs the DAO write on Dispatchers.IO, so callers on the main thread do not do the
        // database work themselves.
        withContext(Dispatchers.IO) {
            effectDao.insertEffect(effect)
        }
    }

    suspend fun deleteEffect(effect: Effect) {
        withContext(Dispatchers.IO) {
            effectDao.deleteEffect(effect)
        }
    }

    fun getFavoriteEffects(): Flow<List<Effect>> {
        return effectDao.getFavoriteEffects()
    }

    suspend fun getFavoriteEffectByName(name: String): Effect? {
        // Unlike insert and delete, this lookup runs on the caller's dispatcher, without
        // withContext.
        return effectDao.getEffectByName(name)
    }
}
