/*
 * Interface with one method that accepts a PreviewCollectionFragment to inject.
 */
package com.evnerio.uglyface.ui.collection.preview;

public interface PreviewCollectionFragment_GeneratedInjector {
    void injectPreviewCollectionFragment(
            PreviewCollectionFragment previewCollectionFragment);
}
