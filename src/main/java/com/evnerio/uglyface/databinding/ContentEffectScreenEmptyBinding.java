/*
 * Declares the binding type for the content_effect_screen_empty layout. It exposes no views, only
 * one bindable EffectViewModel whose setter a subclass implements, plus static inflate and bind
 * factories. Every factory ends in inflateInternal or bind with
 * R.layout.content_effect_screen_empty, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import com.evnerio.uglyface.viewmodel.EffectViewModel;

public abstract class ContentEffectScreenEmptyBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in its setter.
   */
  @Bindable
  protected EffectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ContentEffectScreenEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EffectViewModel viewModel);

  @Nullable
  public EffectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ContentEffectScreenEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEffectScreenEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentEffectScreenEmptyBinding>inflateInternal(inflater, R.layout.content_effect_screen_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEffectScreenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEffectScreenEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<ContentEffectScreenEmptyBinding>inflateInternal(inflater, R.layout.content_effect_screen_empty, null, false, component);
  }

  /**
   * view must be the root of a content_effect_screen_empty layout; the result is cast to this
   * type.
   */
  public static ContentEffectScreenEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEffectScreenEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentEffectScreenEmptyBinding)bind(component, view, R.layout.content_effect_screen_empty);
  }
}
