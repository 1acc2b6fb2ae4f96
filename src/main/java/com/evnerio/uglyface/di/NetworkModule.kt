/*
 * Builds one shared Retrofit with Gson conversion and derives the singleton ApiServices from it,
 * so all callers share one client.
 */
package com.evnerio.uglyface.di

import com.evnerio.uglyface.data.network.ApiServices
import com.evnerio.uglyface.utils.Const
import com.evnerio.uglyface.utils.contentUrl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Retrofit throws IllegalArgumentException at build time if this base URL's path does not end
     * in a slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(contentUrl(Const.BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideApiClient(retrofit: Retrofit): ApiServices = retrofit.create(ApiServices::class.java)
}
