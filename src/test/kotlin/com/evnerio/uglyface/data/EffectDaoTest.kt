/*
 * Exercises the effect DAO of the app's Room database. The test inserts two effects, reads the
 * favourites query, deletes one and looks it up by name. The body runs under runBlocking on
 * Dispatchers.IO, which keeps the queries off the test's main thread.
 */
package com.evnerio.uglyface.data

import com.evnerio.uglyface.data.database.AppDatabase
import com.evnerio.uglyface.data.model.Effect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EffectDaoTest {
    @Test
    fun favouriteEffectsComeBackAndDeleteRemovesOne() = runBlocking(Dispatchers.IO) {
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).effectDao()
        val clown = Effect(name = "Clown", tags = listOf("funny", "New"), category = listOf("Trending", "Funny"), type = 0)
        val cat = Effect(name = "Cat", tags = listOf("cute"), category = listOf("Animal"), type = 3)
        dao.insertEffects(listOf(clown, cat))
        // Sorted by name because the query's own order is not part of the check. Both inserted
        // effects come back, so insertion alone puts them into the favourites result.
        assertEquals(listOf(cat, clown), dao.getFavoriteEffects().first().sortedBy { it.name })

        dao.deleteEffect(clown)
        assertEquals(listOf(cat), dao.getFavoriteEffects().first())
        // After deleteEffect the name lookup returns null, not a stale row.
        assertEquals(null, dao.getEffectByName("Clown"))
    }
}
