/*
 * Declares a single method that receives a SearchEffectBottomSheetFragment for an implementation
 * to act on.
 */
package com.evnerio.uglyface.ui.search;

public interface SearchEffectBottomSheetFragment_GeneratedInjector {
  void injectSearchEffectBottomSheetFragment(SearchEffectBottomSheetFragment searchEffectBottomSheetFragment);
}
