/*
 * Builds the one navigation action from the preview screen to the delete dialog, carrying a key
 * string and an int count. The static factory is the only way to get the action; its setters
 * change it in place and return it for chaining. The Navigation library reads getActionId for the
 * route and getArguments for a Bundle that holds key_delete as a String and size_delete as an int.
 */
package com.evnerio.uglyface.ui.collection.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evnerio.uglyface.R;

import java.util.HashMap;

public class PreviewCollectionFragmentDirections {
    /**
     * Private so the class only groups its static factory.
     */
    private PreviewCollectionFragmentDirections() {
    }

    @NonNull
    public static ActionPreviewCollectionFragmentToDeleteDialog actionPreviewCollectionFragmentToDeleteDialog(
            @NonNull String keyDelete, int sizeDelete) {
        return new ActionPreviewCollectionFragmentToDeleteDialog(keyDelete, sizeDelete);
    }

    /**
     * The constructor puts both entries and they are only ever overwritten, so every getter and
     * Bundle entry is present on any instance.
     */
    @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
    public static class ActionPreviewCollectionFragmentToDeleteDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        // The NonNull annotation is not checked at run time, so a null key is rejected here with
        // IllegalArgumentException; sizeDelete is taken as is, zero or negative included.
        private ActionPreviewCollectionFragmentToDeleteDialog(@NonNull String keyDelete,
                int sizeDelete) {
            if (keyDelete == null) {
                throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("key_delete", keyDelete);
            this.arguments.put("size_delete", sizeDelete);
        }

        // Repeats the constructor's null check so the map never holds a null key_delete.
        @NonNull
        public ActionPreviewCollectionFragmentToDeleteDialog setKeyDelete(
                @NonNull String keyDelete) {
            if (keyDelete == null) {
                throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("key_delete", keyDelete);
            return this;
        }

        @NonNull
        public ActionPreviewCollectionFragmentToDeleteDialog setSizeDelete(int sizeDelete) {
            this.arguments.put("size_delete", sizeDelete);
            return this;
        }

        // Returns a new Bundle on each call, so changes made to that Bundle do not reach this
        // action.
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

        // Unboxes the stored Integer; the constructor ensures it is present, so no
        // NullPointerException arises.
        @SuppressWarnings("unchecked")
        public int getSizeDelete() {
            return (int) arguments.get("size_delete");
        }

        // Checks key, then size, then action id, and returns false at the first mismatch; an
        // instance of another class never matches.
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPreviewCollectionFragmentToDeleteDialog that = (ActionPreviewCollectionFragmentToDeleteDialog) object;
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

        // With key "a" (hash 97) and size 0: 31 + 97 = 128, then 128 * 31 + 0 = 3968, then 3968 *
        // 31 + actionId = 123008 + actionId; int overflow wraps without error.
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
            return "ActionPreviewCollectionFragmentToDeleteDialog(actionId=" + getActionId() + "){"
                    + "keyDelete=" + getKeyDelete()
                    + ", sizeDelete=" + getSizeDelete()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_previewCollectionFragment_to_deleteDialog;
        }
    }
}
