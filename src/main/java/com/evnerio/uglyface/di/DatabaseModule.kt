/*
 * Provides one AppDatabase from AppDatabase.getInstance and exposes its EffectDao and DiscoverDao.
 * The DAO methods are unscoped, so each injection asks the single database for the DAO again.
 */
package com.evnerio.uglyface.di

import android.content.Context
import com.evnerio.uglyface.data.dao.DiscoverDao
import com.evnerio.uglyface.data.dao.EffectDao
import com.evnerio.uglyface.data.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    @Provides
    fun provideEffectDao(appDatabase: AppDatabase): EffectDao = appDatabase.effectDao()

    @Provides
    fun provideDiscoverDao(appDatabase: AppDatabase): DiscoverDao = appDatabase.discoverDao()
}
