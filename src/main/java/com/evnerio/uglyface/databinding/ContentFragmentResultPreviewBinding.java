/*
 * Declares the abstract binding for the content_fragment_result_preview layout, holding a public
 * final reference to each view with an ID in that layout plus a bindable ResultEffectViewModel. A
 * subclass passes the mapped views into the protected constructor and implements setViewModel,
 * which stores into mViewModel. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and return it as this type, while bind wraps a view already
 * inflated from the same layout. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel;

public abstract class ContentFragmentResultPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final LinearLayoutCompat btnSaveToGallery;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clExporting;

  @NonNull
  public final ConstraintLayout clMediaContainer;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final FrameLayout frGradient;

  @NonNull
  public final ConstraintLayout includeRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ShapeableImageView ivTemp;

  @NonNull
  public final ShapeableImageView ivTempWaterMark;

  @NonNull
  public final ShapeableImageView ivWaterMarkPlayer;

  /**
   * This is ExoPlayer's player UI view; this class only exposes it and never sets a player on it.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final AppCompatSeekBar previewSeekBar;

  @NonNull
  public final AppCompatTextView tvContentExporting;

  @NonNull
  public final AppCompatTextView tvSaveSuccess;

  @NonNull
  public final LinearLayoutCompat tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWaterMark;

  @NonNull
  public final View vBlackLine;

  @Bindable
  protected ResultEffectViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * remaining arguments are the views, already cast, in the order they are assigned to the fields
   * below.
   */
  protected ContentFragmentResultPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatImageView btnExpand,
      LinearLayoutCompat btnSaveToGallery, ConstraintLayout clBottom, ConstraintLayout clExporting,
      ConstraintLayout clMediaContainer, MaterialCardView container, FrameLayout frGradient,
      ConstraintLayout includeRoot, AppCompatImageView ivBack, AppCompatImageView ivShare,
      ShapeableImageView ivTemp, ShapeableImageView ivTempWaterMark,
      ShapeableImageView ivWaterMarkPlayer, StyledPlayerView playerView,
      AppCompatSeekBar previewSeekBar, AppCompatTextView tvContentExporting,
      AppCompatTextView tvSaveSuccess, LinearLayoutCompat tvTime, AppCompatTextView tvTitle,
      AppCompatTextView tvWaterMark, View vBlackLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnExpand = btnExpand;
    this.btnSaveToGallery = btnSaveToGallery;
    this.clBottom = clBottom;
    this.clExporting = clExporting;
    this.clMediaContainer = clMediaContainer;
    this.container = container;
    this.frGradient = frGradient;
    this.includeRoot = includeRoot;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTemp = ivTemp;
    this.ivTempWaterMark = ivTempWaterMark;
    this.ivWaterMarkPlayer = ivWaterMarkPlayer;
    this.playerView = playerView;
    this.previewSeekBar = previewSeekBar;
    this.tvContentExporting = tvContentExporting;
    this.tvSaveSuccess = tvSaveSuccess;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWaterMark = tvWaterMark;
    this.vBlackLine = vBlackLine;
  }

  public abstract void setViewModel(@Nullable ResultEffectViewModel viewModel);

  @Nullable
  public ResultEffectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFragmentResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ContentFragmentResultPreviewBinding>inflateInternal(inflater, R.layout.content_fragment_result_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFragmentResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and gets no layout
    // parameters generated from a parent.
    return ViewDataBinding.<ContentFragmentResultPreviewBinding>inflateInternal(inflater, R.layout.content_fragment_result_preview, null, false, component);
  }

  public static ContentFragmentResultPreviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFragmentResultPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding created for this layout id being a subclass of this type.
    return (ContentFragmentResultPreviewBinding)bind(component, view, R.layout.content_fragment_result_preview);
  }
}
