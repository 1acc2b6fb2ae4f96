/*
 * Declares the binding for the fragment_child_search_effect_bottom_sheet layout. It exposes the
 * empty view, loading view and effect RecyclerView as final fields, and holds a
 * ChildSearchEffectBottomSheetViewModel for the layout's expressions. Instances come from the
 * static inflate or bind methods, which pass this layout id to ViewDataBinding and return the
 * concrete subclass. The view model is then supplied through setViewModel, which the subclass
 * implements.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel;

public abstract class FragmentChildSearchEffectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bgEmpty;

  @NonNull
  public final LinearLayoutCompat bgLoading;

  @NonNull
  public final RecyclerView rcvEffect;

  @Bindable
  protected ChildSearchEffectBottomSheetViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount sizes the slots
   * used to observe flows.
   */
  protected FragmentChildSearchEffectBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bgEmpty, LinearLayoutCompat bgLoading,
      RecyclerView rcvEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEmpty = bgEmpty;
    this.bgLoading = bgLoading;
    this.rcvEffect = rcvEffect;
  }

  public abstract void setViewModel(@Nullable ChildSearchEffectBottomSheetViewModel viewModel);

  @Nullable
  public ChildSearchEffectBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the new view is added to
   * root.
   */
  @NonNull
  public static FragmentChildSearchEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSearchEffectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildSearchEffectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_child_search_effect_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentChildSearchEffectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSearchEffectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildSearchEffectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_child_search_effect_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the two-argument overload assumes the view
   * came from this sheet's layout.
   */
  @NonNull
  public static FragmentChildSearchEffectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSearchEffectBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChildSearchEffectBottomSheetBinding)bind(component, view, R.layout.fragment_child_search_effect_bottom_sheet);
  }
}
