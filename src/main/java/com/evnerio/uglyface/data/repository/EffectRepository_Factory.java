/*
 * Builds EffectRepository objects for Dagger injection from one EffectDao provider: get() reads
 * the DAO each time and passes it to newInstance, which runs the constructor, so each call returns
 * a new repository.
 */
package com.evnerio.uglyface.data.repository;

import com.evnerio.uglyface.data.dao.EffectDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectRepository_Factory implements Factory<EffectRepository> {
  private final Provider<EffectDao> effectDaoProvider;

  public EffectRepository_Factory(Provider<EffectDao> effectDaoProvider) {
    this.effectDaoProvider = effectDaoProvider;
  }

  @Override
  public EffectRepository get() {
    return newInstance(effectDaoProvider.get());
  }

  /**
   * Stores the provider only; no DAO is obtained here.
   */
  public static EffectRepository_Factory create(Provider<EffectDao> effectDaoProvider) {
    return new EffectRepository_Factory(effectDaoProvider);
  }

  public static EffectRepository newInstance(EffectDao effectDao) {
    return new EffectRepository(effectDao);
  }
}
