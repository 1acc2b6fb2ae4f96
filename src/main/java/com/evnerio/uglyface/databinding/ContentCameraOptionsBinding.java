/*
 * Declares the binding type for the content_camera_options layout. It exposes the root
 * ConstraintLayout and the timer image view, and holds two bindable view models, an
 * EffectViewModel and a MainViewModel, whose setters a subclass implements. Every static inflate
 * and bind factory resolves to R.layout.content_camera_options, and the overloads without a
 * component pass DataBindingUtil's default component.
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

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.EffectViewModel;
import com.evnerio.uglyface.viewmodel.MainViewModel;

public abstract class ContentCameraOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCameraOptions;

  @NonNull
  public final AppCompatImageView ivTimer;

  /**
   * EffectViewModel stored by setViewModel; protected so the implementing subclass can assign it.
   */
  @Bindable
  protected EffectViewModel mViewModel;

  /**
   * MainViewModel stored by setMainViewModel.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ContentCameraOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCameraOptions, AppCompatImageView ivTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraOptions = clCameraOptions;
    this.ivTimer = ivTimer;
  }

  public abstract void setViewModel(@Nullable EffectViewModel viewModel);

  @Nullable
  public EffectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ContentCameraOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCameraOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCameraOptionsBinding>inflateInternal(inflater, R.layout.content_camera_options, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCameraOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCameraOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<ContentCameraOptionsBinding>inflateInternal(inflater, R.layout.content_camera_options, null, false, component);
  }

  /**
   * view must be the root of a content_camera_options layout; the result is cast to this type.
   */
  public static ContentCameraOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCameraOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentCameraOptionsBinding)bind(component, view, R.layout.content_camera_options);
  }
}
