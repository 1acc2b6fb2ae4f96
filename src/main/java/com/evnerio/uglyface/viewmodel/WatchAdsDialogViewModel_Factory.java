/*
 * Creates WatchAdsDialogViewModel, which takes no dependencies. The factory holds no state, so
 * create() always returns the one holder-held instance, and each get() builds a new view model.
 */
package com.evnerio.uglyface.viewmodel;

import dagger.internal.Factory;

public final class WatchAdsDialogViewModel_Factory implements Factory<WatchAdsDialogViewModel> {
  @Override
  public WatchAdsDialogViewModel get() {
    return newInstance();
  }

  public static WatchAdsDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WatchAdsDialogViewModel newInstance() {
    return new WatchAdsDialogViewModel();
  }

  private static final class InstanceHolder {
    private static final WatchAdsDialogViewModel_Factory INSTANCE = new WatchAdsDialogViewModel_Factory();
  }
}
