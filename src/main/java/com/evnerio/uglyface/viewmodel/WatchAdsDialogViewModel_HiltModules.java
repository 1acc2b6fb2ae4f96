package com.evnerio.uglyface.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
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
     * Map key is the fully qualified class name and must stay equal to the string in
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel")
    public abstract ViewModel binds(WatchAdsDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel";
    }
  }
}
