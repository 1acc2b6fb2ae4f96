/*
 * Makes the SearchEffectBottomSheetViewModel key from KeyModule available as a Factory of String.
 * create() returns one shared instance held in a lazily loaded holder class.
 */
package com.evnerio.uglyface.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchEffectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchEffectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check makes a null result from the module fail at once with an exception.
    return Preconditions.checkNotNullFromProvides(SearchEffectBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchEffectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchEffectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
