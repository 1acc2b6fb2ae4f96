/*
 * Declares typed, final references to nine views of activity_main and a slot for a MainViewModel,
 * plus static factories that either inflate the layout or wrap an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main. The object returned is a concrete subclass: it passes the views into the
 * constructor and must implement setViewModel, while getViewModel only reads the stored field.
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
import androidx.fragment.app.FragmentContainerView;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding for R.layout.activity_main: the nav host, the bottom navigation, the banner container and the two
 * network overlays, whose visibility follows MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerHome;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final ConstraintLayout clInternetRestored;

  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final AppCompatImageView ivInternetRestored;

  @NonNull
  public final AppCompatImageView ivNoInternet;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Read back by getViewModel and null until setViewModel stores a model, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Each view argument is stored once and never reassigned, so the references stay the same for
   * the life of the binding. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerHome,
      BlurView blurView,
      BlurView blurView2,
      ConstraintLayout clInternetRestored,
      ConstraintLayout clNoInternet,
      AppCompatImageView ivInternetRestored,
      AppCompatImageView ivNoInternet,
      FragmentContainerView navHostFragment,
      BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.clInternetRestored = clInternetRestored;
    this.clNoInternet = clNoInternet;
    this.ivInternetRestored = ivInternetRestored;
    this.ivNoInternet = ivNoInternet;
    this.navHostFragment = navHostFragment;
    this.navigation = navigation;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true and a non-null root,
    // the inflated tree is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_main instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
