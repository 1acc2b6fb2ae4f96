/*
 * Declares a single method that receives a ChildBottomEffectFragment for an implementation to act
 * on.
 */
package com.evnerio.uglyface.ui.effect.bottom_effect;

public interface ChildBottomEffectFragment_GeneratedInjector {
  void injectChildBottomEffectFragment(ChildBottomEffectFragment childBottomEffectFragment);
}
