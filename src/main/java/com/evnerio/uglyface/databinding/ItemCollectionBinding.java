/*
 * Declares the view handles and bindable variables for the item_collection layout. Three image
 * views are exposed as public final fields, and five protected variables hold a UI-state flow, a
 * MyMedia item, a listener, a position and a LiveData holding a Stack of selected media. The
 * setters are abstract so that a subclass can record dirty bits and start observing the flow and
 * the LiveData. Each getter returns its stored field. The static inflate and bind factories create
 * or attach an instance for R.layout.item_collection, and the overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.adapter.CollectionItemAdapter;
import com.evnerio.uglyface.data.model.MyMedia;
import com.evnerio.uglyface.viewmodel.CollectionViewModel;

import java.util.Stack;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * ItemCollectionBindingImpl observes this flow in slot 0, so a new value re-runs the bindings
   * that depend on it.
   */
  @Bindable
  protected MutableStateFlow<CollectionViewModel.UiState> mUiState;

  @Bindable
  protected MyMedia mItem;

  @Bindable
  protected CollectionItemAdapter.ICollectionItemAdapter mListener;

  @Bindable
  protected Integer mItemPosition;

  /**
   * ItemCollectionBindingImpl observes this in slot 1 and uses the stack to choose the select icon
   * and to hide ivMore.
   */
  @Bindable
  protected MutableLiveData<Stack<MyMedia>> mListSelected;

  /**
   * _localFieldCount is the number of observation slots that the subclass reserves;
   * ItemCollectionBindingImpl passes 2.
   */
  protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore, ShapeableImageView ivPreview, AppCompatImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivPreview = ivPreview;
    this.ivSelect = ivSelect;
  }

  public abstract void setUiState(@Nullable MutableStateFlow<CollectionViewModel.UiState> uiState);

  @Nullable
  public MutableStateFlow<CollectionViewModel.UiState> getUiState() {
    return mUiState;
  }

  public abstract void setItem(@Nullable MyMedia item);

  @Nullable
  public MyMedia getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable CollectionItemAdapter.ICollectionItemAdapter listener);

  @Nullable
  public CollectionItemAdapter.ICollectionItemAdapter getListener() {
    return mListener;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListSelected(
      @Nullable MutableLiveData<Stack<MyMedia>> listSelected);

  @Nullable
  public MutableLiveData<Stack<MyMedia>> getListSelected() {
    return mListSelected;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, null, false, component);
  }

  public static ItemCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up or created for the item_collection layout id and then cast to this
    // type.
    return (ItemCollectionBinding)bind(component, view, R.layout.item_collection);
  }
}
