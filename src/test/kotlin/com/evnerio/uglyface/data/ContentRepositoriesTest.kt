/*
 * Checks the data repositories end to end against a local ContentServer, using no mocks. Before
 * every test, setUp starts a server on a fresh port and points uglyface.content at it. It then
 * builds the API client through NetworkModule's own providers and wires the repositories to that
 * client and to AppDatabase's DAOs. The helpers collect a repository flow to completion and keep
 * only its last emission, so intermediate states are skipped. tearDown stops the server after each
 * test.
 */
package com.evnerio.uglyface.data

import com.evnerio.uglyface.data.database.AppDatabase
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.repository.ChildDiscoverRepository
import com.evnerio.uglyface.data.repository.MainRepository
import com.evnerio.uglyface.data.repository.SearchEffectBottomSheetRepository
import com.evnerio.uglyface.di.NetworkModule
import contentserver.ContentServer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repositories, through the app's own Retrofit, against the content stand-in's data files. */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    /**
     * Set again in every setUp, so each test gets repositories bound to that test's server port.
     */
    private lateinit var main: MainRepository
    private lateinit var search: SearchEffectBottomSheetRepository
    private lateinit var discover: ChildDiscoverRepository

    @Before
    fun setUp() {
        // The property is set before provideRetrofit runs, so the Retrofit built on the next line
        // can use this server's URL.
        System.setProperty("uglyface.content", "http://127.0.0.1:" + ContentServer.start(0))
        val api = NetworkModule.provideApiClient(NetworkModule.provideRetrofit())
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        // MainRepository takes GlobalScope as its scope.
        main = MainRepository(GlobalScope, api)
        search = SearchEffectBottomSheetRepository(api, db.effectDao())
        discover = ChildDiscoverRepository(api, db.discoverDao())
    }

    @After
    fun tearDown() = ContentServer.stop()

    /**
     * Blocks until the flow completes and returns its final element. A flow that emits nothing
     * makes last() throw NoSuchElementException.
     */
    private fun <T> result(flow: suspend () -> Flow<NetworkResult<T>>) = runBlocking { flow().last() }

    /**
     * Casts to Success, so a Failure as the last result fails with a ClassCastException instead of
     * an assertion message.
     */
    private fun <T> data(flow: suspend () -> Flow<NetworkResult<T>>) = (result(flow) as NetworkResult.Success).data

    @Test
    fun effectsByCategoryAndTagDiscoverAndTagsComeFromTheServer() {
        // The server's Trending category holds 11 effects. It includes Clown but not Robot, which
        // is checked next.
        val trending = data { main.getEffects("Trending") }!!.map { it.name }
        assertEquals(11, trending.size)
        assertTrue("Clown" in trending && "Robot" !in trending)
        // The list order is the order the server returns for the New tag.
        assertEquals(listOf("Clown", "Alien", "Robot", "Bunny", "Glitter"), data { search.getEffectsByTag("New") }!!.map { it.name })
        val dance = data { discover.getDiscovers("Dance") }!!
        // Both shortVideo and fullVideo come back as bare file names from the server's data.
        // dance1.png pairs with dance1.mp4.
        assertEquals(listOf("dance1.png", "dance2.png", "pets2.png"), dance.map { it.shortVideo })
        assertEquals("dance1.mp4", dance[0].fullVideo)
        assertEquals(listOf("funny", "cute", "scary", "cool", "party", "retro"), data { main.getSearchTags("suggestion") })
        assertEquals(listOf("face", "eyes", "ears", "hat", "mask", "color"), data { search.getSearchTags("noneKeyword") })
    }

    @Test
    fun unknownCategoryIsEmptyAndServerDownIsAFailure() {
        // An unknown category is a Success carrying an empty list, not a Failure.
        assertEquals(emptyList<Any>(), data { main.getEffects("Nothing") })
        // Once the server is stopped, later requests cannot connect. Both repositories report that
        // as a Failure rather than throwing.
        ContentServer.stop()
        assertTrue(result { main.getEffects("Trending") } is NetworkResult.Failure)
        assertTrue(result { discover.getDiscovers("Dance") } is NetworkResult.Failure)
    }
}
