/*
 * Declares one void method, injectChildDiscoverFragment, which receives a ChildDiscoverFragment
 * instance.
 */
package com.evnerio.uglyface.ui.discover.child;

public interface ChildDiscoverFragment_GeneratedInjector {
  void injectChildDiscoverFragment(ChildDiscoverFragment childDiscoverFragment);
}
