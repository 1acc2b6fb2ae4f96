/*
 * Builds ChildSearchEffectBottomSheetRepository objects for Dagger injection. The factory holds
 * providers for ApiServices and EffectDao, and get() reads both on every call. It passes them, API
 * service first, to newInstance, the one place that calls the repository constructor, so each
 * get() produces a separate repository object.
 */
package com.evnerio.uglyface.data.repository;

import com.evnerio.uglyface.data.dao.EffectDao;
import com.evnerio.uglyface.data.network.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSearchEffectBottomSheetRepository_Factory implements Factory<ChildSearchEffectBottomSheetRepository> {
  private final Provider<ApiServices> apiServiceProvider;

  private final Provider<EffectDao> effectDaoProvider;

  public ChildSearchEffectBottomSheetRepository_Factory(Provider<ApiServices> apiServiceProvider,
      Provider<EffectDao> effectDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.effectDaoProvider = effectDaoProvider;
  }

  @Override
  public ChildSearchEffectBottomSheetRepository get() {
    return newInstance(apiServiceProvider.get(), effectDaoProvider.get());
  }

  /**
   * Keeps the providers as given and resolves nothing until get().
   */
  public static ChildSearchEffectBottomSheetRepository_Factory create(
      Provider<ApiServices> apiServiceProvider, Provider<EffectDao> effectDaoProvider) {
    return new ChildSearchEffectBottomSheetRepository_Factory(apiServiceProvider, effectDaoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository directly, bypassing the
   * providers.
   */
  public static ChildSearchEffectBottomSheetRepository newInstance(ApiServices apiService,
      EffectDao effectDao) {
    return new ChildSearchEffectBottomSheetRepository(apiService, effectDao);
  }
}
