/*
 * Serves the PreviewDiscoverViewModel key string from KeyModule through the Factory interface.
 * Callers share a single stateless instance created by the holder class.
 */
package com.evnerio.uglyface.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewDiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewDiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module's value goes through a non-null check, which throws if it ever returns null.
    return Preconditions.checkNotNullFromProvides(PreviewDiscoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewDiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewDiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
