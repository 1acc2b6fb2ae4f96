/*
 * Holds references to the views of the fragment_preview_collection layout, among them a
 * StyledPlayerView from ExoPlayer, a seek bar and several image views. It also holds one bindable
 * PreviewCollectionViewModel slot. Every inflate and bind factory resolves
 * R.layout.fragment_preview_collection through ViewDataBinding, which returns the concrete
 * subclass that implements setViewModel. Callers inflate or bind first and then set the view
 * model.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel;

public abstract class FragmentPreviewCollectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final MaterialCardView container2;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMyPhoto;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Holds the view only; a Player must be set on it with setPlayer before it shows any playback.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final AppCompatSeekBar previewSeekBar;

  /**
   * Typed as LinearLayoutCompat, a container rather than a text view, so any text goes on its
   * children.
   */
  @NonNull
  public final LinearLayoutCompat tvTime;

  /**
   * Written by the subclass setter; getViewModel returns it, and null until it is set.
   */
  @Bindable
  protected PreviewCollectionViewModel mViewModel;

  /**
   * Views are assigned by parameter position, so the subclass must pass them in exactly this
   * order.
   */
  protected FragmentPreviewCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView container, MaterialCardView container2,
      AppCompatImageView ivDelete, AppCompatImageView ivMyPhoto, AppCompatImageView ivShare,
      StyledPlayerView playerView, AppCompatSeekBar previewSeekBar,
      LinearLayoutCompat tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container2 = container2;
    this.ivDelete = ivDelete;
    this.ivMyPhoto = ivMyPhoto;
    this.ivShare = ivShare;
    this.playerView = playerView;
    this.previewSeekBar = previewSeekBar;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable PreviewCollectionViewModel viewModel);

  @Nullable
  public PreviewCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreviewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPreviewCollectionBinding>inflateInternal(inflater, R.layout.fragment_preview_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without parent layout params.
    return ViewDataBinding.<FragmentPreviewCollectionBinding>inflateInternal(inflater, R.layout.fragment_preview_collection, null, false, component);
  }

  @NonNull
  public static FragmentPreviewCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_preview_collection layout.
    return (FragmentPreviewCollectionBinding)bind(component, view, R.layout.fragment_preview_collection);
  }
}
