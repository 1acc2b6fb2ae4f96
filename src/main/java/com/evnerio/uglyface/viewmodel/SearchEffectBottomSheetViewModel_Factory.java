/*
 * Builds SearchEffectBottomSheetViewModel objects from three sources: the application, a
 * SearchEffectBottomSheetRepository and a SavedStateHandle. The constructor keeps the providers.
 * get() draws one value from each, in that order, and hands them to newInstance, which calls the
 * view model's constructor.
 */
package com.evnerio.uglyface.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evnerio.uglyface.MyApplication;
import com.evnerio.uglyface.data.repository.SearchEffectBottomSheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEffectBottomSheetViewModel_Factory implements Factory<SearchEffectBottomSheetViewModel> {
  private final Provider<MyApplication> applicationProvider;

  private final Provider<SearchEffectBottomSheetRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchEffectBottomSheetViewModel_Factory(Provider<MyApplication> applicationProvider,
      Provider<SearchEffectBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchEffectBottomSheetViewModel get() {
    // Java evaluates the three provider calls left to right. Because they run inside get(), a new
    // view model receives the repository and handle the providers give at that moment.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchEffectBottomSheetViewModel_Factory create(
      Provider<MyApplication> applicationProvider,
      Provider<SearchEffectBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchEffectBottomSheetViewModel_Factory(applicationProvider, repositoryProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order here (application, repository, handle) differs from nothing else in the
   * file but must match the view model's constructor.
   */
  public static SearchEffectBottomSheetViewModel newInstance(MyApplication application,
      SearchEffectBottomSheetRepository repository, SavedStateHandle savedStateHandle) {
    return new SearchEffectBottomSheetViewModel(application, repository, savedStateHandle);
  }
}
