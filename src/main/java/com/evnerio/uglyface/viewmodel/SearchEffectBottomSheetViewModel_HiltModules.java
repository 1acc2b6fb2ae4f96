/*
 * Registers SearchEffectBottomSheetViewModel in Hilt's view-model lookup. BindsModule binds the
 * instance into the ViewModel map keyed by its qualified class name. KeyModule adds that name to
 * the key set.
 */
package com.evnerio.uglyface.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchEffectBottomSheetViewModel_HiltModules {
  private SearchEffectBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel")
    public abstract ViewModel binds(SearchEffectBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel";
    }
  }
}
