/*
 * Declares the typed view handles and the view model slot for the watch-video-ads dialog layout,
 * along with static factories that either inflate that layout or attach to a view already inflated
 * from it. A concrete subclass supplies setViewModel. The factories without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which do the actual work.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogWatchVideoAdsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout backgroundDialog;

  @NonNull
  public final CardView cvDialog;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Marked bindable as an observable property; getViewModel returns whatever was last stored here,
   * or null before any set.
   */
  @Bindable
  protected WatchAdsDialogViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected DialogWatchVideoAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundDialog, CardView cvDialog, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDialog = backgroundDialog;
    this.cvDialog = cvDialog;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable WatchAdsDialogViewModel viewModel);

  @Nullable
  public WatchAdsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWatchVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_watch_video_ads with root as parent, attaching it
    // only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<DialogWatchVideoAdsBinding>inflateInternal(inflater, R.layout.dialog_watch_video_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWatchVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<DialogWatchVideoAdsBinding>inflateInternal(inflater, R.layout.dialog_watch_video_ads, null, false, component);
  }

  public static DialogWatchVideoAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWatchVideoAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since bind resolves the
    // binding by layout id.
    return (DialogWatchVideoAdsBinding)bind(component, view, R.layout.dialog_watch_video_ads);
  }
}
