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
import com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter.INoneKeywordHashTagAdapter;

/**
 * Binding for the item_none_key_word_hash_tags layout. It holds the hashtag text, its position and
 * the click listener. Subclasses implement the setters so that each one updates the field and
 * schedules a rebind.
 */
public abstract class ItemNoneKeyWordHashTagsBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected INoneKeywordHashTagAdapter mListener;

  /**
   * _localFieldCount is the number of observable variables the subclass watches.
   * ItemNoneKeyWordHashTagsBindingImpl passes 0.
   */
  protected ItemNoneKeyWordHashTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setListener(@Nullable INoneKeywordHashTagAdapter listener);

  @Nullable
  public INoneKeywordHashTagAdapter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNoneKeyWordHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemNoneKeyWordHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemNoneKeyWordHashTagsBinding>inflateInternal(inflater, R.layout.item_none_key_word_hash_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoneKeyWordHashTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemNoneKeyWordHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against one.
    return ViewDataBinding.<ItemNoneKeyWordHashTagsBinding>inflateInternal(inflater, R.layout.item_none_key_word_hash_tags, null, false, component);
  }

  @NonNull
  public static ItemNoneKeyWordHashTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemNoneKeyWordHashTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_none_key_word_hash_tags layout for this cast to
    // hold.
    return (ItemNoneKeyWordHashTagsBinding)bind(component, view, R.layout.item_none_key_word_hash_tags);
  }
}
