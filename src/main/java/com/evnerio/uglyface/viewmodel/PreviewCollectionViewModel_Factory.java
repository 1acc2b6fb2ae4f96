/*
 * Produces PreviewCollectionViewModel instances from the application and a SavedStateHandle. The
 * two providers are stored unchanged. get() queries each one at call time and passes the pair to
 * newInstance, which invokes the constructor directly.
 */
package com.evnerio.uglyface.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evnerio.uglyface.MyApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewCollectionViewModel_Factory implements Factory<PreviewCollectionViewModel> {
  private final Provider<MyApplication> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PreviewCollectionViewModel_Factory(Provider<MyApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PreviewCollectionViewModel get() {
    // The handle is fetched here rather than in the constructor. Each view model therefore
    // receives whatever handle the provider yields when it is created, not one captured when the
    // factory was built.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static PreviewCollectionViewModel_Factory create(
      Provider<MyApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PreviewCollectionViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  public static PreviewCollectionViewModel newInstance(MyApplication application,
      SavedStateHandle savedStateHandle) {
    return new PreviewCollectionViewModel(application, savedStateHandle);
  }
}
