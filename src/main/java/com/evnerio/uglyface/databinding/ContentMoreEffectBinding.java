/*
 * Declares the abstract binding for the content_more_effect layout, exposing its root
 * ConstraintLayout, an image view, a MyTabLayout and a ViewPager2 alongside a bindable
 * EffectViewModel. A subclass maps the views into the protected constructor and implements
 * setViewModel. The static inflate and bind overloads either inflate content_more_effect or wrap
 * an existing view of it, using DataBindingUtil's default component unless one is given.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.ui.widgets.tablayout.MyTabLayout;
import com.evnerio.uglyface.viewmodel.EffectViewModel;

public abstract class ContentMoreEffectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomEffectRoot;

  @NonNull
  public final AppCompatImageView ivDiscovery;

  @NonNull
  public final MyTabLayout tabTitle;

  @NonNull
  public final ViewPager2 viewpagerEffect;

  /**
   * This field is set only through the subclass's setViewModel; getViewModel returns null until
   * then.
   */
  @Bindable
  protected EffectViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected ContentMoreEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomEffectRoot, AppCompatImageView ivDiscovery, MyTabLayout tabTitle,
      ViewPager2 viewpagerEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomEffectRoot = clBottomEffectRoot;
    this.ivDiscovery = ivDiscovery;
    this.tabTitle = tabTitle;
    this.viewpagerEffect = viewpagerEffect;
  }

  public abstract void setViewModel(@Nullable EffectViewModel viewModel);

  @Nullable
  public EffectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentMoreEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMoreEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // provides layout parameters.
    return ViewDataBinding.<ContentMoreEffectBinding>inflateInternal(inflater, R.layout.content_more_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMoreEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMoreEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is not attached to any parent.
    return ViewDataBinding.<ContentMoreEffectBinding>inflateInternal(inflater, R.layout.content_more_effect, null, false, component);
  }

  public static ContentMoreEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMoreEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentMoreEffectBinding)bind(component, view, R.layout.content_more_effect);
  }
}
