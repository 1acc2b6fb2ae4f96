/*
 * Holds the two arguments a delete dialog receives: a non-null string under "key_delete" and an
 * int under "size_delete", kept in one untyped map keyed by those same strings. Instances come
 * only from fromBundle, fromSavedStateHandle or the nested Builder, and each of these refuses to
 * finish without both values, so every getter can read them. toBundle and toSavedStateHandle write
 * the map back under the same keys, so a value survives a round trip through either form
 * unchanged.
 */
package com.evnerio.uglyface.ui.dialog.delete;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeleteDialogArgs implements NavArgs {
  /**
   * Backing store for both arguments; its keys match the bundle keys, so converting to or from a
   * Bundle needs no renaming.
   */
  private final HashMap arguments = new HashMap();

  private DeleteDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeleteDialogArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later Builder setter calls cannot
    // change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeleteDialogArgs fromBundle(@NonNull Bundle bundle) {
    DeleteDialogArgs __result = new DeleteDialogArgs();
    // Sets the bundle's class loader before any read, so any values it holds are unpacked with the
    // app's classes.
    bundle.setClassLoader(DeleteDialogArgs.class.getClassLoader());
    // A missing key and a present-but-null string are rejected with different messages; both stop
    // construction, so no instance ever lacks key_delete.
    if (bundle.containsKey("key_delete")) {
      String keyDelete;
      keyDelete = bundle.getString("key_delete");
      if (keyDelete != null) {
        __result.arguments.put("key_delete", keyDelete);
      } else {
        throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"key_delete\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("size_delete")) {
      int sizeDelete;
      // There is no null check here because an int read cannot be null, so only a missing key is
      // an error.
      sizeDelete = bundle.getInt("size_delete");
      __result.arguments.put("size_delete", sizeDelete);
    } else {
      throw new IllegalArgumentException("Required argument \"size_delete\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeleteDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DeleteDialogArgs __result = new DeleteDialogArgs();
    // Uses the same checks and messages as fromBundle; the handle needs no class loader step.
    if (savedStateHandle.contains("key_delete")) {
      String keyDelete;
      keyDelete = savedStateHandle.get("key_delete");
      if (keyDelete != null) {
        __result.arguments.put("key_delete", keyDelete);
      } else {
        throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"key_delete\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("size_delete")) {
      int sizeDelete;
      // The stored value is unboxed into an int, so it must be a non-null Integer.
      sizeDelete = savedStateHandle.get("size_delete");
      __result.arguments.put("size_delete", sizeDelete);
    } else {
      throw new IllegalArgumentException("Required argument \"size_delete\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKeyDelete() {
    return (String) arguments.get("key_delete");
  }

  @SuppressWarnings("unchecked")
  public int getSizeDelete() {
    // Unboxing cannot meet null here, because every construction path stores size_delete.
    return (int) arguments.get("size_delete");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present; since construction always sets both, the result holds
    // both.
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

  /**
   * Does the same key-by-key copy as toBundle, but into a new handle that fromSavedStateHandle can
   * read back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("key_delete")) {
      String keyDelete = (String) arguments.get("key_delete");
      __result.set("key_delete", keyDelete);
    }
    if (arguments.containsKey("size_delete")) {
      int sizeDelete = (int) arguments.get("size_delete");
      __result.set("size_delete", sizeDelete);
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
    DeleteDialogArgs that = (DeleteDialogArgs) object;
    // Each key's presence is compared before its value, so an absent entry differs from one that
    // holds a value.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: key "a" (hash 97) and size 5 give 31*1+97 = 128, then 31*128+5 = 3973.
    result = 31 * result + (getKeyDelete() != null ? getKeyDelete().hashCode() : 0);
    result = 31 * result + getSizeDelete();
    return result;
  }

  @Override
  public String toString() {
    return "DeleteDialogArgs{"
        + "keyDelete=" + getKeyDelete()
        + ", sizeDelete=" + getSizeDelete()
        +"}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeleteDialogArgs original) {
      // Makes a shallow copy of the original's map, so edits in the builder leave the original
      // instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String keyDelete, int sizeDelete) {
      // Null is rejected up front, so build can never produce args without key_delete.
      if (keyDelete == null) {
        throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_delete", keyDelete);
      this.arguments.put("size_delete", sizeDelete);
    }

    @NonNull
    public DeleteDialogArgs build() {
      DeleteDialogArgs result = new DeleteDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKeyDelete(@NonNull String keyDelete) {
      if (keyDelete == null) {
        throw new IllegalArgumentException("Argument \"key_delete\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_delete", keyDelete);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSizeDelete(int sizeDelete) {
      // Overwrites the previous int; no range is enforced, so zero or negative values pass
      // through.
      this.arguments.put("size_delete", sizeDelete);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKeyDelete() {
      return (String) arguments.get("key_delete");
    }

    @SuppressWarnings("unchecked")
    public int getSizeDelete() {
      return (int) arguments.get("size_delete");
    }
  }
}
