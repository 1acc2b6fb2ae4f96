/*
 * Declares the typed binding for the item_search_effect_bottom_sheet layout, exposing three views
 * as final fields and holding five bindable variables whose setters a concrete subclass
 * implements. It has the same shape as the search-result item binding, but imgEffect is a plain
 * AppCompatImageView and the listener type is IChildSearchEffectBottomSheetAdapter. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.adapter.ChildSearchEffectBottomSheetAdapter.IChildSearchEffectBottomSheetAdapter;
import com.evnerio.uglyface.data.model.Effect;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ItemSearchEffectBottomSheetBinding extends ViewDataBinding {
  /**
   * The three view references are assigned once in the constructor from views the subclass has
   * already mapped, and never change afterwards.
   */
  @NonNull
  public final FrameLayout frFavorite;

  @NonNull
  public final AppCompatImageView imgEffect;

  @NonNull
  public final AppCompatImageView ivFavorite;

  /**
   * Only stored here; any observation or dirty tracking for this flow belongs to the subclass
   * setter.
   */
  @Bindable
  protected MutableStateFlow<Boolean> mIsSelectedMoreEffect;

  @Bindable
  protected Effect mItem;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected IChildSearchEffectBottomSheetAdapter mListener;

  /**
   * Holds the LiveData holder itself, not its value; reading the current selection is left to the
   * subclass.
   */
  @Bindable
  protected MutableLiveData<Effect> mSelectedEffect;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass will register.
   */
  protected ItemSearchEffectBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frFavorite, AppCompatImageView imgEffect,
      AppCompatImageView ivFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frFavorite = frFavorite;
    this.imgEffect = imgEffect;
    this.ivFavorite = ivFavorite;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind when it stores the value;
   * the getter below only returns the field.
   */
  public abstract void setIsSelectedMoreEffect(@Nullable MutableStateFlow<Boolean> isSelectedMoreEffect);

  @Nullable
  public MutableStateFlow<Boolean> getIsSelectedMoreEffect() {
    return mIsSelectedMoreEffect;
  }

  public abstract void setItem(@Nullable Effect item);

  @Nullable
  public Effect getItem() {
    // Returns the last value stored by the subclass setter, or null if none has been set.
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListener(@Nullable IChildSearchEffectBottomSheetAdapter listener);

  @Nullable
  public IChildSearchEffectBottomSheetAdapter getListener() {
    return mListener;
  }

  public abstract void setSelectedEffect(@Nullable MutableLiveData<Effect> selectedEffect);

  @Nullable
  public MutableLiveData<Effect> getSelectedEffect() {
    return mSelectedEffect;
  }

  @NonNull
  public static ItemSearchEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemSearchEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory only builds item_search_effect_bottom_sheet.
    return ViewDataBinding.<ItemSearchEffectBottomSheetBinding>inflateInternal(inflater, R.layout.item_search_effect_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemSearchEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root receives no layout parameters from a container.
    return ViewDataBinding.<ItemSearchEffectBottomSheetBinding>inflateInternal(inflater, R.layout.item_search_effect_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ItemSearchEffectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemSearchEffectBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; bind looks up the binding registered for the layout id,
    // and the cast relies on that match.
    return (ItemSearchEffectBottomSheetBinding)bind(component, view, R.layout.item_search_effect_bottom_sheet);
  }
}
