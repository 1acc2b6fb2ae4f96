/*
 * Builds MainRepository objects for Dagger injection. get() reads a CoroutineScope and an
 * ApiServices from their providers and passes them, scope first, to newInstance, which calls the
 * constructor. Each call therefore returns a new repository, while whether the scope and service
 * are shared depends on how their providers are bound.
 */
package com.evnerio.uglyface.data.repository;

import com.evnerio.uglyface.data.network.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ApiServices> apiServiceProvider;

  public MainRepository_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiServices> apiServiceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(externalScopeProvider.get(), apiServiceProvider.get());
  }

  public static MainRepository_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiServices> apiServiceProvider) {
    return new MainRepository_Factory(externalScopeProvider, apiServiceProvider);
  }

  /**
   * The argument order must match the MainRepository constructor: scope, then API service.
   */
  public static MainRepository newInstance(CoroutineScope externalScope, ApiServices apiService) {
    return new MainRepository(externalScope, apiService);
  }
}
