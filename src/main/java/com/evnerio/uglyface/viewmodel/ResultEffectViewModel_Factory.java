/*
 * Creates ResultEffectViewModel instances from the application, a DataStoreRepository and an
 * EffectRepository. These are the same three dependencies EffectViewModel_Factory uses. Only the
 * providers are stored. Each get() resolves all three when called and passes them, in declaration
 * order, to newInstance.
 */
package com.evnerio.uglyface.viewmodel;

import com.evnerio.uglyface.MyApplication;
import com.evnerio.uglyface.data.repository.DataStoreRepository;
import com.evnerio.uglyface.data.repository.EffectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultEffectViewModel_Factory implements Factory<ResultEffectViewModel> {
  private final Provider<MyApplication> applicationProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<EffectRepository> repositoryProvider;

  public ResultEffectViewModel_Factory(Provider<MyApplication> applicationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<EffectRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResultEffectViewModel get() {
    // The providers are consulted left to right on every call, and each call produces a separate
    // view model.
    return newInstance(applicationProvider.get(), dataStoreRepositoryProvider.get(), repositoryProvider.get());
  }

  public static ResultEffectViewModel_Factory create(Provider<MyApplication> applicationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<EffectRepository> repositoryProvider) {
    return new ResultEffectViewModel_Factory(applicationProvider, dataStoreRepositoryProvider, repositoryProvider);
  }

  /**
   * Static entry that skips the providers. The caller supplies the three dependencies in the
   * constructor's order.
   */
  public static ResultEffectViewModel newInstance(MyApplication application,
      DataStoreRepository dataStoreRepository, EffectRepository repository) {
    return new ResultEffectViewModel(application, dataStoreRepository, repository);
  }
}
