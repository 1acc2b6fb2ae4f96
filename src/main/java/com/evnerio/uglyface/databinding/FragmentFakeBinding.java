/*
 * Holds references to the two views of the fragment_fake layout, a logo image and a WinterLayout,
 * and offers the same inflate and bind factories as the other bindings, all resolving
 * R.layout.fragment_fake through ViewDataBinding. It declares no bindable variables, so there is
 * nothing to set after inflating; callers use the view fields directly.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.ui.widgets.snow.WinterLayout;

public abstract class FragmentFakeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final WinterLayout winter;

  /**
   * Arguments are stored by position into the two fields, so the subclass must keep this order.
   */
  protected FragmentFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, WinterLayout winter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.winter = winter;
  }

  @NonNull
  public static FragmentFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFakeBinding>inflateInternal(inflater, R.layout.fragment_fake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without parent layout params.
    return ViewDataBinding.<FragmentFakeBinding>inflateInternal(inflater, R.layout.fragment_fake, null, false, component);
  }

  @NonNull
  public static FragmentFakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_fake layout.
    return (FragmentFakeBinding)bind(component, view, R.layout.fragment_fake);
  }
}
