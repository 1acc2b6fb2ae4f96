/*
 * Holds the required "is_searching" argument of the search bottom sheet and converts it to and
 * from a Bundle and a SavedStateHandle. Both fromBundle and fromSavedStateHandle reject input that
 * lacks the key by throwing IllegalArgumentException. toBundle and toSavedStateHandle write the
 * value back under the same key, so a round trip keeps it. The Builder seeds its own map from a
 * flag or from an existing instance, and build copies that map into a new instance.
 */
package com.evnerio.uglyface.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchEffectBottomSheetFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves before returning.
   */
  private SearchEffectBottomSheetFragmentArgs() {
  }

  private SearchEffectBottomSheetFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries into this object's own map, so later setIsSearching calls on the
    // Builder do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchEffectBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchEffectBottomSheetFragmentArgs __result = new SearchEffectBottomSheetFragmentArgs();
    // This sets the class loader the bundle uses when it unparcels its contents, before any value
    // is read.
    bundle.setClassLoader(SearchEffectBottomSheetFragmentArgs.class.getClassLoader());
    // getBoolean would quietly return false for a missing key, so presence is checked first; a
    // missing argument then fails instead of reading as false.
    if (bundle.containsKey("is_searching")) {
      boolean isSearching = bundle.getBoolean("is_searching");
      __result.arguments.put("is_searching", isSearching);
    } else {
      throw new IllegalArgumentException("Required argument \"is_searching\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchEffectBottomSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchEffectBottomSheetFragmentArgs __result = new SearchEffectBottomSheetFragmentArgs();
    if (savedStateHandle.contains("is_searching")) {
      // The stored Boolean is unboxed into a primitive before it is put into the map.
      boolean isSearching = (Boolean) savedStateHandle.get("is_searching");
      __result.arguments.put("is_searching", isSearching);
    } else {
      throw new IllegalArgumentException("Required argument \"is_searching\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsSearching() {
    // Each construction path stores the key: both factories either store it or throw, and both
    // Builder constructors store or copy it. So this lookup finds it.
    return (boolean) arguments.get("is_searching");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("is_searching")) {
      boolean isSearching = (boolean) arguments.get("is_searching");
      __result.putBoolean("is_searching", isSearching);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // The handle starts empty and is filled only with the keys present in the map.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("is_searching")) {
      boolean isSearching = (boolean) arguments.get("is_searching");
      __result.set("is_searching", isSearching);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      SearchEffectBottomSheetFragmentArgs that = (SearchEffectBottomSheetFragmentArgs) object;
      if (arguments.containsKey("is_searching") != that.arguments.containsKey("is_searching")) {
        return false;
      }
      if (getIsSearching() != that.getIsSearching()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, true gives 31*1+1 = 32 and false gives 31; unlike the directions class, no
    // action id is mixed in.
    result = 31 * result + (getIsSearching() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchEffectBottomSheetFragmentArgs{"
        + "isSearching=" + getIsSearching()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so one value can be changed without touching the
     * original.
     */
    public Builder(SearchEffectBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isSearching) {
      this.arguments.put("is_searching", isSearching);
    }

    @NonNull
    public SearchEffectBottomSheetFragmentArgs build() {
      // Each call makes a fresh copy of the map, so the builder can be changed and reused
      // afterwards.
      SearchEffectBottomSheetFragmentArgs result = new SearchEffectBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsSearching(boolean isSearching) {
      this.arguments.put("is_searching", isSearching);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearching() {
      return (boolean) arguments.get("is_searching");
    }
  }
}
