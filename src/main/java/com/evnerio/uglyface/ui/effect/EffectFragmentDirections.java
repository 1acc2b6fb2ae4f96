/*
 * Builds the navigation directions for leaving the effect screen. Two of the three actions carry
 * no arguments and use ActionOnlyNavDirections. The search bottom-sheet action carries one
 * required boolean, stored in a map under "is_searching" and written into a Bundle when the
 * navigation library calls getArguments. That key string must match the one
 * SearchEffectBottomSheetFragmentArgs reads on the receiving side.
 */
package com.evnerio.uglyface.ui.effect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evnerio.uglyface.R;

import java.util.HashMap;

public class EffectFragmentDirections {
  /**
   * The private constructor stops instantiation, so callers use only the static factories.
   */
  private EffectFragmentDirections() {
  }

  @NonNull
  public static ActionEffectFragmentToSearchEffectBottomSheet actionEffectFragmentToSearchEffectBottomSheet(
      boolean isSearching) {
    // The flag is required, so it is taken here and the constructor always stores it; getArguments
    // therefore always includes the key.
    return new ActionEffectFragmentToSearchEffectBottomSheet(isSearching);
  }

  @NonNull
  public static NavDirections actionEffectFragmentToFakeFragment() {
    return new ActionOnlyNavDirections(R.id.action_effectFragment_to_fakeFragment);
  }

  @NonNull
  public static NavDirections actionEffectFragmentToWatchAdsDialog() {
    return new ActionOnlyNavDirections(R.id.action_effectFragment_to_watchAdsDialog);
  }

  public static class ActionEffectFragmentToSearchEffectBottomSheet implements NavDirections {
    /**
     * Raw map from argument name to value; the primitive boolean is autoboxed to Boolean on put.
     */
    private final HashMap arguments = new HashMap();

    private ActionEffectFragmentToSearchEffectBottomSheet(boolean isSearching) {
      this.arguments.put("is_searching", isSearching);
    }

    @NonNull
    public ActionEffectFragmentToSearchEffectBottomSheet setIsSearching(boolean isSearching) {
      // Overwrites the stored value and returns this, so calls can be chained before navigating.
      this.arguments.put("is_searching", isSearching);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("is_searching")) {
        // The cast unboxes the stored Boolean; only primitives are ever put, so the value is
        // present and non-null.
        boolean isSearching = (boolean) arguments.get("is_searching");
        __outBundle.putBoolean("is_searching", isSearching);
      }
      return __outBundle;
    }

    public boolean getIsSearching() {
      return (boolean) arguments.get("is_searching");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionEffectFragmentToSearchEffectBottomSheet that = (ActionEffectFragmentToSearchEffectBottomSheet) object;
        // Every instance stores the key in its constructor, so this check passes for any two
        // instances, and equality rests on the flag and the action id.
        if (arguments.containsKey("is_searching") != that.arguments.containsKey("is_searching")) {
          return false;
        }
        if (getIsSearching() != that.getIsSearching()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, with isSearching true the result becomes 31*1+1 = 32, and the next line gives
      // 31*32 + actionId = 992 + actionId.
      result = 31 * result + (getIsSearching() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEffectFragmentToSearchEffectBottomSheet(actionId=" + getActionId() + "){"
          + "isSearching=" + getIsSearching()
          + "}";
    }

    @Override
    public int getActionId() {
      // This is a fixed resource id, so every instance of this class reports the same action.
      return R.id.action_effectFragment_to_searchEffectBottomSheet;
    }
  }
}
