/*
 * Reads and writes the single MyMedia argument of the preview screen. Instances come from
 * fromBundle or fromSavedStateHandle, which throw IllegalArgumentException when my_media is
 * missing, or from the Builder. Each of these paths leaves my_media present in the private map,
 * though its value may be null. toBundle and toSavedStateHandle write the value back under the
 * same key that the two readers look for.
 */
package com.evnerio.uglyface.ui.collection.preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.evnerio.uglyface.data.model.MyMedia;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewCollectionFragmentArgs implements NavArgs {
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only the static readers use it, and they fill my_media or throw before
     * returning.
     */
    private PreviewCollectionFragmentArgs() {
    }

    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    private PreviewCollectionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * The class loader is set first so that unparcelling my_media can load the MyMedia class. A
     * key that is present but holds null is accepted; only a missing key throws.
     */
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    @NonNull
    public static PreviewCollectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PreviewCollectionFragmentArgs __result = new PreviewCollectionFragmentArgs();
        bundle.setClassLoader(PreviewCollectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("my_media")) {
            MyMedia myMedia;
            // This test depends only on the MyMedia type, so for a given build it either passes on
            // every call or throws on every call.
            if (Parcelable.class.isAssignableFrom(MyMedia.class) || Serializable.class.isAssignableFrom(MyMedia.class)) {
                myMedia = (MyMedia) bundle.get("my_media");
            } else {
                throw new UnsupportedOperationException(MyMedia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("my_media", myMedia);
        } else {
            throw new IllegalArgumentException("Required argument \"my_media\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unlike fromBundle, no type check is made: the assignment casts the stored value to MyMedia,
     * so a value of another type throws ClassCastException here.
     */
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    @NonNull
    public static PreviewCollectionFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PreviewCollectionFragmentArgs __result = new PreviewCollectionFragmentArgs();
        if (savedStateHandle.contains("my_media")) {
            MyMedia myMedia;
            myMedia = savedStateHandle.get("my_media");
            __result.arguments.put("my_media", myMedia);
        } else {
            throw new IllegalArgumentException("Required argument \"my_media\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    public MyMedia getMyMedia() {
        return (MyMedia) arguments.get("my_media");
    }

    /**
     * Null is written with putParcelable because casting null never fails; a non-null value goes
     * through putParcelable or putSerializable depending on which interface MyMedia implements.
     */
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("my_media")) {
            MyMedia myMedia = (MyMedia) arguments.get("my_media");
            if (Parcelable.class.isAssignableFrom(MyMedia.class) || myMedia == null) {
                __result.putParcelable("my_media", Parcelable.class.cast(myMedia));
            } else if (Serializable.class.isAssignableFrom(MyMedia.class)) {
                __result.putSerializable("my_media", Serializable.class.cast(myMedia));
            } else {
                throw new UnsupportedOperationException(MyMedia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Returns a new SavedStateHandle holding my_media, with the branch chosen by the same rules as
     * toBundle.
     */
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("my_media")) {
            MyMedia myMedia = (MyMedia) arguments.get("my_media");
            if (Parcelable.class.isAssignableFrom(MyMedia.class) || myMedia == null) {
                __result.set("my_media", Parcelable.class.cast(myMedia));
            } else if (Serializable.class.isAssignableFrom(MyMedia.class)) {
                __result.set("my_media", Serializable.class.cast(myMedia));
            } else {
                throw new UnsupportedOperationException(MyMedia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Equal when both have or both lack my_media and the values are equal or both null; unlike the
     * action classes, no action id takes part.
     */
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PreviewCollectionFragmentArgs that = (PreviewCollectionFragmentArgs) object;
        if (arguments.containsKey("my_media") != that.arguments.containsKey("my_media")) {
            return false;
        }
        if (getMyMedia() != null ? !getMyMedia().equals(that.getMyMedia()) : that.getMyMedia() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null myMedia gives 31; otherwise the result is 31 plus the MyMedia hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMyMedia() != null ? getMyMedia().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PreviewCollectionFragmentArgs{"
                + "myMedia=" + getMyMedia()
                + "}";
    }

    /**
     * Mutable holder for creating or editing an argument set; build may be called more than once,
     * and each call yields an independent copy of the current map.
     */
    public static final class Builder {
        @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
        private final HashMap arguments = new HashMap();

        @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
        public Builder(PreviewCollectionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
        public Builder(MyMedia myMedia) {
            this.arguments.put("my_media", myMedia);
        }

        @NonNull
        public PreviewCollectionFragmentArgs build() {
            PreviewCollectionFragmentArgs result = new PreviewCollectionFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
        @NonNull
        public Builder setMyMedia(MyMedia myMedia) {
            this.arguments.put("my_media", myMedia);
            return this;
        }

        @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
        public MyMedia getMyMedia() {
            return (MyMedia) arguments.get("my_media");
        }
    }
}
