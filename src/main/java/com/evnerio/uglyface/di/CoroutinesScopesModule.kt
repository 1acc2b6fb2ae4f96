/*
 * Builds one app-wide CoroutineScope, marked @ApplicationScope, that runs on the injected
 * dispatcher. SupervisorJob keeps a failing child coroutine from cancelling the scope or its other
 * children.
 */
package com.evnerio.uglyface.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {
    @Provides
    @Singleton
    @ApplicationScope
    fun providesCoroutineScope(defaultDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)
}
