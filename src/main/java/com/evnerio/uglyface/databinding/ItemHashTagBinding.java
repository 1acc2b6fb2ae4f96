/*
 * Declares the binding for the item_hash_tag layout, whose only bindable variable is a
 * PreviewHashtag item. setItem is abstract so the concrete binding can mark the item dirty and
 * schedule a rebind, while getItem returns the last value stored in mItem. The static inflate and
 * bind overloads either create the layout or wrap a view already inflated from it, and the forms
 * without a component use DataBindingUtil's default component.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.data.model.PreviewHashtag;

@SuppressWarnings("unchecked")
public abstract class ItemHashTagBinding extends ViewDataBinding {
  /**
   * Written only by the concrete setItem; null until set, and null is allowed.
   */
  @Bindable
  protected PreviewHashtag mItem;

  protected ItemHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PreviewHashtag item);

  @Nullable
  public PreviewHashtag getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hash_tag into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemHashTagBinding>inflateInternal(inflater, R.layout.item_hash_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemHashTagBinding>inflateInternal(inflater, R.layout.item_hash_tag, null, false, component);
  }

  public static ItemHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHashTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHashTagBinding)bind(component, view, R.layout.item_hash_tag);
  }
}
