/*
 * Declares one void method, injectWatchAdsDialog, which receives a WatchAdsDialog instance.
 */
package com.evnerio.uglyface.ui.dialog.delete;

public interface WatchAdsDialog_GeneratedInjector {
  void injectWatchAdsDialog(WatchAdsDialog watchAdsDialog);
}
