/*
 * Builds DataSoreRepositoryImpl objects for Dagger injection from a single Context provider: each
 * get() reads the Context and passes it to newInstance, which calls the constructor, so every call
 * returns a new instance.
 */
package com.evnerio.uglyface.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSoreRepositoryImpl_Factory implements Factory<DataSoreRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public DataSoreRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSoreRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Keeps the provider unread until get().
   */
  public static DataSoreRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DataSoreRepositoryImpl_Factory(contextProvider);
  }

  public static DataSoreRepositoryImpl newInstance(Context context) {
    return new DataSoreRepositoryImpl(context);
  }
}
