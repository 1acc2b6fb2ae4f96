/*
 * Builds a DiscoverViewModel from the application object held behind a Provider. get() asks that
 * provider for the application on every call and passes it to newInstance, so each call returns a
 * new view model.
 */
package com.evnerio.uglyface.viewmodel;

import com.evnerio.uglyface.MyApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<MyApplication> applicationProvider;

  public DiscoverViewModel_Factory(Provider<MyApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiscoverViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DiscoverViewModel_Factory create(Provider<MyApplication> applicationProvider) {
    return new DiscoverViewModel_Factory(applicationProvider);
  }

  public static DiscoverViewModel newInstance(MyApplication application) {
    return new DiscoverViewModel(application);
  }
}
