/*
 * Holds typed references to the views of the fragment_discover layout and to the nested binding of
 * its included bottom-navigation layout. It also holds two bindable view model slots, a
 * MainViewModel and a DiscoverViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_discover, and the
 * data binding library returns the concrete subclass that implements the abstract setters. Callers
 * inflate or bind first and then set the view models; the subclass decides which setter triggers a
 * rebind.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.ui.widgets.tablayout.MyTabLayout;
import com.evnerio.uglyface.viewmodel.DiscoverViewModel;
import com.evnerio.uglyface.viewmodel.MainViewModel;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarDiscover;

  /**
   * Nested binding for the included layout rather than a View; its views are reached through its
   * own fields or getRoot().
   */
  @NonNull
  public final ContentBottomNavigationBinding bottomNav;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutDiscover;

  @NonNull
  public final ConstraintLayout rootDiscover;

  @NonNull
  public final MyTabLayout tabDiscover;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpagerDiscover;

  /**
   * Written by the subclass setter; the getter returns whatever was last set, and null until then.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected DiscoverViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this order. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarDiscover, ContentBottomNavigationBinding bottomNav,
      CoordinatorLayout coordinatorLayoutDiscover, ConstraintLayout rootDiscover,
      MyTabLayout tabDiscover, AppCompatTextView tvTitle, ViewPager2 viewpagerDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDiscover = appBarDiscover;
    this.bottomNav = bottomNav;
    this.coordinatorLayoutDiscover = coordinatorLayoutDiscover;
    this.rootDiscover = rootDiscover;
    this.tabDiscover = tabDiscover;
    this.tvTitle = tvTitle;
    this.viewpagerDiscover = viewpagerDiscover;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

  @Nullable
  public DiscoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers without a custom component can use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_discover layout.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
