/*
 * Holds typed references to the many views of the fragment_effect layout, including nested
 * bindings for its included layouts. It also holds three bindable view model slots: MainViewModel,
 * EffectViewModel and ResultEffectViewModel. Every static inflate and bind factory resolves
 * R.layout.fragment_effect through ViewDataBinding, which returns the concrete subclass that
 * implements the abstract setters and fills these fields through the constructor. Callers inflate
 * or bind first and then assign the view models; the subclass decides how each assignment triggers
 * a rebind.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.EffectViewModel;
import com.evnerio.uglyface.viewmodel.MainViewModel;
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentEffectBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  /**
   * Like cameraOptions, includeMoreEffect, includeNeedsAccess and saveToGallery, this is the
   * binding of an included layout, not a View; its root view comes from getRoot().
   */
  @NonNull
  public final ContentBottomNavigationBinding bottomNav;

  @NonNull
  public final AppCompatImageView btnStopRecord;

  @NonNull
  public final ContentCameraOptionsBinding cameraOptions;

  @NonNull
  public final ConstraintLayout clAlertSmoothDevice;

  @NonNull
  public final ConstraintLayout clBottomEffect;

  @NonNull
  public final ConstraintLayout clCamera;

  /**
   * Declared as FrameLayout despite the cl prefix, so ConstraintLayout-specific calls do not apply
   * to it.
   */
  @NonNull
  public final FrameLayout clCameraRecording;

  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final MaterialCardView cvCamera;

  @NonNull
  public final FrameLayout frEffect;

  @NonNull
  public final ContentMoreEffectBinding includeMoreEffect;

  @NonNull
  public final ContentEffectScreenEmptyBinding includeNeedsAccess;

  @NonNull
  public final AppCompatImageView ivAlertSmoothDevice;

  @NonNull
  public final AppCompatImageView ivBottomPolygon;

  @NonNull
  public final AppCompatImageView ivPreviewLoading;

  @NonNull
  public final FrameLayout llCameraOption;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView rcvEffect;

  @NonNull
  public final RecyclerView rcvSelectCameraOption;

  @NonNull
  public final FrameLayout recorderSurface;

  @NonNull
  public final ConstraintLayout rootFragment;

  @NonNull
  public final ContentFragmentResultPreviewBinding saveToGallery;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvFavourite;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRecording;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBlockRecyclerviewCameraOption;

  @NonNull
  public final View viewCollapseTop;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected EffectViewModel mViewModel;

  @Bindable
  protected ResultEffectViewModel mResultViewModel;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass the views in
   * exactly this order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ContentBottomNavigationBinding bottomNav,
      AppCompatImageView btnStopRecord, ContentCameraOptionsBinding cameraOptions,
      ConstraintLayout clAlertSmoothDevice, ConstraintLayout clBottomEffect,
      ConstraintLayout clCamera, FrameLayout clCameraRecording, ConstraintLayout clCountDown,
      MaterialCardView cvCamera, FrameLayout frEffect, ContentMoreEffectBinding includeMoreEffect,
      ContentEffectScreenEmptyBinding includeNeedsAccess, AppCompatImageView ivAlertSmoothDevice,
      AppCompatImageView ivBottomPolygon, AppCompatImageView ivPreviewLoading,
      FrameLayout llCameraOption, ProgressBar progressBar,
      CircularProgressIndicator progressCircular, RecyclerView rcvEffect,
      RecyclerView rcvSelectCameraOption, FrameLayout recorderSurface,
      ConstraintLayout rootFragment, ContentFragmentResultPreviewBinding saveToGallery,
      Space spaceBottom, AppCompatTextView tvFavourite, AppCompatTextView tvTime,
      AppCompatTextView tvTimeRecording, View viewBlockRecyclerviewCameraOption,
      View viewCollapseTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.bottomNav = bottomNav;
    this.btnStopRecord = btnStopRecord;
    this.cameraOptions = cameraOptions;
    this.clAlertSmoothDevice = clAlertSmoothDevice;
    this.clBottomEffect = clBottomEffect;
    this.clCamera = clCamera;
    this.clCameraRecording = clCameraRecording;
    this.clCountDown = clCountDown;
    this.cvCamera = cvCamera;
    this.frEffect = frEffect;
    this.includeMoreEffect = includeMoreEffect;
    this.includeNeedsAccess = includeNeedsAccess;
    this.ivAlertSmoothDevice = ivAlertSmoothDevice;
    this.ivBottomPolygon = ivBottomPolygon;
    this.ivPreviewLoading = ivPreviewLoading;
    this.llCameraOption = llCameraOption;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.rcvEffect = rcvEffect;
    this.rcvSelectCameraOption = rcvSelectCameraOption;
    this.recorderSurface = recorderSurface;
    this.rootFragment = rootFragment;
    this.saveToGallery = saveToGallery;
    this.spaceBottom = spaceBottom;
    this.tvFavourite = tvFavourite;
    this.tvTime = tvTime;
    this.tvTimeRecording = tvTimeRecording;
    this.viewBlockRecyclerviewCameraOption = viewBlockRecyclerviewCameraOption;
    this.viewCollapseTop = viewCollapseTop;
  }

  /**
   * Abstract so that the subclass can record its own dirty state when a view model is assigned;
   * the getters here only read the stored field.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable EffectViewModel viewModel);

  @Nullable
  public EffectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setResultViewModel(@Nullable ResultEffectViewModel resultViewModel);

  @Nullable
  public ResultEffectViewModel getResultViewModel() {
    return mResultViewModel;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component can use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEffectBinding>inflateInternal(inflater, R.layout.fragment_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentEffectBinding>inflateInternal(inflater, R.layout.fragment_effect, null, false, component);
  }

  @NonNull
  public static FragmentEffectBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_effect layout; the result of the base bind is cast to
    // this type.
    return (FragmentEffectBinding)bind(component, view, R.layout.fragment_effect);
  }
}
