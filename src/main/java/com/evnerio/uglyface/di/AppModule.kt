/*
 * Gives the singleton graph two app-wide objects, each built once: the application context cast to
 * MyApplication, and a DataStoreRepository backed by DataSoreRepositoryImpl.
 */
package com.evnerio.uglyface.di

import android.content.Context
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.repository.DataSoreRepositoryImpl
import com.evnerio.uglyface.data.repository.DataStoreRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The cast throws ClassCastException if the application class is not MyApplication.
     */
    @Provides
    @Singleton
    fun provideApplication(@ApplicationContext appContext: Context): MyApplication = appContext as MyApplication

    @Provides
    @Singleton
    fun providesDataStoreRepository(@ApplicationContext context: Context): DataStoreRepository =
        DataSoreRepositoryImpl(context)
}
