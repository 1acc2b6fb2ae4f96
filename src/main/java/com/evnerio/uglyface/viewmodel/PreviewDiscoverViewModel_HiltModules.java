/*
 * Adds PreviewDiscoverViewModel to Hilt's view-model registry. BindsModule maps the instance as a
 * ViewModel under its qualified class name. KeyModule contributes the same name to the key set.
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

public final class PreviewDiscoverViewModel_HiltModules {
  private PreviewDiscoverViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel")
    public abstract ViewModel binds(PreviewDiscoverViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key in BindsModule. The two stay identical if the
     * class moves package.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel";
    }
  }
}
