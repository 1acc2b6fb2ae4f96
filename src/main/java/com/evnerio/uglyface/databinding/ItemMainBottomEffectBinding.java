/*
 * Declares the binding for the item_main_bottom_effect layout. It exposes the effect image,
 * loading icon and border view as fields and holds three bindable variables: an Effect item, its
 * Integer position and an EffectItemAdapter listener. The setters are abstract so the concrete
 * binding can record which variable changed and request a rebind, and the getters return the last
 * stored value, null until set. Static inflate overloads create the layout, optionally inside and
 * attached to a parent, and bind wraps a view already inflated from it; forms without a component
 * use DataBindingUtil's default.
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
import com.evnerio.uglyface.adapter.EffectItemAdapter;
import com.evnerio.uglyface.data.model.Effect;

@SuppressWarnings("unchecked")
public abstract class ItemMainBottomEffectBinding extends ViewDataBinding {
  /**
   * Image that receives the click and long-click listeners in the concrete binding.
   */
  @NonNull
  public final ShapeableImageView imgEffect;

  /**
   * No binding expression touches this icon; callers show, hide or change it directly.
   */
  @NonNull
  public final AppCompatImageView ivLoading;

  /**
   * Also outside every binding expression, found by id only.
   */
  @NonNull
  public final View viewBorder;

  @Bindable
  protected Effect mItem;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected EffectItemAdapter.IEffectItemAdapter mListener;

  /**
   * Receives the three views in the order imgEffect, ivLoading, viewBorder; the concrete binding
   * takes them from mapped slots 1, 3 and 2.
   */
  protected ItemMainBottomEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgEffect, AppCompatImageView ivLoading,
      View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEffect = imgEffect;
    this.ivLoading = ivLoading;
    this.viewBorder = viewBorder;
  }

  public abstract void setItem(@Nullable Effect item);

  @Nullable
  public Effect getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListener(@Nullable EffectItemAdapter.IEffectItemAdapter listener);

  @Nullable
  public EffectItemAdapter.IEffectItemAdapter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMainBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_bottom_effect into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemMainBottomEffectBinding>inflateInternal(inflater, R.layout.item_main_bottom_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainBottomEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemMainBottomEffectBinding>inflateInternal(inflater, R.layout.item_main_bottom_effect, null, false, component);
  }

  public static ItemMainBottomEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBottomEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_main_bottom_effect.
    return (ItemMainBottomEffectBinding)bind(component, view, R.layout.item_main_bottom_effect);
  }
}
