/*
 * Room access to the effect table, keyed by name. The list is observed as a Flow, the name lookup
 * and inserts run on the caller's thread, and delete suspends.
 */
package com.evnerio.uglyface.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evnerio.uglyface.data.model.Effect
import kotlinx.coroutines.flow.Flow

@Dao
interface EffectDao{
    // Every stored effect is a favorite
    @Query("SELECT * FROM effect")
    fun getFavoriteEffects(): Flow<List<Effect>>

    /**
     * Returns null when no row has this name.
     */
    @Query("SELECT * FROM effect WHERE name = :name LIMIT 1")
    fun getEffectByName(name: String): Effect?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEffects(effects: List<Effect>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEffect(effect: Effect)

    @Delete
    suspend fun deleteEffect(effect: Effect)
}
