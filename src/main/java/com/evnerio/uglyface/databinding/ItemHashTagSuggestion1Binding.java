/*
 * Declares the binding for the item_hash_tag_suggestion_1 layout with three bindable variables: a
 * suggestion string, its position as an Integer, and a listener from HashtagSuggestionItemAdapter.
 * Each setter is abstract so the concrete binding can flag the change and request a rebind. Each
 * getter returns the last stored value, null until set. Static inflate and bind overloads create
 * or wrap the view, and the forms without a component pass DataBindingUtil's default component.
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
import com.evnerio.uglyface.adapter.HashtagSuggestionItemAdapter;

@SuppressWarnings("unchecked")
public abstract class ItemHashTagSuggestion1Binding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * Boxed so it can be null before an adapter sets it; it is handed on unchanged to the listener.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * May be null; with no listener, clicks in the concrete binding reach no handler.
   */
  @Bindable
  protected HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener mListener;

  protected ItemHashTagSuggestion1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListener(
      @Nullable HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener listener);

  @Nullable
  public HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHashTagSuggestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagSuggestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hash_tag_suggestion_1 into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemHashTagSuggestion1Binding>inflateInternal(inflater, R.layout.item_hash_tag_suggestion_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashTagSuggestion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagSuggestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemHashTagSuggestion1Binding>inflateInternal(inflater, R.layout.item_hash_tag_suggestion_1, null, false, component);
  }

  public static ItemHashTagSuggestion1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHashTagSuggestion1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_hash_tag_suggestion_1; the cast relies on that
    // layout id.
    return (ItemHashTagSuggestion1Binding)bind(component, view, R.layout.item_hash_tag_suggestion_1);
  }
}
