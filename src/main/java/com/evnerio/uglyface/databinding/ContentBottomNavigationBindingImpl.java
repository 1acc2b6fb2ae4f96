/*
 * Binds the bottom navigation bar, which has three icons each paired with an indicator view, to a
 * MainViewModel. executeBindings reads the view model's uiState StateFlow and compares its current
 * menu selection with DISCOVER, EFFECT and COLLECTION. From that it sets each icon's tint, the
 * camera icon's drawable and which indicator is visible. Clicks on the icons come back through
 * _internalCallbackOnClick, which asks the view model to change the selection. Setters, flow
 * emissions and invalidateAll all meet in the mDirtyFlags bit set, which each pass swaps out and
 * clears under the object's lock.
 */
package com.evnerio.uglyface.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.baseandroid.baselibrary.adapter.BindingAdaptersKt;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.MainViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the listener interface so the three OnClickListener objects built in the constructor
 * can route every click, tagged with source ids 1 to 3, into one method.
 */
public class ContentBottomNavigationBindingImpl extends ContentBottomNavigationBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Indicator shown only while DISCOVER is selected.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Indicator shown only while EFFECT is selected.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Indicator shown only while COLLECTION is selected.
     */
    @NonNull
    private final android.view.View mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 1, set on ivDiscovery; selects DISCOVER. mCallback17 (id 3, on ivCollection)
     * selects COLLECTION.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 2, set on ivCamera; selects EFFECT.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Finds the seven bound views, indices 0 to 6, under root; index 0 is the root
     * ConstraintLayout.
     */
    public ContentBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves the single slot used to watch uiState; the image views at
     * indices 4, 6 and 2 go to the base class.
     */
    private ContentBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate each view.
        this.ivCamera.setTag(null);
        this.ivCollection.setTag(null);
        this.ivDiscovery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        // These ids are the sourceId values _internalCallbackOnClick branches on: 1 is DISCOVER, 2
        // is EFFECT, 3 is COLLECTION.
        mCallback15 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass binds everything, including the click listeners, which are
        // bound only under bit 0x8.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is a uiState emission, 0x2 a new bottomNavigation, 0x4 a new viewModel, 0x8 a full
     * refresh. Assigning 0x8 rather than OR-ing is enough because 0x8 lies in every mask
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true for any leftover bit until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric variable id: 1 goes to setBottomNavigation and 11 to
     * setViewModel. Any other id is ignored and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBottomNavigation((com.evnerio.uglyface.data.BottomNavigation) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a pass started by this bit reads the new
     * value.
     */
    @Override
    public void setBottomNavigation(@Nullable com.evnerio.uglyface.data.BottomNavigation BottomNavigation) {
        this.mBottomNavigation = BottomNavigation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside mask 0xd, so the next pass rereads uiState from the new view model and
     * moves the flow registration to it. A null view model leaves the selection null, so every
     * icon shows as unselected.
     */
    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Local field 0 is the uiState slot registered in executeBindings. Any other id is not watched
     * here, and false means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole value; only then is bit 0x1 set and true
     * returned, so the base class schedules a rebind.
     */
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when uiState holds a selection of COLLECTION, the three comparisons give false,
     * true, false. ivCollection gets color_bottom_nav_selected, while ivDiscovery and ivCamera get
     * color_bottom_nav_unselected. ivCamera shows ic_bottom_nav_bar_camera, and only mboundView5
     * is visible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivCollectionGetColorImpl = 0;
        Drawable ivCameraAndroidDrawableIcBottomNavBarEffectIvCameraGetContextIvCameraAndroidDrawableIcBottomNavBarCamera = null;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView5Visibility = 0;
        int ivCameraGetColorImpl = 0;
        int ivDiscoveryGetColorImpl = 0;
        boolean ivDiscoveryColorDISCOVERTRUEColorDISCOVER = false;
        // The view model is read once into a local, so the whole pass works on one instance.
        com.evnerio.uglyface.viewmodel.MainViewModel viewModel = mViewModel;
        boolean ivCollectionColorCOLLECTIONTrueColorCOLLECTION = false;
        boolean ivCameraColorEffectEffectTrueColorEffect = false;
        com.evnerio.uglyface.data.BottomNavigation viewModelCurrentMenuSelected = null;
        StateFlow<MainViewModel.NavigationState> viewModelUiState = null;
        MainViewModel.NavigationState viewModelUiStateGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a uiState emission, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Runs even when the flow is null, so a watch on a previous view model's flow is
                // replaced or dropped. Once registered, each emission reaches onFieldChange with
                // local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }

                // With no view model, no flow or no state value, the selection stays null. All
                // three comparisons below are then false, every icon gets the unselected tint and
                // all indicators are hidden.
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.getValue().getCurrentMenuSelected()
                    viewModelCurrentMenuSelected = viewModelUiStateGetValue.getCurrentMenuSelected();
                }

                // Each flag decides one icon's tint and indicator; the EFFECT flag also picks the
                // camera icon's drawable.
                ivDiscoveryColorDISCOVERTRUEColorDISCOVER = (viewModelCurrentMenuSelected) == (com.evnerio.uglyface.data.BottomNavigation.DISCOVER);
                ivCollectionColorCOLLECTIONTrueColorCOLLECTION = (viewModelCurrentMenuSelected) == (com.evnerio.uglyface.data.BottomNavigation.COLLECTION);
                ivCameraColorEffectEffectTrueColorEffect = (viewModelCurrentMenuSelected) == (com.evnerio.uglyface.data.BottomNavigation.EFFECT);
            if((dirtyFlags & 0xdL) != 0) {
                if(ivDiscoveryColorDISCOVERTRUEColorDISCOVER) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ivCollectionColorCOLLECTIONTrueColorCOLLECTION) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ivCameraColorEffectEffectTrueColorEffect) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // views 1, 3 and 5 are visible only under the selected item
            mboundView1Visibility = ((ivDiscoveryColorDISCOVERTRUEColorDISCOVER)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            // Discovery and collection use color_bottom_nav_selected when chosen, while the camera
            // icon uses the separate color_bottom_nav_selected_effect.
            ivDiscoveryGetColorImpl = ((ivDiscoveryColorDISCOVERTRUEColorDISCOVER) ? (getColorFromResource(ivDiscovery, R.color.color_bottom_nav_selected)) : (getColorFromResource(ivDiscovery, R.color.color_bottom_nav_unselected)));
            ivCollectionGetColorImpl = ((ivCollectionColorCOLLECTIONTrueColorCOLLECTION) ? (getColorFromResource(ivCollection, R.color.color_bottom_nav_selected)) : (getColorFromResource(ivCollection, R.color.color_bottom_nav_unselected)));
            // INVISIBLE rather than GONE keeps each indicator's space in the layout, so the bar
            // does not shift when the selection moves.
            mboundView5Visibility = ((ivCollectionColorCOLLECTIONTrueColorCOLLECTION)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            ivCameraGetColorImpl = ((ivCameraColorEffectEffectTrueColorEffect) ? (getColorFromResource(ivCamera, R.color.color_bottom_nav_selected_effect)) : (getColorFromResource(ivCamera, R.color.color_bottom_nav_unselected)));
            mboundView3Visibility = ((ivCameraColorEffectEffectTrueColorEffect)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            // The drawable is loaded through ivCamera's own context. The icon switches to
            // ic_bottom_nav_bar_effect while EFFECT is selected and back to
            // ic_bottom_nav_bar_camera otherwise.
            ivCameraAndroidDrawableIcBottomNavBarEffectIvCameraGetContextIvCameraAndroidDrawableIcBottomNavBarCamera = ((ivCameraColorEffectEffectTrueColorEffect) ? (AppCompatResources.getDrawable(ivCamera.getContext(), R.drawable.ic_bottom_nav_bar_effect)) : (AppCompatResources.getDrawable(ivCamera.getContext(), R.drawable.ic_bottom_nav_bar_camera)));
    }
        // Listeners are bound only on a full refresh. They read mViewModel at click time, so a new
        // view model needs no rebinding of them.
        if ((dirtyFlags & 0x8L) != 0) {
            // ivCamera gets source id 2 (EFFECT), ivCollection id 3 (COLLECTION) and ivDiscovery
            // id 1 (DISCOVER).
            BindingAdaptersKt.onDebounceClick(this.ivCamera, mCallback16);
            BindingAdaptersKt.onDebounceClick(this.ivCollection, mCallback17);
            BindingAdaptersKt.onDebounceClick(this.ivDiscovery, mCallback15);
        }
        // Tints, the camera drawable and all three visibilities are written together from values
        // computed under the same 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.setImageTint(this.ivCamera, ivCameraGetColorImpl);
            ImageViewBindingAdapter.setImageDrawable(this.ivCamera, ivCameraAndroidDrawableIcBottomNavBarEffectIvCameraGetContextIvCameraAndroidDrawableIcBottomNavBarCamera);
            BindingAdaptersKt.setImageTint(this.ivCollection, ivCollectionGetColorImpl);
            BindingAdaptersKt.setImageTint(this.ivDiscovery, ivDiscoveryGetColorImpl);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomNavigation
        com.evnerio.uglyface.data.BottomNavigation bottomNavigation = mBottomNavigation;
        // viewModel
        com.evnerio.uglyface.viewmodel.MainViewModel viewModel = mViewModel;

        // With no view model a click does nothing. The branches only ask for a new selection; the
        // icons are repainted from uiState in a later pass, not here.
        if (sourceId == 1) {
            if ((viewModel) != (null)) {
                viewModel.changeBottomNavigation(com.evnerio.uglyface.data.BottomNavigation.DISCOVER);
            }
        }
        else if (sourceId == 2) {
            if ((viewModel) != (null)) {
                viewModel.changeBottomNavigation(com.evnerio.uglyface.data.BottomNavigation.EFFECT);
            }
        }
        else if (sourceId == 3) {
            if ((viewModel) != (null)) {
                viewModel.changeBottomNavigation(com.evnerio.uglyface.data.BottomNavigation.COLLECTION);
            }
        }
    }
}
