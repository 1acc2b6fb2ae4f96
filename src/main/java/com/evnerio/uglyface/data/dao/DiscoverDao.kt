/*
 * Room access to the discover table, keyed by short video. Favorites come as a Flow that re-emits
 * on changes, lookup and delete suspend, and inserts run on the caller's thread.
 */
package com.evnerio.uglyface.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evnerio.uglyface.data.model.Discover
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscoverDao{
    @Query("SELECT * FROM discover WHERE favorite = 1")
    fun getAllFavoriteDiscovers(): Flow<List<Discover>>

    @Query("SELECT * FROM discover WHERE short_video = :shortVideo")
    suspend fun getDiscoverById(shortVideo: String): Discover?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiscovers(discovers: List<Discover>)

    /**
     * REPLACE overwrites the row sharing this short video, favorite flag included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiscover(discover: Discover)

    @Delete
    suspend fun deleteDiscover(discover: Discover)
}
