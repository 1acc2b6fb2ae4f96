/*
 * Builds ChildDiscoverRepository objects for Dagger injection. One Provider supplies ApiServices
 * and another DiscoverDao. Each get() reads both and hands them, API service first, to
 * newInstance, which runs the constructor, so every get() returns a new repository object.
 */
package com.evnerio.uglyface.data.repository;

import com.evnerio.uglyface.data.dao.DiscoverDao;
import com.evnerio.uglyface.data.network.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildDiscoverRepository_Factory implements Factory<ChildDiscoverRepository> {
  private final Provider<ApiServices> apiServiceProvider;

  private final Provider<DiscoverDao> discoverDaoProvider;

  public ChildDiscoverRepository_Factory(Provider<ApiServices> apiServiceProvider,
      Provider<DiscoverDao> discoverDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.discoverDaoProvider = discoverDaoProvider;
  }

  @Override
  public ChildDiscoverRepository get() {
    return newInstance(apiServiceProvider.get(), discoverDaoProvider.get());
  }

  /**
   * Wraps the providers without reading them; values are pulled only when get() is called.
   */
  public static ChildDiscoverRepository_Factory create(
      Provider<ApiServices> apiServiceProvider, Provider<DiscoverDao> discoverDaoProvider) {
    return new ChildDiscoverRepository_Factory(apiServiceProvider, discoverDaoProvider);
  }

  public static ChildDiscoverRepository newInstance(ApiServices apiService,
      DiscoverDao discoverDao) {
    return new ChildDiscoverRepository(apiService, discoverDao);
  }
}
