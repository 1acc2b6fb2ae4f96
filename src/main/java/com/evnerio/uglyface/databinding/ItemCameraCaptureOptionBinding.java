/*
 * Declares the binding for a camera capture option item. It holds four bindable variables: the
 * option state, its position, a LiveData wrapping a Stack of selected states, and a selection
 * listener. Getters return the stored values, while the setters are abstract and left to an
 * implementing subclass. Static factories inflate or bind R.layout.item_camera_capture_option, and
 * the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.adapter.BottomCameraOptionBarAdapter;
import com.evnerio.uglyface.data.EffectCameraState;

import java.util.Stack;

public abstract class ItemCameraCaptureOptionBinding extends ViewDataBinding {
  /**
   * Protected so an implementing subclass can assign it; the getter returns null until a value is
   * set.
   */
  @Bindable
  protected EffectCameraState mItem;

  /**
   * A boxed Integer, so the position may be null.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * Holds the LiveData container itself rather than a snapshot of its Stack.
   */
  @Bindable
  protected MutableLiveData<Stack<EffectCameraState>> mListSelected;

  @Bindable
  protected BottomCameraOptionBarAdapter.IListenerSelectCameraOption mListener;

  protected ItemCameraCaptureOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract, so storing the value and scheduling a rebind happen in the
   * implementation.
   */
  public abstract void setItem(@Nullable EffectCameraState item);

  @Nullable
  public EffectCameraState getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListSelected(@Nullable MutableLiveData<Stack<EffectCameraState>> listSelected);

  @Nullable
  public MutableLiveData<Stack<EffectCameraState>> getListSelected() {
    return mListSelected;
  }

  public abstract void setListener(@Nullable BottomCameraOptionBarAdapter.IListenerSelectCameraOption listener);

  @Nullable
  public BottomCameraOptionBarAdapter.IListenerSelectCameraOption getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCameraCaptureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraCaptureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCameraCaptureOptionBinding>inflateInternal(inflater, R.layout.item_camera_capture_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraCaptureOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraCaptureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraCaptureOptionBinding>inflateInternal(inflater, R.layout.item_camera_capture_option, null, false, component);
  }

  public static ItemCameraCaptureOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraCaptureOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding found for the item_camera_capture_option layout is an
    // ItemCameraCaptureOptionBinding.
    return (ItemCameraCaptureOptionBinding)bind(component, view, R.layout.item_camera_capture_option);
  }
}
