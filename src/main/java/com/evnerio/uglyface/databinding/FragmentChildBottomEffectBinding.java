/*
 * Declares the binding for the bottom-effect list fragment. It exposes the empty-state panel, the
 * loading panel and the RecyclerView as public final fields, and it holds the current
 * ChildBottomEffectViewModel for the concrete subclass to bind. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_child_bottom_effect. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel;

public abstract class FragmentChildBottomEffectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bgEmpty;

  @NonNull
  public final LinearLayoutCompat bgLoading;

  @NonNull
  public final RecyclerView rcvBottomEffect;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; null until a view
   * model is set.
   */
  @Bindable
  protected ChildBottomEffectViewModel mViewModel;

  protected FragmentChildBottomEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bgEmpty, LinearLayoutCompat bgLoading,
      RecyclerView rcvBottomEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEmpty = bgEmpty;
    this.bgLoading = bgLoading;
    this.rcvBottomEffect = rcvBottomEffect;
  }

  /**
   * The concrete binding stores the value, sets its view-model dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChildBottomEffectViewModel viewModel);

  @Nullable
  public ChildBottomEffectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildBottomEffectBinding>inflateInternal(inflater, R.layout.fragment_child_bottom_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached, and the layout's own layout attributes
    // for its root are not applied.
    return ViewDataBinding.<FragmentChildBottomEffectBinding>inflateInternal(inflater, R.layout.fragment_child_bottom_effect, null, false, component);
  }

  public static FragmentChildBottomEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildBottomEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base-class bind, which works on a view already inflated from this
    // layout.
    return (FragmentChildBottomEffectBinding)bind(component, view, R.layout.fragment_child_bottom_effect);
  }
}
