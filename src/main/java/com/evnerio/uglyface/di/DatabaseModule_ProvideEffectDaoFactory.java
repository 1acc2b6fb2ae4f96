/*
 * Dagger factory for EffectDao, built the same way as the DiscoverDao factory: it holds a
 * DatabaseModule instance and an AppDatabase provider, and get() resolves the database and asks
 * that module for the dao.
 */
package com.evnerio.uglyface.di;

import com.evnerio.uglyface.data.dao.EffectDao;
import com.evnerio.uglyface.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideEffectDaoFactory implements Factory<EffectDao> {
  // Module instance the dao comes from; the static provideEffectDao receives it explicitly.
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideEffectDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EffectDao get() {
    // Each call resolves the database again and keeps no dao afterwards.
    return provideEffectDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideEffectDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideEffectDaoFactory(module, appDatabaseProvider);
  }

  public static EffectDao provideEffectDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEffectDao(appDatabase));
  }
}
