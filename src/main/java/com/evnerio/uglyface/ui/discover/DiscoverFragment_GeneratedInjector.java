/*
 * Declares one void method, injectDiscoverFragment, which receives a DiscoverFragment instance.
 */
package com.evnerio.uglyface.ui.discover;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
