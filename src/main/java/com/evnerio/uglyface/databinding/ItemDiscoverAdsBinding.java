/*
 * Gives typed access to the six views of the item_discover_ads layout: an app icon, body and
 * headline texts, a call-to-action button, an ad MediaView and a label text. Callers either
 * inflate the layout through one of the static inflate overloads or wrap an already inflated view
 * with bind. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component. The class declares no bindable variables, so callers fill
 * these views themselves.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.evnerio.uglyface.R;

@SuppressWarnings("unchecked")
public abstract class ItemDiscoverAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  /**
   * Media slot from the Google Mobile Ads native ad library, unlike the AppCompat widgets around
   * it.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatTextView txtAd;

  /**
   * Stores the view references handed in by a concrete binding; _localFieldCount tells the
   * superclass how many observable fields it must track.
   */
  protected ItemDiscoverAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adAppIcon, AppCompatTextView adBody, AppCompatButton adCallToAction,
      AppCompatTextView adHeadline, MediaView adMedia, AppCompatTextView txtAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.txtAd = txtAd;
  }

  @NonNull
  public static ItemDiscoverAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_discover_ads into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverAdsBinding>inflateInternal(inflater, R.layout.item_discover_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<ItemDiscoverAdsBinding>inflateInternal(inflater, R.layout.item_discover_ads, null, false, component);
  }

  public static ItemDiscoverAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_discover_ads, whose layout id is passed
    // along for the lookup.
    return (ItemDiscoverAdsBinding)bind(component, view, R.layout.item_discover_ads);
  }
}
