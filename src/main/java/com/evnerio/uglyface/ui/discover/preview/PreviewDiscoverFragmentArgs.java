/*
 * Reads and writes the single Discover argument that the preview screen receives, keyed "discover"
 * in an untyped map. fromBundle and fromSavedStateHandle demand the key and a non-null value, and
 * the Builder rejects null, so an instance always carries a Discover. toBundle and
 * toSavedStateHandle write it back in Parcelable or Serializable form, chosen by a run-time check
 * of the Discover class. fromBundle can then read it back under the same key.
 */
package com.evnerio.uglyface.ui.discover.preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.evnerio.uglyface.data.model.Discover;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewDiscoverFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PreviewDiscoverFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PreviewDiscoverFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setDiscover calls on the Builder do not alter a built
    // instance; the Discover object itself is shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewDiscoverFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreviewDiscoverFragmentArgs __result = new PreviewDiscoverFragmentArgs();
    // Sets the bundle's class loader first, so unpacking a Parcelable or Serializable Discover can
    // resolve the app's own class.
    bundle.setClassLoader(PreviewDiscoverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("discover")) {
      // The type check runs before the read, so if Discover implements neither interface the
      // method throws UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(Discover.class) || Serializable.class.isAssignableFrom(Discover.class)) {
        Discover discover;
        // An untyped get plus a cast works for both storage forms that toBundle writes.
        discover = (Discover) bundle.get("discover");
        if (discover == null) {
          throw new IllegalArgumentException("Argument \"discover\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("discover", discover);
      } else {
        throw new UnsupportedOperationException(Discover.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"discover\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewDiscoverFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PreviewDiscoverFragmentArgs __result = new PreviewDiscoverFragmentArgs();
    if (savedStateHandle.contains("discover")) {
      Discover discover;
      // There is no interface check here: the handle returns whatever object was stored, and the
      // assignment casts it to Discover.
      discover = savedStateHandle.get("discover");
      if (discover == null) {
        throw new IllegalArgumentException("Argument \"discover\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("discover", discover);
    } else {
      throw new IllegalArgumentException("Required argument \"discover\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Discover getDiscover() {
    return (Discover) arguments.get("discover");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("discover")) {
      Discover discover = (Discover) arguments.get("discover");
      // Uses the same selection as getArguments in the directions class: Parcelable first, then
      // Serializable, otherwise an exception.
      if (Parcelable.class.isAssignableFrom(Discover.class) || discover == null) {
        __result.putParcelable("discover", Parcelable.class.cast(discover));
      } else if (Serializable.class.isAssignableFrom(Discover.class)) {
        __result.putSerializable("discover", Serializable.class.cast(discover));
      } else {
        throw new UnsupportedOperationException(Discover.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("discover")) {
      Discover discover = (Discover) arguments.get("discover");
      // Mirrors toBundle's choice, so a Discover that implements neither interface fails here too.
      if (Parcelable.class.isAssignableFrom(Discover.class) || discover == null) {
        __result.set("discover", Parcelable.class.cast(discover));
      } else if (Serializable.class.isAssignableFrom(Discover.class)) {
        __result.set("discover", Serializable.class.cast(discover));
      } else {
        throw new UnsupportedOperationException(Discover.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    PreviewDiscoverFragmentArgs that = (PreviewDiscoverFragmentArgs) object;
    // Key presence is compared first, then the values, with null treated as equal only to null.
    if (arguments.containsKey("discover") != that.arguments.containsKey("discover")) {
      return false;
    }
    if (getDiscover() != null ? !getDiscover().equals(that.getDiscover()) : that.getDiscover() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the Discover's hash contributes: the result is 31*1 + hash, for example 31 + 10 = 41
    // when the hash is 10.
    result = 31 * result + (getDiscover() != null ? getDiscover().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreviewDiscoverFragmentArgs{"
        + "discover=" + getDiscover()
        +"}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Discover discover) {
      if (discover == null) {
        throw new IllegalArgumentException("Argument \"discover\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discover", discover);
    }

    @SuppressWarnings("unchecked")
    public Builder(PreviewDiscoverFragmentArgs original) {
      // Shallow copy: the builder gets its own map but refers to the same Discover instance as the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PreviewDiscoverFragmentArgs build() {
      PreviewDiscoverFragmentArgs result = new PreviewDiscoverFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDiscover(@NonNull Discover discover) {
      // The same null rejection as the constructor keeps build from producing an instance without
      // a Discover.
      if (discover == null) {
        throw new IllegalArgumentException("Argument \"discover\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discover", discover);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Discover getDiscover() {
      return (Discover) arguments.get("discover");
    }
  }
}
