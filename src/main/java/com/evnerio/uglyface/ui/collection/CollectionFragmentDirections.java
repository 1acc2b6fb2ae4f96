/*
 * Builds the navigation actions that leave the collection screen. One action carries a MyMedia to
 * the preview screen; the other carries a key string and an int count to the delete dialog.
 * Callers get an action only through the two static factories, may change it with the chained
 * setters, and pass it to the Navigation library, which reads getActionId for the route and
 * getArguments for the Bundle. Each action keeps its values in a private raw HashMap, keyed by the
 * same strings later written into the Bundle, and equals, hashCode and toString all read through
 * the getters.
 */
package com.evnerio.uglyface.ui.collection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.data.model.MyMedia;

import java.io.Serializable;
import java.util.HashMap;

public class CollectionFragmentDirections {
    /**
     * Private so the class only groups its static factory methods.
     */
    private CollectionFragmentDirections() {
    }

    /**
     * Accepts a null myMedia without a check; getArguments then stores null under my_media.
     */
    @NonNull
    public static ActionCollectionFragmentToPreviewCollectionFragment actionCollectionFragmentToPreviewCollectionFragment(
            MyMedia myMedia) {
        return new ActionCollectionFragmentToPreviewCollectionFragment(myMedia);
    }

    /**
     * The NonNull annotation is not enforced at run time, so the constructor itself throws
     * IllegalArgumentException for a null keyDelete.
     */
    @NonNull
    public static ActionCollectionFragmentToDeleteDialog actionCollectionFragmentToDeleteDialog(
            @NonNull String keyDelete, int sizeDelete) {
        return new ActionCollectionFragmentToDeleteDialog(keyDelete, sizeDelete);
    }

    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    public static class ActionCollectionFragmentToPreviewCollectionFragment implements NavDirections {
        // my_media is put at construction and never removed, so the containsKey checks below
        // always find it.
        private final HashMap arguments = new HashMap();

        private ActionCollectionFragmentToPreviewCollectionFragment(MyMedia myMedia) {
            this.arguments.put("my_media", myMedia);
        }

        // Replaces the stored value in place and returns this for chaining, so every holder of
        // this instance sees the change.
        @NonNull
        public ActionCollectionFragmentToPreviewCollectionFragment setMyMedia(
                MyMedia myMedia) {
            this.arguments.put("my_media", myMedia);
            return this;
        }

        // Builds a fresh Bundle on each call. Which put method is used depends only on whether
        // MyMedia implements Parcelable or Serializable, except that a null value is always
        // written with putParcelable, because casting null succeeds for any class.
        @Override
        @NonNull
        public Bundle getArguments() {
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

        @SuppressWarnings("unchecked")
        public MyMedia getMyMedia() {
            return (MyMedia) arguments.get("my_media");
        }

        // Equal when both have or both lack my_media, the values are equal or both null, and the
        // action ids match; the getClass test means an instance of any other class never compares
        // equal.
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCollectionFragmentToPreviewCollectionFragment that = (ActionCollectionFragmentToPreviewCollectionFragment) object;
            if (arguments.containsKey("my_media") != that.arguments.containsKey("my_media")) {
                return false;
            }
            if (getMyMedia() != null ? !getMyMedia().equals(that.getMyMedia()) : that.getMyMedia() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        // Starts at 1 and folds in each field as 31 times the running value plus the field hash,
        // with null counting as 0, so a null myMedia gives 31 * 31 + actionId = 961 + actionId.
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMyMedia() != null ? getMyMedia().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCollectionFragmentToPreviewCollectionFragment(actionId=" + getActionId() + "){"
                    + "myMedia=" + getMyMedia()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_collectionFragment_to_previewCollectionFragment;
        }
    }

    /**
     * Action to the delete dialog carrying a non-null String under key_delete and an int under
     * size_delete.
     */
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    public static class ActionCollectionFragmentToDeleteDialog implements NavDirections {
        // The constructor puts both keys and nothing removes them, so getSizeDelete can unbox its
        // value without a null check.
        private final HashMap arguments = new HashMap();

        private ActionCollectionFragmentToDeleteDialog(@NonNull String keyDelete,
                int sizeDelete) {
            if (keyDelete == null) {
                throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("key_delete", keyDelete);
            this.arguments.put("size_delete", sizeDelete);
        }

        @NonNull
        public ActionCollectionFragmentToDeleteDialog setKeyDelete(@NonNull String keyDelete) {
            if (keyDelete == null) {
                throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("key_delete", keyDelete);
            return this;
        }

        @NonNull
        public ActionCollectionFragmentToDeleteDialog setSizeDelete(int sizeDelete) {
            this.arguments.put("size_delete", sizeDelete);
            return this;
        }

        // Copies both entries into a new Bundle as a String and an int; for instances of this
        // class the presence checks always pass.
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("key_delete")) {
                String keyDelete = (String) arguments.get("key_delete");
                __result.putString("key_delete", keyDelete);
            }
            if (arguments.containsKey("size_delete")) {
                int sizeDelete = (int) arguments.get("size_delete");
                __result.putInt("size_delete", sizeDelete);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getKeyDelete() {
            return (String) arguments.get("key_delete");
        }

        // Casts the stored Integer back to int; this would throw NullPointerException if
        // size_delete were missing, which the constructor rules out.
        @SuppressWarnings("unchecked")
        public int getSizeDelete() {
            return (int) arguments.get("size_delete");
        }

        // Compares presence and value of key_delete, then of size_delete, then the action id, and
        // stops at the first difference.
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCollectionFragmentToDeleteDialog that = (ActionCollectionFragmentToDeleteDialog) object;
            if (arguments.containsKey("key_delete") != that.arguments.containsKey("key_delete")) {
                return false;
            }
            if (getKeyDelete() != null ? !getKeyDelete().equals(that.getKeyDelete()) : that.getKeyDelete() != null) {
                return false;
            }
            if (arguments.containsKey("size_delete") != that.arguments.containsKey("size_delete")) {
                return false;
            }
            if (getSizeDelete() != that.getSizeDelete()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        // Worked example: key "a" (hash 97) with size 3 gives 31 + 97 = 128, then 128 * 31 + 3 =
        // 3971, then 3971 * 31 + actionId = 123101 + actionId; int overflow wraps silently.
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getKeyDelete() != null ? getKeyDelete().hashCode() : 0);
            result = 31 * result + getSizeDelete();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCollectionFragmentToDeleteDialog(actionId=" + getActionId() + "){"
                    + "keyDelete=" + getKeyDelete()
                    + ", sizeDelete=" + getSizeDelete()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_collectionFragment_to_deleteDialog;
        }
    }
}
