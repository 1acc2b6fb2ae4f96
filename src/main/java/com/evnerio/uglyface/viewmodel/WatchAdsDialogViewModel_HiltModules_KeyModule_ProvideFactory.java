/*
 * Supplies a String key to Dagger: get() and the static provide() both return KeyModule.provide(),
 * failing on null, and create() returns one shared factory.
 */
package com.evnerio.uglyface.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(WatchAdsDialogViewModel_HiltModules.KeyModule.provide());
  }

  // The shared instance is built the first time create() touches this nested class.
  private static final class InstanceHolder {
    private static final WatchAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchAdsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
