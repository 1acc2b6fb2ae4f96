/*
 * Makes EffectViewModel reachable through Hilt. BindsModule binds the view model into the
 * ViewModel map, keyed by its qualified class name. KeyModule contributes the identical name to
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

public final class EffectViewModel_HiltModules {
  private EffectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnerio.uglyface.viewmodel.EffectViewModel")
    public abstract ViewModel binds(EffectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key in BindsModule, so the two must be edited together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnerio.uglyface.viewmodel.EffectViewModel";
    }
  }
}
