/*
 * Registers ResultEffectViewModel with Hilt. BindsModule inserts it into the ViewModel map under
 * its qualified class name. KeyModule publishes that same name in the key set the lookup reads.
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

public final class ResultEffectViewModel_HiltModules {
  private ResultEffectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must match the KeyModule string and the class's qualified name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnerio.uglyface.viewmodel.ResultEffectViewModel")
    public abstract ViewModel binds(ResultEffectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnerio.uglyface.viewmodel.ResultEffectViewModel";
    }
  }
}
