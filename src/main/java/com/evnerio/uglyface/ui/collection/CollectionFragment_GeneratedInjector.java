/*
 * Interface with one method that accepts a CollectionFragment to inject.
 */
package com.evnerio.uglyface.ui.collection;

public interface CollectionFragment_GeneratedInjector {
    void injectCollectionFragment(CollectionFragment collectionFragment);
}
