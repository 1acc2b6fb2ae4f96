/*
 * Declares a single method that receives an EffectFragment for an implementation to act on.
 */
package com.evnerio.uglyface.ui.effect;

public interface EffectFragment_GeneratedInjector {
  void injectEffectFragment(EffectFragment effectFragment);
}
