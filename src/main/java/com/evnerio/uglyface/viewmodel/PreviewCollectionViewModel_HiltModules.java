/*
 * Connects PreviewCollectionViewModel to Hilt's view-model map. BindsModule contributes the
 * instance as a ViewModel keyed by its qualified class name. KeyModule adds that key to a separate
 * string set used for lookup.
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

public final class PreviewCollectionViewModel_HiltModules {
  private PreviewCollectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel")
    public abstract ViewModel binds(PreviewCollectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel";
    }
  }
}
