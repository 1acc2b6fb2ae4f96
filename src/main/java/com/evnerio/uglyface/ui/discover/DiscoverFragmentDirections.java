/*
 * Builds the navigation request that moves from the discover screen to its preview, carrying one
 * non-null Discover under the key "discover". The static factory creates the action object,
 * setDiscover can replace the value, and getArguments packs it into a Bundle. The storage form,
 * Parcelable or Serializable, is chosen by checking the Discover class at run time. getActionId
 * supplies the navigation action resource id, and equals and hashCode cover both the argument and
 * that id.
 */
package com.evnerio.uglyface.ui.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.data.model.Discover;

import java.io.Serializable;
import java.util.HashMap;

public class DiscoverFragmentDirections {
  private DiscoverFragmentDirections() {
  }

  @NonNull
  public static ActionDiscoverFragmentToPreviewDiscoverFragment actionDiscoverFragmentToPreviewDiscoverFragment(
      @NonNull Discover discover) {
    return new ActionDiscoverFragmentToPreviewDiscoverFragment(discover);
  }

  public static class ActionDiscoverFragmentToPreviewDiscoverFragment implements NavDirections {
    /**
     * Untyped map that holds the single argument under the same key the Bundle uses.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDiscoverFragmentToPreviewDiscoverFragment(@NonNull Discover discover) {
      // Null is refused here and in setDiscover, so the stored Discover is never null once the
      // object exists.
      if (discover == null) {
        throw new IllegalArgumentException("Argument \"discover\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discover", discover);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDiscoverFragmentToPreviewDiscoverFragment setDiscover(@NonNull Discover discover) {
      if (discover == null) {
        throw new IllegalArgumentException("Argument \"discover\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discover", discover);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("discover")) {
        Discover discover = (Discover) arguments.get("discover");
        // Parcelable wins when Discover implements both interfaces; the null test runs only after
        // the type check fails, and it sends a null value to putParcelable.
        if (Parcelable.class.isAssignableFrom(Discover.class) || discover == null) {
          __result.putParcelable("discover", Parcelable.class.cast(discover));
        } else if (Serializable.class.isAssignableFrom(Discover.class)) {
          __result.putSerializable("discover", Serializable.class.cast(discover));
        } else {
          // Reached only when Discover implements neither interface; the failure happens when
          // getArguments is called, not when the action is built.
          throw new UnsupportedOperationException(Discover.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Discover getDiscover() {
      return (Discover) arguments.get("discover");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverFragmentToPreviewDiscoverFragment that = (ActionDiscoverFragmentToPreviewDiscoverFragment) object;
      if (arguments.containsKey("discover") != that.arguments.containsKey("discover")) {
        return false;
      }
      if (getDiscover() != null ? !getDiscover().equals(that.getDiscover()) : that.getDiscover() != null) {
        return false;
      }
      // The id is a fixed resource constant, so for this class the check passes whenever the
      // Discover values match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDiscover() != null ? getDiscover().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionDiscoverFragmentToPreviewDiscoverFragment(actionId=" + getActionId() + "){"
          + "discover=" + getDiscover()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverFragment_to_previewDiscoverFragment;
    }
  }
}
