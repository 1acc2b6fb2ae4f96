/*
 * Declares the abstract binding for the item_child_discover layout. It keeps the two views with
 * ids, the item, position and listener variables a discover row reads, and static factories to
 * inflate the layout or bind an existing view. The setters are abstract and the getters only
 * return the stored fields, so storing, flagging and rebinding are left to a subclass.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.adapter.ChildDiscoverAdapter;
import com.evnerio.uglyface.data.model.Discover;

public abstract class ItemChildDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgEffect;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @Bindable
  protected Discover mItem;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected ChildDiscoverAdapter.IChildDiscoverAdapter mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which reserves that many observer
   * slots.
   */
  protected ItemChildDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgEffect, AppCompatImageView ivFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEffect = imgEffect;
    this.ivFavorite = ivFavorite;
  }

  public abstract void setItem(@Nullable Discover item);

  @Nullable
  public Discover getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListener(@Nullable ChildDiscoverAdapter.IChildDiscoverAdapter listener);

  @Nullable
  public ChildDiscoverAdapter.IChildDiscoverAdapter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemChildDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_child_discover under root and returns its binding, typed as
    // this class.
    return ViewDataBinding.<ItemChildDiscoverBinding>inflateInternal(inflater, R.layout.item_child_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemChildDiscoverBinding>inflateInternal(inflater, R.layout.item_child_discover, null, false, component);
  }

  public static ItemChildDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from R.layout.item_child_discover and casts the result to
    // this type.
    return (ItemChildDiscoverBinding)bind(component, view, R.layout.item_child_discover);
  }
}
