/*
 * Builds ChildBottomEffectRepository objects for Dagger injection. The factory keeps one Provider
 * for ApiServices and one for EffectDao. Each get() asks both for a value and passes them, API
 * service first, to newInstance, which calls the repository constructor, so every get() yields a
 * new repository object.
 */
package com.evnerio.uglyface.data.repository;

import com.evnerio.uglyface.data.dao.EffectDao;
import com.evnerio.uglyface.data.network.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildBottomEffectRepository_Factory implements Factory<ChildBottomEffectRepository> {
  private final Provider<ApiServices> apiServiceProvider;

  private final Provider<EffectDao> effectDaoProvider;

  public ChildBottomEffectRepository_Factory(Provider<ApiServices> apiServiceProvider,
      Provider<EffectDao> effectDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.effectDaoProvider = effectDaoProvider;
  }

  @Override
  public ChildBottomEffectRepository get() {
    return newInstance(apiServiceProvider.get(), effectDaoProvider.get());
  }

  /**
   * Only stores the two providers; neither is asked for a value until get() runs.
   */
  public static ChildBottomEffectRepository_Factory create(
      Provider<ApiServices> apiServiceProvider, Provider<EffectDao> effectDaoProvider) {
    return new ChildBottomEffectRepository_Factory(apiServiceProvider, effectDaoProvider);
  }

  public static ChildBottomEffectRepository newInstance(ApiServices apiService,
      EffectDao effectDao) {
    return new ChildBottomEffectRepository(apiService, effectDao);
  }
}
