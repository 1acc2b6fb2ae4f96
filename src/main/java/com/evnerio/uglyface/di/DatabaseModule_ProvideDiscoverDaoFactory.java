/*
 * Dagger factory for DiscoverDao. DatabaseModule is used through an instance rather than a static
 * INSTANCE, so the constructor takes that module along with an AppDatabase provider. get()
 * resolves the database and asks the module for the dao.
 */
package com.evnerio.uglyface.di;

import com.evnerio.uglyface.data.dao.DiscoverDao;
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
public final class DatabaseModule_ProvideDiscoverDaoFactory implements Factory<DiscoverDao> {
  // Module instance the dao is obtained from; the static provideDiscoverDao takes it as an
  // explicit argument.
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDiscoverDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DiscoverDao get() {
    // The database is looked up on each call; this class caches neither it nor the dao.
    return provideDiscoverDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDiscoverDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDiscoverDaoFactory(module, appDatabaseProvider);
  }

  public static DiscoverDao provideDiscoverDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null dao from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoverDao(appDatabase));
  }
}
