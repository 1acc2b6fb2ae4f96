/*
 * Declares the binding for the fragment_child_discover layout. It exposes the layout's empty view,
 * loading view, RecyclerView and SmartRefreshLayout as final fields, and holds a
 * ChildDiscoverViewModel for the layout's binding expressions. Callers get an instance through the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding and return the
 * concrete subclass. The view model is then supplied through setViewModel, which the subclass
 * implements.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel;

public abstract class FragmentChildDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bgEmpty;

  @NonNull
  public final LinearLayoutCompat bgLoading;

  @NonNull
  public final RecyclerView rcvDiscover;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected ChildDiscoverViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount sizes the slots
   * the subclass uses to observe flows.
   */
  protected FragmentChildDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bgEmpty, LinearLayoutCompat bgLoading, RecyclerView rcvDiscover,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEmpty = bgEmpty;
    this.bgLoading = bgLoading;
    this.rcvDiscover = rcvDiscover;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ChildDiscoverViewModel viewModel);

  @Nullable
  public ChildDiscoverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the new view is added to
   * root.
   */
  @NonNull
  public static FragmentChildDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildDiscoverBinding>inflateInternal(inflater, R.layout.fragment_child_discover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentChildDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildDiscoverBinding>inflateInternal(inflater, R.layout.fragment_child_discover, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the two-argument overload assumes the view
   * came from fragment_child_discover.
   */
  @NonNull
  public static FragmentChildDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildDiscoverBinding)bind(component, view, R.layout.fragment_child_discover);
  }
}
