/*
 * Supplies MainViewModel instances built from a MainRepository and a DataStoreRepository. Each
 * get() reads both providers again and forwards them to newInstance, so every call builds a new
 * view model from whatever the providers return at that moment.
 */
package com.evnerio.uglyface.viewmodel;

import com.evnerio.uglyface.data.repository.DataStoreRepository;
import com.evnerio.uglyface.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(mainRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * Static construction path that needs no factory instance. Its parameter order, main repository
   * then data store, matches the view model's constructor.
   */
  public static MainViewModel newInstance(MainRepository mainRepository,
      DataStoreRepository dataStoreRepository) {
    return new MainViewModel(mainRepository, dataStoreRepository);
  }
}
