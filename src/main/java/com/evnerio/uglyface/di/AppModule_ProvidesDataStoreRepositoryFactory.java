/*
 * Dagger factory for DataStoreRepository: get() takes a Context from its provider and passes it to
 * AppModule.providesDataStoreRepository through the static method, which can also be called
 * directly.
 */
package com.evnerio.uglyface.di;

import android.content.Context;

import com.evnerio.uglyface.data.repository.DataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesDataStoreRepositoryFactory implements Factory<DataStoreRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDataStoreRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreRepository get() {
    // This class keeps no repository between calls, so every get() goes through the module again.
    return providesDataStoreRepository(contextProvider.get());
  }

  public static AppModule_ProvidesDataStoreRepositoryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesDataStoreRepositoryFactory(contextProvider);
  }

  public static DataStoreRepository providesDataStoreRepository(Context context) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDataStoreRepository(context));
  }
}
