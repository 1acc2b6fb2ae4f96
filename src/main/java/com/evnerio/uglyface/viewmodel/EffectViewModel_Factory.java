/*
 * Creates EffectViewModel instances from three injected sources: the application, a
 * DataStoreRepository and an EffectRepository. The constructor only stores the three providers.
 * get() resolves each provider when it is called and passes the results to newInstance, which
 * calls the view model's constructor with the same argument order.
 */
package com.evnerio.uglyface.viewmodel;

import com.evnerio.uglyface.MyApplication;
import com.evnerio.uglyface.data.repository.DataStoreRepository;
import com.evnerio.uglyface.data.repository.EffectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectViewModel_Factory implements Factory<EffectViewModel> {
  private final Provider<MyApplication> applicationProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<EffectRepository> repositoryProvider;

  public EffectViewModel_Factory(Provider<MyApplication> applicationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<EffectRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EffectViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // application, data store, effect. Every call builds a separate view model.
    return newInstance(applicationProvider.get(), dataStoreRepositoryProvider.get(), repositoryProvider.get());
  }

  public static EffectViewModel_Factory create(Provider<MyApplication> applicationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<EffectRepository> repositoryProvider) {
    return new EffectViewModel_Factory(applicationProvider, dataStoreRepositoryProvider, repositoryProvider);
  }

  public static EffectViewModel newInstance(MyApplication application,
      DataStoreRepository dataStoreRepository, EffectRepository repository) {
    return new EffectViewModel(application, dataStoreRepository, repository);
  }
}
