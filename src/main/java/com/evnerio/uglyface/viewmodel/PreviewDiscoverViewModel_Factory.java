/*
 * Builds PreviewDiscoverViewModel objects from the application and a SavedStateHandle, each held
 * behind its own Provider. get() pulls both values when it runs and hands them to newInstance.
 * That means a new view model is made per call, with the handle current at that time.
 */
package com.evnerio.uglyface.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evnerio.uglyface.MyApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewDiscoverViewModel_Factory implements Factory<PreviewDiscoverViewModel> {
  private final Provider<MyApplication> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PreviewDiscoverViewModel_Factory(Provider<MyApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PreviewDiscoverViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static PreviewDiscoverViewModel_Factory create(Provider<MyApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PreviewDiscoverViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  /**
   * Calls the view model's constructor directly. The argument order, application then handle, must
   * match that constructor.
   */
  public static PreviewDiscoverViewModel newInstance(MyApplication application,
      SavedStateHandle savedStateHandle) {
    return new PreviewDiscoverViewModel(application, savedStateHandle);
  }
}
