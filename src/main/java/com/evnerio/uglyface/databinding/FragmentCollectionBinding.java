/*
 * Gives typed access to the fragment_collection layout. Public final fields hold its views and the
 * two included bottom-bar bindings, and two bindable fields hold a MainViewModel and a
 * CollectionViewModel. The static inflate and bind methods pass the layout id to the data binding
 * runtime, which creates the concrete subclass and hands the found views to the constructor.
 * Setters are abstract so the subclass can record its own dirty state, and the getters return
 * whatever was last set.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.ui.widgets.tablayout.CollectionTabLayout;
import com.evnerio.uglyface.viewmodel.CollectionViewModel;
import com.evnerio.uglyface.viewmodel.MainViewModel;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final View bgDim;

  @NonNull
  public final ContentBottomCollectionBinding bottomMore;

  @NonNull
  public final ContentBottomNavigationBinding bottomNav;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final FrameLayout flTabs;

  @NonNull
  public final FrameLayout frViewpager;

  @NonNull
  public final CollectionTabLayout tabCollection;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Written only through the subclass's setMainViewModel; it stays null until then, and
   * getMainViewModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected CollectionViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the runtime tracks for this layout; FragmentCollectionBindingImpl passes 7.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDim, ContentBottomCollectionBinding bottomMore, ContentBottomNavigationBinding bottomNav,
      AppCompatTextView btnSelect, FrameLayout flTabs, FrameLayout frViewpager,
      CollectionTabLayout tabCollection, AppCompatTextView tvSelect, AppCompatTextView tvTitle,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDim = bgDim;
    this.bottomMore = bottomMore;
    this.bottomNav = bottomNav;
    this.btnSelect = btnSelect;
    this.flTabs = flTabs;
    this.frViewpager = frViewpager;
    this.tabCollection = tabCollection;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

  @Nullable
  public CollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. As with LayoutInflater, attachToRoot
   * true adds the inflated root to root.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal returns the binding the runtime created for
    // R.layout.fragment_collection, typed as this class.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, through the component overload below.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  /**
   * For a view already inflated from fragment_collection. The cast in the overload below depends
   * on the runtime mapping that layout id to this class.
   */
  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
