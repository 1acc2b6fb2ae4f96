/*
 * Declares the binding for the content_bottom_collection layout: it exposes the delete and share
 * image views and holds a CollectionViewModel, while a subclass supplies setViewModel and the
 * actual bindings. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component. It then routes to ViewDataBinding.inflateInternal or bind
 * with R.layout.content_bottom_collection.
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
import com.evnerio.uglyface.viewmodel.CollectionViewModel;

public abstract class ContentBottomCollectionBinding extends ViewDataBinding {
  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivShare;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set.
   */
  @Bindable
  protected CollectionViewModel mViewModel;

  protected ContentBottomCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
  }

  public abstract void setViewModel(CollectionViewModel viewModel);

  public CollectionViewModel getViewModel() {
    return mViewModel;
  }

  public static ContentBottomCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBottomCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ContentBottomCollectionBinding>inflateInternal(inflater, R.layout.content_bottom_collection, root, attachToRoot, component);
  }

  public static ContentBottomCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBottomCollectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned view is unattached and inflated without parent layout
    // parameters.
    return ViewDataBinding.<ContentBottomCollectionBinding>inflateInternal(inflater, R.layout.content_bottom_collection, null, false, component);
  }

  public static ContentBottomCollectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBottomCollectionBinding bind(View view, Object component) {
    // The view must come from the content_bottom_collection layout; the cast assumes the binding
    // found for it is of this type.
    return (ContentBottomCollectionBinding)bind(component, view, R.layout.content_bottom_collection);
  }
}
