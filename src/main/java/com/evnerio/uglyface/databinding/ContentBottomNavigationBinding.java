/*
 * Declares the binding for the content_bottom_navigation layout, exposing the camera, collection
 * and discovery image views. It holds two bindable variables, a BottomNavigation and a
 * MainViewModel, whose setters a subclass implements. Both getters return the last value set, or
 * null before any set. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.content_bottom_navigation.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.data.BottomNavigation;
import com.evnerio.uglyface.viewmodel.MainViewModel;

public abstract class ContentBottomNavigationBinding extends ViewDataBinding {
  public final AppCompatImageView ivCamera;

  public final AppCompatImageView ivCollection;

  public final AppCompatImageView ivDiscovery;

  @Bindable
  protected BottomNavigation mBottomNavigation;

  @Bindable
  protected MainViewModel mViewModel;

  protected ContentBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCamera, AppCompatImageView ivCollection,
      AppCompatImageView ivDiscovery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.ivCollection = ivCollection;
    this.ivDiscovery = ivDiscovery;
  }

  public abstract void setBottomNavigation(BottomNavigation bottomNavigation);

  public BottomNavigation getBottomNavigation() {
    return mBottomNavigation;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public static ContentBottomNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBottomNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the view is also
    // added to it.
    return ViewDataBinding.<ContentBottomNavigationBinding>inflateInternal(inflater, R.layout.content_bottom_navigation, root, attachToRoot, component);
  }

  public static ContentBottomNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBottomNavigationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ContentBottomNavigationBinding>inflateInternal(inflater, R.layout.content_bottom_navigation, null, false, component);
  }

  public static ContentBottomNavigationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBottomNavigationBinding bind(View view, Object component) {
    // The cast assumes the view belongs to content_bottom_navigation and that its binding is of
    // this type.
    return (ContentBottomNavigationBinding)bind(component, view, R.layout.content_bottom_navigation);
  }
}
