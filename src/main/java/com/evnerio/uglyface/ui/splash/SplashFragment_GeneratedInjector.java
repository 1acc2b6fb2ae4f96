/*
 * Declares a single method that receives a SplashFragment for an implementation to act on.
 */
package com.evnerio.uglyface.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
