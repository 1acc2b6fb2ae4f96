/*
 * Provides the only navigation action from the splash screen to the effect screen. It is
 * argument-free NavDirections, so navigating with it passes an empty Bundle.
 */
package com.evnerio.uglyface.ui.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evnerio.uglyface.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToEffectFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_effectFragment);
  }
}
