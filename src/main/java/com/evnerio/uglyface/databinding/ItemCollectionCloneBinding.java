/*
 * Holds the ivMore, ivPreview and tvDuration views of the item_collection_clone layout, and
 * provides static inflate and bind factories that delegate to ViewDataBinding with that layout id.
 * It declares no bindable variables. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnerio.uglyface.R;

public abstract class ItemCollectionCloneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * The subclass passes in the three views it mapped from the layout, and they are stored as
   * public final fields.
   */
  protected ItemCollectionCloneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore, ShapeableImageView ivPreview, AppCompatTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivPreview = ivPreview;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemCollectionCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCollectionCloneBinding>inflateInternal(inflater, R.layout.item_collection_clone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionCloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attaches nothing, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemCollectionCloneBinding>inflateInternal(inflater, R.layout.item_collection_clone, null, false, component);
  }

  public static ItemCollectionCloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionCloneBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up or created for item_collection_clone and then cast to this type.
    return (ItemCollectionCloneBinding)bind(component, view, R.layout.item_collection_clone);
  }
}
