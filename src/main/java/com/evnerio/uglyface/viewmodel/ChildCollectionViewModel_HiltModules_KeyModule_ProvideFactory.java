/*
 * Supplies Dagger with the key-set string from ChildCollectionViewModel_HiltModules.KeyModule;
 * both get() and the static provide() return it after a non-null check.
 */
package com.evnerio.uglyface.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildCollectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so create() returns this one instance, built when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final ChildCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
