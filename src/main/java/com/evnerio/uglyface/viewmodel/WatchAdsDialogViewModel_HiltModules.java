/*
 * Registers WatchAdsDialogViewModel with Hilt. BindsModule contributes the instance to the
 * ViewModel map under its qualified class name. KeyModule adds that name to the key set.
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

public final class WatchAdsDialogViewModel_HiltModules {
  private WatchAdsDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns and the class's qualified name. Rename all
     * three together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel")
    public abstract ViewModel binds(WatchAdsDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel";
    }
  }
}
