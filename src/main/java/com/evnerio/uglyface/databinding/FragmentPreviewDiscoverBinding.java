/*
 * Declares the binding type for the fragment_preview_discover layout: it holds seven of the
 * layout's views and a PreviewDiscoverViewModel, and offers inflate and bind factories. The view
 * fields are filled once through the constructor, and setViewModel is left to subclasses. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel;

public abstract class FragmentPreviewDiscoverBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat btnExploreEffects;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final AppCompatSeekBar previewSeekBar;

  @NonNull
  public final RecyclerView rcvTag;

  @NonNull
  public final LinearLayoutCompat tvTime;

  /**
   * Returned by getViewModel and set through the abstract setViewModel.
   */
  @Bindable
  protected PreviewDiscoverViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields that the subclass
   * registers.
   */
  protected FragmentPreviewDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnExploreEffects, AppCompatImageView btnPlay, MaterialCardView container,
      StyledPlayerView playerView, AppCompatSeekBar previewSeekBar, RecyclerView rcvTag,
      LinearLayoutCompat tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExploreEffects = btnExploreEffects;
    this.btnPlay = btnPlay;
    this.container = container;
    this.playerView = playerView;
    this.previewSeekBar = previewSeekBar;
    this.rcvTag = rcvTag;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable PreviewDiscoverViewModel viewModel);

  @Nullable
  public PreviewDiscoverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentPreviewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_preview_discover and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentPreviewDiscoverBinding>inflateInternal(inflater, R.layout.fragment_preview_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentPreviewDiscoverBinding>inflateInternal(inflater, R.layout.fragment_preview_discover, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_preview_discover view with this binding type.
   */
  public static FragmentPreviewDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewDiscoverBinding)bind(component, view, R.layout.fragment_preview_discover);
  }
}
