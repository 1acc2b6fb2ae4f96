/*
 * Interface with one method that accepts a ChildCollectionFragment to inject.
 */
package com.evnerio.uglyface.ui.collection.child;

public interface ChildCollectionFragment_GeneratedInjector {
    void injectChildCollectionFragment(ChildCollectionFragment childCollectionFragment);
}
