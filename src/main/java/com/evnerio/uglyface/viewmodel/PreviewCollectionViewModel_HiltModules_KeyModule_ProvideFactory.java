/*
 * Presents the PreviewCollectionViewModel key from KeyModule as a Factory of String. create()
 * hands back one shared instance from a lazily initialized holder class.
 */
package com.evnerio.uglyface.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module with an exception, so a null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(PreviewCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on its first access through create().
     */
    private static final PreviewCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
