/*
 * Builds SearchEffectBottomSheetRepository objects for Dagger injection. It holds providers for
 * ApiServices and EffectDao, and get() reads both on every call. It then passes them, API service
 * first, to newInstance, which calls the constructor, so each get() yields a distinct repository.
 */
package com.evnerio.uglyface.data.repository;

import com.evnerio.uglyface.data.dao.EffectDao;
import com.evnerio.uglyface.data.network.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEffectBottomSheetRepository_Factory implements Factory<SearchEffectBottomSheetRepository> {
  private final Provider<ApiServices> apiServiceProvider;

  private final Provider<EffectDao> effectDaoProvider;

  public SearchEffectBottomSheetRepository_Factory(Provider<ApiServices> apiServiceProvider,
      Provider<EffectDao> effectDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.effectDaoProvider = effectDaoProvider;
  }

  @Override
  public SearchEffectBottomSheetRepository get() {
    return newInstance(apiServiceProvider.get(), effectDaoProvider.get());
  }

  /**
   * Keeps the two providers as given without reading them, so dependency lookup is deferred to
   * get().
   */
  public static SearchEffectBottomSheetRepository_Factory create(
      Provider<ApiServices> apiServiceProvider, Provider<EffectDao> effectDaoProvider) {
    return new SearchEffectBottomSheetRepository_Factory(apiServiceProvider, effectDaoProvider);
  }

  /**
   * Direct constructor route for callers that already have both dependencies.
   */
  public static SearchEffectBottomSheetRepository newInstance(ApiServices apiService,
      EffectDao effectDao) {
    return new SearchEffectBottomSheetRepository(apiService, effectDao);
  }
}
