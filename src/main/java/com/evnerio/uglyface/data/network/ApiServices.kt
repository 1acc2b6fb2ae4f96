/*
 * Declares the Retrofit endpoints the app calls as suspend functions, each returning its parsed
 * response model. Any value passed as an argument is sent as a query parameter on that endpoint's
 * relative path.
 */
package com.evnerio.uglyface.data.network

import com.evnerio.uglyface.data.model.ResponseCategories
import com.evnerio.uglyface.data.model.ResponseDiscovers
import com.evnerio.uglyface.data.model.ResponseEffects
import com.evnerio.uglyface.data.model.ResponseSearchTag
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiServices {
    @GET("discover")
    suspend fun getDiscovers(
        @Query("category") category: String,
    ): ResponseDiscovers

    /**
     * The type filter is fixed in the path, so both category calls take no arguments and differ
     * only in that value.
     */
    @GET("category?type=video")
    suspend fun getCategories() : ResponseCategories

    @GET("category?type=effect")
    suspend fun getMoreEffectCategories() : ResponseCategories

    @GET("effect")
    suspend fun getEffects(
        @Query("category") category: String,
    ): ResponseEffects

    /**
     * Same endpoint as getEffects, but filtered by tag rather than by category.
     */
    @GET("effect")
    suspend fun getEffectsByTag(
        @Query("tag") tag: String,
    ): ResponseEffects

    @GET("searchtag")
    suspend fun getSearchTags(
        @Query("subTag") tag: String
    ): ResponseSearchTag
}
