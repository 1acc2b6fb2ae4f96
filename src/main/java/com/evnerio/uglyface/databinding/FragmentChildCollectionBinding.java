/*
 * Declares the binding for the collection fragment layout. It exposes the RecyclerView and holds
 * the current ChildCollectionViewModel for the concrete subclass to bind. Every static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_child_collection. The short forms pass DataBindingUtil.getDefaultComponent()
 * as the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.ChildCollectionViewModel;

public abstract class FragmentChildCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvCollection;

  /**
   * Null until the subclass's setViewModel is called, which also marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  protected ChildCollectionViewModel mViewModel;

  protected FragmentChildCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCollection = rcvCollection;
  }

  public abstract void setViewModel(@Nullable ChildCollectionViewModel viewModel);

  @Nullable
  public ChildCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChildCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildCollectionBinding>inflateInternal(inflater, R.layout.fragment_child_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentChildCollectionBinding>inflateInternal(inflater, R.layout.fragment_child_collection, null, false, component);
  }

  public static FragmentChildCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the base-class result.
    return (FragmentChildCollectionBinding)bind(component, view, R.layout.fragment_child_collection);
  }
}
