/*
 * Turns the ResultEffectViewModel key from KeyModule into a Factory of String. One stateless
 * shared instance comes from a holder class on first use.
 */
package com.evnerio.uglyface.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultEffectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResultEffectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module's return in a non-null check, so a null key raises an exception here.
    return Preconditions.checkNotNullFromProvides(ResultEffectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResultEffectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultEffectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
