/*
 * Ties the dialog_search_effect layout to typed view references and two bindable view models.
 * Every static inflate and bind overload ends up in a ViewDataBinding call with
 * R.layout.dialog_search_effect, passing either the default binding component or one the caller
 * gives. Views are fixed at construction as final fields. The two view models live in protected
 * @Bindable fields, read through plain getters and written only through abstract setters that a
 * concrete subclass implements.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.ui.widgets.tablayout.MyTabLayout;
import com.evnerio.uglyface.viewmodel.MainViewModel;
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract, so instances come only from the static factories below; code that needs to change how
 * view models are applied must look at the implementing subclass, not here.
 */
public abstract class DialogSearchEffectBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final ConstraintLayout clInternetRestored;

  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ConstraintLayout clSearchEffectResult;

  @NonNull
  public final ConstraintLayout clSearchNormal;

  @NonNull
  public final ConstraintLayout clSearchTagResult;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBackResult;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivInternetRestored;

  @NonNull
  public final AppCompatImageView ivNoInternet;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rcvHashtagSuggestion;

  @NonNull
  public final RecyclerView rcvResultEffectByTag;

  @NonNull
  public final RecyclerView rcvSearchTag;

  @NonNull
  public final RecyclerView rcvSearchTagResult;

  @NonNull
  public final ConstraintLayout rootDialog;

  @NonNull
  public final MyTabLayout tabTitle;

  @NonNull
  public final AppCompatTextView tvSuggest;

  @NonNull
  public final ViewPager2 viewPagerEffect;

  @Bindable
  protected SearchEffectBottomSheetViewModel mViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The view arguments are stored one-to-one into fields of the same name, so adding a view to the
   * layout means adding a parameter, a field and an assignment together; _localFieldCount goes to
   * the superclass untouched.
   */
  protected DialogSearchEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, BlurView blurView2, ConstraintLayout clInternetRestored,
      ConstraintLayout clNoInternet, ConstraintLayout clSearchBar,
      ConstraintLayout clSearchEffectResult, ConstraintLayout clSearchNormal,
      ConstraintLayout clSearchTagResult, AppCompatEditText edtSearch,
      AppCompatImageView ivBackResult, AppCompatImageView ivCancel,
      AppCompatImageView ivInternetRestored, AppCompatImageView ivNoInternet,
      AppCompatImageView ivSearch, LinearLayoutCompat llEmpty, RecyclerView rcvHashtagSuggestion,
      RecyclerView rcvResultEffectByTag, RecyclerView rcvSearchTag, RecyclerView rcvSearchTagResult,
      ConstraintLayout rootDialog, MyTabLayout tabTitle, AppCompatTextView tvSuggest,
      ViewPager2 viewPagerEffect) {
    // Java requires the superclass constructor to run first, so the base binding state exists
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.clInternetRestored = clInternetRestored;
    this.clNoInternet = clNoInternet;
    this.clSearchBar = clSearchBar;
    this.clSearchEffectResult = clSearchEffectResult;
    this.clSearchNormal = clSearchNormal;
    this.clSearchTagResult = clSearchTagResult;
    this.edtSearch = edtSearch;
    this.ivBackResult = ivBackResult;
    this.ivCancel = ivCancel;
    this.ivInternetRestored = ivInternetRestored;
    this.ivNoInternet = ivNoInternet;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.rcvHashtagSuggestion = rcvHashtagSuggestion;
    this.rcvResultEffectByTag = rcvResultEffectByTag;
    this.rcvSearchTag = rcvSearchTag;
    this.rcvSearchTagResult = rcvSearchTagResult;
    this.rootDialog = rootDialog;
    this.tabTitle = tabTitle;
    this.tvSuggest = tvSuggest;
    this.viewPagerEffect = viewPagerEffect;
  }

  /**
   * Abstract, with no body here, so whether and how the new value reaches the bound views depends
   * on the subclass.
   */
  public abstract void setViewModel(@Nullable SearchEffectBottomSheetViewModel viewModel);

  @Nullable
  public SearchEffectBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, which yields a root view
   * that has not yet been added to any parent.
   */
  @NonNull
  public static DialogSearchEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false means no parent layout params are applied, so the caller must
    // attach the returned binding's root itself.
    return ViewDataBinding.<DialogSearchEffectBinding>inflateInternal(inflater, R.layout.dialog_search_effect, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root right away; with false, root is
   * only used for layout params.
   */
  @NonNull
  public static DialogSearchEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchEffectBinding>inflateInternal(inflater, R.layout.dialog_search_effect, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; it routes to the component overload with the
   * default component.
   */
  @NonNull
  public static DialogSearchEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding, so this cast depends on the view having been
    // inflated from dialog_search_effect.
    return (DialogSearchEffectBinding)bind(component, view, R.layout.dialog_search_effect);
  }
}
