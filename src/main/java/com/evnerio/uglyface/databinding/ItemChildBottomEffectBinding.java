/*
 * Declares the abstract binding for the item_child_bottom_effect layout. It holds the four views
 * that have ids, the five bindable variables an effect row reads, and static factories that either
 * inflate the layout or attach to an existing view. The setters are abstract and the getters only
 * return the stored field; ItemChildBottomEffectBindingImpl supplies the setters, which flag and
 * schedule a rebind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.adapter.ChildBottomEffectAdapter;
import com.evnerio.uglyface.data.model.Effect;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ItemChildBottomEffectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frFavorite;

  @NonNull
  public final ShapeableImageView imgEffect;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final View viewBorder;

  @Bindable
  protected Effect mItem;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected MutableLiveData<Effect> mSelectedEffect;

  @Bindable
  protected MutableStateFlow<Boolean> mIsSelectedMoreEffect;

  @Bindable
  protected ChildBottomEffectAdapter.IChildBottomEffectListener mListener;

  /**
   * _localFieldCount is how many observer slots the base class reserves; the implementation passes
   * 2, one for the selected-effect LiveData and one for the StateFlow.
   */
  protected ItemChildBottomEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frFavorite, ShapeableImageView imgEffect, AppCompatImageView ivFavorite,
      View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frFavorite = frFavorite;
    this.imgEffect = imgEffect;
    this.ivFavorite = ivFavorite;
    this.viewBorder = viewBorder;
  }

  public abstract void setItem(@Nullable Effect item);

  @Nullable
  public Effect getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setSelectedEffect(@Nullable MutableLiveData<Effect> selectedEffect);

  @Nullable
  public MutableLiveData<Effect> getSelectedEffect() {
    return mSelectedEffect;
  }

  public abstract void setIsSelectedMoreEffect(@Nullable MutableStateFlow<Boolean> isSelectedMoreEffect);

  @Nullable
  public MutableStateFlow<Boolean> getIsSelectedMoreEffect() {
    return mIsSelectedMoreEffect;
  }

  public abstract void setListener(@Nullable ChildBottomEffectAdapter.IChildBottomEffectListener listener);

  @Nullable
  public ChildBottomEffectAdapter.IChildBottomEffectListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ItemChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_child_bottom_effect and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ItemChildBottomEffectBinding>inflateInternal(inflater, R.layout.item_child_bottom_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildBottomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemChildBottomEffectBinding>inflateInternal(inflater, R.layout.item_child_bottom_effect, null, false, component);
  }

  public static ItemChildBottomEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildBottomEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_child_bottom_effect and binds it to the given view,
    // which must come from that layout.
    return (ItemChildBottomEffectBinding)bind(component, view, R.layout.item_child_bottom_effect);
  }
}
