/*
 * Declares a single method that receives a ChildSearchEffectBottomSheetFragment for an
 * implementation to act on.
 */
package com.evnerio.uglyface.ui.search.child;

public interface ChildSearchEffectBottomSheetFragment_GeneratedInjector {
  void injectChildSearchEffectBottomSheetFragment(
      ChildSearchEffectBottomSheetFragment childSearchEffectBottomSheetFragment);
}
