/*
 * Declares one void method, injectPreviewDiscoverFragment, which receives a
 * PreviewDiscoverFragment instance.
 */
package com.evnerio.uglyface.ui.discover.preview;

public interface PreviewDiscoverFragment_GeneratedInjector {
  void injectPreviewDiscoverFragment(PreviewDiscoverFragment previewDiscoverFragment);
}
