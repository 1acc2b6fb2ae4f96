/*
 * Binds the effect screen's layout to an EffectViewModel, a MainViewModel and a
 * ResultEffectViewModel, turning their StateFlow and LiveData values into visibility, text,
 * progress, images and click handlers. Setting a view model, or a change in an observed value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object's lock and updates only the views whose masks intersect them. Five
 * included layouts are held as child bindings: invalidation, the lifecycle owner and the
 * pending-binding check are forwarded to them, and their bindings run after this layout's own.
 * Clicks on three views come back through _internalCallbackOnClick, which routes them to
 * EffectViewModel actions by source id.
 */
package com.evnerio.uglyface.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.baseandroid.baselibrary.adapter.BindingAdaptersKt;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.data.EffectCameraState;
import com.evnerio.uglyface.data.model.Effect;
import com.evnerio.uglyface.viewmodel.EffectViewModel;
import com.evnerio.uglyface.viewmodel.MainViewModel;
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentEffectBindingImpl extends FragmentEffectBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Table of included layouts: for each parent slot it gives the include tag names, the slots in
     * the bindings array where their bindings land, and the layout resource each one inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the number of slots in the bindings array and matches the size passed to
        // mapBindings in the public constructor. Slots 0 to 25 hold bound views or includes, and
        // slots 26 to 35 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Slot 0, the root, contains the bottom navigation include at slot 23 and the result
        // preview include at slot 24.
        sIncludes.setIncludes(0, 
            new String[] {"content_bottom_navigation", "content_fragment_result_preview"},
            new int[] {23, 24},
            new int[] {com.evnerio.uglyface.R.layout.content_bottom_navigation,
                com.evnerio.uglyface.R.layout.content_fragment_result_preview});
        // Slot 1 contains the camera options include at slot 21 and the needs-access screen at
        // slot 22.
        sIncludes.setIncludes(1, 
            new String[] {"content_camera_options", "content_effect_screen_empty"},
            new int[] {21, 22},
            new int[] {com.evnerio.uglyface.R.layout.content_camera_options,
                com.evnerio.uglyface.R.layout.content_effect_screen_empty});
        // Slot 20 contains the more-effect include at slot 25.
        sIncludes.setIncludes(20, 
            new String[] {"content_more_effect"},
            new int[] {25},
            new int[] {com.evnerio.uglyface.R.layout.content_more_effect});
        // These views have an id but no binding expression. mapBindings finds them by id and
        // stores them in slots 26 to 35, so the superclass constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evnerio.uglyface.R.id.cv_camera, 26);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.cl_camera_recording, 27);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.recorderSurface, 28);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.iv_preview_loading, 29);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.blurView, 30);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.iv_alert_smooth_device, 31);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.rcv_effect, 32);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.space_bottom, 33);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.rcv_select_camera_option, 34);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.view_collapse_top, 35);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Bound views with no id are kept in fields named by their slot. mboundView4 hides with the
     * capture state, 12 takes the cancel-countdown click, 13 is the loading overlay, 14 follows
     * the collapsed flag, 15 shows the selected effect image and 17 follows the scroll flag.
     */
    @NonNull
    private final com.baseandroid.baselibrary.widgets.RippleImageView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final android.view.View mboundView17;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on. The field
     * numbers differ from the ids: mCallback1 is id 2, mCallback2 is id 3 and mCallback3 is id 1.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Pending work as a bit set. Bits 0 to 18 mark observed values by local id, 0x80000 the result
     * view model, 0x100000 the main view model, 0x200000 the effect view model and 0x400000 a full
     * rebind. The starting value of -1 marks everything dirty until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated root once and fills the 36-slot array from the view tags, the
     * include table and the id table; the private constructor then reads that array.
     */
    public FragmentEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local observable ids, 0 to 18, that onFieldChange switches on. Each
        // cast hands one slot of the array to the matching superclass field, so slot order and
        // cast types must agree with the tables above.
        super(bindingComponent, root, 19
            , (eightbitlab.com.blurview.BlurView) bindings[30]
            , (com.evnerio.uglyface.databinding.ContentBottomNavigationBinding) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.evnerio.uglyface.databinding.ContentCameraOptionsBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.FrameLayout) bindings[3]
            , (com.evnerio.uglyface.databinding.ContentMoreEffectBinding) bindings[25]
            , (com.evnerio.uglyface.databinding.ContentEffectScreenEmptyBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evnerio.uglyface.databinding.ContentFragmentResultPreviewBinding) bindings[24]
            , (android.widget.Space) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[35]
            );
        // Makes this binding the include's container, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.bottomNav);
        // Clears the binding tag that mapBindings read, leaving the view's tag null.
        this.btnStopRecord.setTag(null);
        setContainedBinding(this.cameraOptions);
        this.clAlertSmoothDevice.setTag(null);
        this.clBottomEffect.setTag(null);
        this.clCamera.setTag(null);
        this.clCountDown.setTag(null);
        this.frEffect.setTag(null);
        setContainedBinding(this.includeMoreEffect);
        setContainedBinding(this.includeNeedsAccess);
        this.ivBottomPolygon.setTag(null);
        this.llCameraOption.setTag(null);
        // Views without an id are not superclass fields, so they are taken from their slots here
        // and their tags are cleared the same way.
        this.mboundView12 = (com.baseandroid.baselibrary.widgets.RippleImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.progressCircular.setTag(null);
        this.rootFragment.setTag(null);
        setContainedBinding(this.saveToGallery);
        this.tvFavourite.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeRecording.setTag(null);
        this.viewBlockRecyclerviewCameraOption.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings evaluates every expression and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so any pending bits are replaced by the full-rebind bit
        // 0x400000. Every mask in executeBindings includes that bit, so every branch runs.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Included layouts keep their own dirty state and have to be invalidated one by one.
        cameraOptions.invalidateAll();
        includeNeedsAccess.invalidateAll();
        bottomNav.invalidateAll();
        saveToGallery.invalidateAll();
        includeMoreEffect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any bit is set here or while any include still has pending
        // bindings; the includes are checked in order and the first positive answer returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraOptions.hasPendingBindings()) {
            return true;
        }
        if (includeNeedsAccess.hasPendingBindings()) {
            return true;
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        if (saveToGallery.hasPendingBindings()) {
            return true;
        }
        if (includeMoreEffect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids 8, 7 and 11 to the three view-model setters. Any other id returns
        // false, which tells the caller this layout does not use that variable; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setResultViewModel((com.evnerio.uglyface.viewmodel.ResultEffectViewModel) variable);
        }
        else if (7 == variableId) {
            setMainViewModel((com.evnerio.uglyface.viewmodel.MainViewModel) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.EffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable com.evnerio.uglyface.viewmodel.ResultEffectViewModel ResultViewModel) {
        // Each setter stores the value, sets its own dirty bit under the lock, announces the
        // property id and schedules a rebind. The new object's flows and LiveData are registered
        // only when executeBindings next runs.
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Announcing the same id as setVariable lets observers of this binding learn that the
        // variable changed. The rebind is scheduled here, not run.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.evnerio.uglyface.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.EffectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so their observers follow the same lifecycle as
        // this layout's flow and LiveData registrations.
        super.setLifecycleOwner(lifecycleOwner);
        cameraOptions.setLifecycleOwner(lifecycleOwner);
        includeNeedsAccess.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
        saveToGallery.setLifecycleOwner(lifecycleOwner);
        includeMoreEffect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in an updateStateFlowRegistration or
        // updateLiveDataRegistration call in executeBindings, or the slot of an include. Each case
        // casts to the type registered at that slot and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAlertSmoothDevice((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelCurrentSelectedEffect((androidx.lifecycle.LiveData<com.evnerio.uglyface.data.model.Effect>) object, fieldId);
            case 2 :
                return onChangeCameraOptions((com.evnerio.uglyface.databinding.ContentCameraOptionsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsDownloadingEffect((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCaptureDelayTimeRemain((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEffectCameraUiState((kotlinx.coroutines.flow.MutableStateFlow<com.evnerio.uglyface.data.EffectCameraState>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentRecordTime((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFlagScrollCameraOption((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSaveToGallery((com.evnerio.uglyface.databinding.ContentFragmentResultPreviewBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowFavorite((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoadingCameraComplete((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeIncludeNeedsAccess((com.evnerio.uglyface.databinding.ContentEffectScreenEmptyBinding) object, fieldId);
            case 12 :
                return onChangeBottomNav((com.evnerio.uglyface.databinding.ContentBottomNavigationBinding) object, fieldId);
            case 13 :
                return onChangeViewModelIsCollapsedCamera((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.EffectViewModel.UiState>) object, fieldId);
            case 15 :
                return onChangeViewModelIsCurrentEffectFavorite((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelCaptureDelayTimeToProgressBar((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelIsCollapsedCamera1((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeIncludeMoreEffect((com.evnerio.uglyface.databinding.ContentMoreEffectBinding) object, fieldId);
        }
        // A slot with no case requests no rebind.
        return false;
    }
    private boolean onChangeViewModelIsShowAlertSmoothDevice(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowAlertSmoothDevice, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets the slot's dirty bit and
        // returns true. Any other fieldId is ignored and no rebind follows; every handler below
        // works the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCurrentSelectedEffect(androidx.lifecycle.LiveData<com.evnerio.uglyface.data.model.Effect> MainViewModelCurrentSelectedEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraOptions(com.evnerio.uglyface.databinding.ContentCameraOptionsBinding CameraOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownloadingEffect(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsDownloadingEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptureDelayTimeRemain(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelCaptureDelayTimeRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectCameraUiState(kotlinx.coroutines.flow.MutableStateFlow<com.evnerio.uglyface.data.EffectCameraState> ViewModelEffectCameraUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRecordTime(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelCurrentRecordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagScrollCameraOption(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelFlagScrollCameraOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveToGallery(com.evnerio.uglyface.databinding.ContentFragmentResultPreviewBinding SaveToGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFavorite(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingCameraComplete(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoadingCameraComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNeedsAccess(com.evnerio.uglyface.databinding.ContentEffectScreenEmptyBinding IncludeNeedsAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNav(com.evnerio.uglyface.databinding.ContentBottomNavigationBinding BottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isCollapsedCamera is registered twice, at slot 13 and at slot 17. This slot's bit, 0x2000,
     * drives the more-effect include's visibility.
     */
    private boolean onChangeViewModelIsCollapsedCamera(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCollapsedCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.EffectViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentEffectFavorite(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCurrentEffectFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptureDelayTimeToProgressBar(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelCaptureDelayTimeToProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the second registration of isCollapsedCamera, at slot 17. Its bit, 0x20000, drives
     * mboundView14 and, together with the capture state, the camera options' visibility.
     */
    private boolean onChangeViewModelIsCollapsedCamera1(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCollapsedCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMoreEffect(com.evnerio.uglyface.databinding.ContentMoreEffectBinding IncludeMoreEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that setters or value changes
        // arriving during this pass set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read into a local once, so the whole pass works on one set of objects
        // even if a setter runs meanwhile.
        ResultEffectViewModel resultViewModel = mResultViewModel;
        MainViewModel mainViewModel = mMainViewModel;
        EffectViewModel viewModel = mViewModel;

        // Bits above 0x400000L mark which branches of the conditional expressions below must be evaluated.
        String selectedEffectName;
        // 0x700202 covers the full rebind, both the effect and main view models, the show-favorite
        // flow at slot 9 and the selected-effect LiveData at slot 1. All of these feed
        // setImageMainEffect.
        if ((dirtyFlags & 0x700202L) != 0) {
            LiveData<Effect> currentSelectedEffect = null;
            if (mainViewModel != null) {
                currentSelectedEffect = mainViewModel.getCurrentSelectedEffect();
            }
            // Registering at slot 1 ties the current MainViewModel's LiveData to that slot, so a
            // later value change comes back through onFieldChange case 1.
            updateLiveDataRegistration(1, currentSelectedEffect);
            Effect selectedEffect = null;
            if (currentSelectedEffect != null) {
                selectedEffect = currentSelectedEffect.getValue();
            }
            // The name stays null when there is no MainViewModel, no LiveData or no value yet.
            selectedEffectName = null;
            if (selectedEffect != null) {
                selectedEffectName = selectedEffect.getName();
            }
        } else {
            selectedEffectName = null;
        }

        boolean loadingNotComplete;
        Drawable favouriteDrawable;
        boolean cameraCollapsed;
        Integer recordTimeValue;
        int needsAccessVisibility;
        int countDownVisibility;
        boolean hideFavorite;
        int alertSmoothDeviceVisibility;
        Boolean collapsedCameraValue;
        int moreEffectVisibility;
        String captureDelayText;
        StateFlow<Boolean> showFavoriteFlow;
        int resultVisibility;
        Boolean showFavoriteValue;
        boolean requireGrantAccess;
        int captureProgress;
        boolean isCountDown;
        EffectViewModel.UiState uiStateValue;
        int flagScrollVisibility;
        boolean isCapturing;
        boolean hideMainEffectFavorite;
        int collapsedVisibility;
        StateFlow<Boolean> collapsedCameraFlow;
        // 0x73e6fb is the union of the masks of every value computed from the effect view model's
        // flows. When none of them is dirty, the final else sets defaults, and no view update that
        // reads those defaults passes its mask in this pass.
        if ((dirtyFlags & 0x73e6fbL) != 0) {
            // Alert visibility is VISIBLE when isShowAlertSmoothDevice is true, and GONE when it
            // is false, null or absent, because safeUnbox turns a null Boolean into false.
            long alertFlags = dirtyFlags & 0x600001L;
            if (alertFlags != 0) {
                StateFlow<Boolean> showAlertSmoothDevice = null;
                if (viewModel != null) {
                    showAlertSmoothDevice = viewModel.isShowAlertSmoothDevice();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showAlertSmoothDevice);
                boolean showAlert = ViewDataBinding.safeUnbox(showAlertSmoothDevice != null
                        ? showAlertSmoothDevice.getValue() : null);
                if (alertFlags != 0) {
                    // Records the chosen branch in a high bit, as the comment above describes.
                    // Later blocks test such bits to decide whether further flows must be read.
                    dirtyFlags |= showAlert ? 0x1000000000000L : 0x800000000000L;
                }
                alertSmoothDeviceVisibility = showAlert ? View.VISIBLE : View.GONE;
            } else {
                alertSmoothDeviceVisibility = 0;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                StateFlow<Integer> captureDelayTimeRemain = null;
                if (viewModel != null) {
                    captureDelayTimeRemain = viewModel.getCaptureDelayTimeRemain();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, captureDelayTimeRemain);
                // The empty-string prefix produces a String for tvTime; for example, a remaining
                // delay of 3 becomes "3".
                captureDelayText = "" + String.valueOf(captureDelayTimeRemain != null
                        ? captureDelayTimeRemain.getValue() : null);
            } else {
                captureDelayText = null;
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                StateFlow<Integer> currentRecordTime = null;
                if (viewModel != null) {
                    currentRecordTime = viewModel.getCurrentRecordTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, currentRecordTime);
                // The value is kept boxed, and millisecondsToSecond receives it as is.
                recordTimeValue = currentRecordTime != null ? currentRecordTime.getValue() : null;
            } else {
                recordTimeValue = null;
            }
            long scrollFlags = dirtyFlags & 0x600080L;
            if (scrollFlags != 0) {
                StateFlow<Boolean> flagScrollCameraOption = null;
                if (viewModel != null) {
                    flagScrollCameraOption = viewModel.getFlagScrollCameraOption();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flagScrollCameraOption);
                boolean scrolling = ViewDataBinding.safeUnbox(flagScrollCameraOption != null
                        ? flagScrollCameraOption.getValue() : null);
                if (scrollFlags != 0) {
                    dirtyFlags |= scrolling ? 0x100000000L : 0x80000000L;
                }
                // The logic is inverted: while flagScrollCameraOption is true mboundView17 is
                // GONE, otherwise it is VISIBLE.
                flagScrollVisibility = scrolling ? View.GONE : View.VISIBLE;
            } else {
                flagScrollVisibility = 0;
            }
            // This uses the same mask as the selected-effect block because the favourite flag also
            // feeds setImageMainEffect. hideFavorite is reused below as the starting value for the
            // favourite button's visibility.
            if ((dirtyFlags & 0x700202L) != 0) {
                showFavoriteFlow = null;
                if (viewModel != null) {
                    showFavoriteFlow = viewModel.isShowFavorite();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, showFavoriteFlow);
                showFavoriteValue = showFavoriteFlow != null ? showFavoriteFlow.getValue() : null;
                // Example: isShowFavorite true gives hideFavorite false; a missing flow or a null
                // value gives hideFavorite true.
                hideFavorite = !ViewDataBinding.safeUnbox(showFavoriteValue);
                hideMainEffectFavorite = ViewDataBinding.safeUnbox(Boolean.valueOf(hideFavorite));
            } else {
                showFavoriteFlow = null;
                showFavoriteValue = null;
                hideFavorite = false;
                hideMainEffectFavorite = false;
            }
            // The loading mask covers slots 10 and 3. Only the "loading not complete" part is
            // computed here; the download flag is read further down, and only when it can change
            // the result.
            long loadingFlags = dirtyFlags & 0x600408L;
            if (loadingFlags != 0) {
                StateFlow<Boolean> loadingCameraComplete = null;
                if (viewModel != null) {
                    loadingCameraComplete = viewModel.isLoadingCameraComplete();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, loadingCameraComplete);
                loadingNotComplete = !ViewDataBinding.safeUnbox(loadingCameraComplete != null
                        ? loadingCameraComplete.getValue() : null);
                if (loadingFlags != 0) {
                    // Branch bit 0x200000000000000 means loading is complete, which is the only
                    // case in which isDownloadingEffect is read below.
                    dirtyFlags |= loadingNotComplete ? 0x400000000000000L : 0x200000000000000L;
                }
            } else {
                loadingNotComplete = false;
            }
            long collapsedFlags = dirtyFlags & 0x602000L;
            if (collapsedFlags != 0) {
                StateFlow<Boolean> isCollapsedCamera = null;
                if (viewModel != null) {
                    isCollapsedCamera = viewModel.isCollapsedCamera();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, isCollapsedCamera);
                boolean collapsed = ViewDataBinding.safeUnbox(isCollapsedCamera != null
                        ? isCollapsedCamera.getValue() : null);
                if (collapsedFlags != 0) {
                    dirtyFlags |= collapsed ? 0x10000000000000L : 0x8000000000000L;
                }
                // Uses INVISIBLE rather than GONE, so the more-effect layout keeps its space while
                // hidden; collapsed true makes it VISIBLE.
                moreEffectVisibility = collapsed ? View.VISIBLE : View.INVISIBLE;
            } else {
                moreEffectVisibility = 0;
            }
            // The mask takes in slot 14 (uiState) and also slots 5, 9 and 17, because the capture,
            // favourite and camera-options results computed later all depend on the UI state.
            if ((dirtyFlags & 0x624220L) != 0) {
                StateFlow<EffectViewModel.UiState> uiState = null;
                if (viewModel != null) {
                    uiState = viewModel.getUiState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, uiState);
                uiStateValue = uiState != null ? uiState.getValue() : null;
                long uiStateFlags = dirtyFlags & 0x604000L;
                if (uiStateFlags != 0) {
                    // Example: the RequireGrantAccess state gives needsAccessVisibility VISIBLE
                    // and resultVisibility GONE, and makes the blocking view clickable. The Result
                    // state shows only the result preview.
                    requireGrantAccess = uiStateValue == EffectViewModel.UiState.RequireGrantAccess;
                    boolean isResult = uiStateValue == EffectViewModel.UiState.Result;
                    if (uiStateFlags != 0) {
                        dirtyFlags |= requireGrantAccess ? 0x40000000000L : 0x20000000000L;
                    }
                    if ((dirtyFlags & 0x604000L) != 0) {
                        dirtyFlags |= isResult ? 0x1000000L : 0x800000L;
                    }
                    needsAccessVisibility = requireGrantAccess ? View.VISIBLE : View.GONE;
                    resultVisibility = isResult ? View.VISIBLE : View.GONE;
                } else {
                    requireGrantAccess = false;
                    needsAccessVisibility = 0;
                    resultVisibility = 0;
                }
                // The count-down flag is computed whenever uiState, slot 9 or slot 17 is dirty,
                // because the favourite and camera-options expressions test it first.
                long countDownFlags = dirtyFlags & 0x624200L;
                if (countDownFlags != 0) {
                    isCountDown = uiStateValue == EffectViewModel.UiState.CountDown;
                    if (countDownFlags != 0) {
                        dirtyFlags |= isCountDown ? 0x10000000L : 0x8000000L;
                    }
                    if ((dirtyFlags & 0x604000L) != 0) {
                        dirtyFlags |= isCountDown ? 0x400000000L : 0x200000000L;
                    }
                    // clCountDown is GONE unless the state is CountDown. When only slot 9 or slot
                    // 17 changed, this yields VISIBLE, but clCountDown is not updated in that case
                    // because its update needs mask 0x604000.
                    if ((dirtyFlags & 0x604000L) != 0 && !isCountDown) {
                        countDownVisibility = View.GONE;
                    } else {
                        countDownVisibility = View.VISIBLE;
                    }
                } else {
                    isCountDown = false;
                    countDownVisibility = 0;
                }
                // Capturing is computed when uiState or effectCameraUiState (slot 5) changed,
                // since the recording views depend on both.
                long capturingFlags = dirtyFlags & 0x604020L;
                if (capturingFlags != 0) {
                    isCapturing = uiStateValue == EffectViewModel.UiState.Capturing;
                    if (capturingFlags != 0) {
                        dirtyFlags |= isCapturing ? 0x4000000000L : 0x2000000000L;
                    }
                } else {
                    isCapturing = false;
                }
            } else {
                requireGrantAccess = false;
                isCapturing = false;
                uiStateValue = null;
                needsAccessVisibility = 0;
                resultVisibility = 0;
                countDownVisibility = 0;
                isCountDown = false;
            }
            // The favourite drawable depends only on the effect view model and slot 15.
            long favoriteFlags = dirtyFlags & 0x608000L;
            if (favoriteFlags != 0) {
                StateFlow<Boolean> currentEffectFavorite = null;
                if (viewModel != null) {
                    currentEffectFavorite = viewModel.isCurrentEffectFavorite();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, currentEffectFavorite);
                boolean favorite = ViewDataBinding.safeUnbox(currentEffectFavorite != null
                        ? currentEffectFavorite.getValue() : null);
                if (favoriteFlags != 0) {
                    dirtyFlags |= favorite ? 0x1000000000L : 0x800000000L;
                }
                // The drawable is resolved with tvFavourite's own context so that view's theme
                // applies; favourite true picks ic_favorite_effect_on and false picks
                // ic_favorite_effect_off.
                Context context = tvFavourite.getContext();
                int drawableId = favorite ? R.drawable.ic_favorite_effect_on : R.drawable.ic_favorite_effect_off;
                favouriteDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                favouriteDrawable = null;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                StateFlow<Integer> captureDelayTimeToProgressBar = null;
                if (viewModel != null) {
                    captureDelayTimeToProgressBar = viewModel.getCaptureDelayTimeToProgressBar();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, captureDelayTimeToProgressBar);
                // safeUnbox maps a null value to 0, so with no flow or no value the progress bar
                // is set to 0.
                captureProgress = ViewDataBinding.safeUnbox(captureDelayTimeToProgressBar != null
                        ? captureDelayTimeToProgressBar.getValue() : null);
            } else {
                captureProgress = 0;
            }
            // This block reads the slot 17 registration of isCollapsedCamera, which is separate
            // from slot 13 above.
            long collapsedFlags1 = dirtyFlags & 0x620000L;
            if (collapsedFlags1 != 0) {
                collapsedCameraFlow = null;
                if (viewModel != null) {
                    collapsedCameraFlow = viewModel.isCollapsedCamera();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, collapsedCameraFlow);
                collapsedCameraValue = collapsedCameraFlow != null ? collapsedCameraFlow.getValue() : null;
                cameraCollapsed = ViewDataBinding.safeUnbox(collapsedCameraValue);
                if (collapsedFlags1 != 0) {
                    dirtyFlags |= cameraCollapsed ? 0x4000000000000L : 0x2000000000000L;
                }
                // Collapsed true shows mboundView14 and false makes it GONE.
                collapsedVisibility = cameraCollapsed ? View.VISIBLE : View.GONE;
            } else {
                collapsedCameraFlow = null;
                cameraCollapsed = false;
                collapsedCameraValue = null;
                collapsedVisibility = 0;
            }
        } else {
            // These are the defaults for a pass in which no input from the effect view model
            // changed; every view update that would read them is masked off.
            resultVisibility = 0;
            needsAccessVisibility = 0;
            requireGrantAccess = false;
            moreEffectVisibility = 0;
            countDownVisibility = 0;
            hideMainEffectFavorite = false;
            collapsedVisibility = 0;
            uiStateValue = null;
            flagScrollVisibility = 0;
            alertSmoothDeviceVisibility = 0;
            collapsedCameraFlow = null;
            loadingNotComplete = false;
            collapsedCameraValue = null;
            captureDelayText = null;
            showFavoriteFlow = null;
            showFavoriteValue = null;
            hideFavorite = false;
            favouriteDrawable = null;
            captureProgress = 0;
            isCapturing = false;
            isCountDown = false;
            cameraCollapsed = false;
            recordTimeValue = null;
        }

        boolean downloadingEffect;
        // The right-hand side of "loading not complete or downloading" is evaluated only when
        // loading is complete, so the slot 3 flow is read and registered only in that case.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            StateFlow<Boolean> isDownloadingEffect = null;
            if (viewModel != null) {
                isDownloadingEffect = viewModel.isDownloadingEffect();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isDownloadingEffect);
            downloadingEffect = ViewDataBinding.safeUnbox(isDownloadingEffect != null
                    ? isDownloadingEffect.getValue() : null);
        } else {
            downloadingEffect = false;
        }
        // Branch bit 0x8000000 means the state is not CountDown. Only then is Capturing needed for
        // the OR below, so it is evaluated here even if the capturing block above was skipped.
        if ((dirtyFlags & 0x8000000L) != 0) {
            isCapturing = uiStateValue == EffectViewModel.UiState.Capturing;
            if ((dirtyFlags & 0x604020L) != 0) {
                dirtyFlags |= isCapturing ? 0x4000000000L : 0x2000000000L;
            }
        }
        boolean countDownOrCapturing;
        int captureHiddenVisibility;
        if ((dirtyFlags & 0x624200L) != 0) {
            // Example: the CountDown or Capturing state gives captureHiddenVisibility INVISIBLE,
            // which hides bottomNav, frEffect, ivBottomPolygon, llCameraOption and mboundView4
            // while keeping their space. Any other state leaves them VISIBLE.
            countDownOrCapturing = isCountDown || isCapturing;
            if ((dirtyFlags & 0x604200L) != 0) {
                dirtyFlags |= countDownOrCapturing ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x624000L) != 0) {
                dirtyFlags |= countDownOrCapturing ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                dirtyFlags |= countDownOrCapturing ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                captureHiddenVisibility = countDownOrCapturing ? View.INVISIBLE : View.VISIBLE;
            } else {
                captureHiddenVisibility = 0;
            }
        } else {
            captureHiddenVisibility = 0;
            countDownOrCapturing = false;
        }
        // The same loading mask as above decides whether mboundView13 is updated in this pass.
        long loadingFlags = dirtyFlags & 0x600408L;
        int loadingVisibility;
        if (loadingFlags != 0) {
            // Short-circuit OR: while loading is not complete the overlay is VISIBLE whatever the
            // download flag is. Once loading is complete, the overlay follows isDownloadingEffect;
            // for example, loaded and not downloading gives GONE.
            if (loadingNotComplete) {
                downloadingEffect = true;
            }
            if (loadingFlags != 0) {
                dirtyFlags |= downloadingEffect ? 0x400000000000L : 0x200000000000L;
            }
            loadingVisibility = downloadingEffect ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }
        boolean isVideoMode;
        // Branch bit 0x4000000000 means the state is Capturing. Only then is the camera mode read,
        // so the recording views can be VISIBLE only while capturing in Video mode.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            MutableStateFlow<EffectCameraState> effectCameraUiState = null;
            if (viewModel != null) {
                effectCameraUiState = viewModel.getEffectCameraUiState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, effectCameraUiState);
            isVideoMode = (effectCameraUiState != null ? effectCameraUiState.getValue() : null)
                    == EffectCameraState.Video;
        } else {
            isVideoMode = false;
        }
        boolean hideCameraOptions;
        // Branch bit 0x20000000 means neither CountDown nor Capturing. The favourite button then
        // follows isShowFavorite again, so hideFavorite is recomputed from a fresh read.
        if ((dirtyFlags & 0x20000000L) != 0) {
            StateFlow<Boolean> showFavorite = viewModel != null ? viewModel.isShowFavorite() : showFavoriteFlow;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, showFavorite);
            boolean favoriteShown = ViewDataBinding.safeUnbox(showFavorite != null ? showFavorite.getValue() : showFavoriteValue);
            // true is the value used while counting down or capturing; the camera-options block
            // below replaces it with the collapsed flag otherwise.
            hideCameraOptions = true;
            hideFavorite = !favoriteShown;
        } else {
            hideCameraOptions = true;
        }
        // Branch bit 0x8000000000 also means neither CountDown nor Capturing. The collapsed flag
        // is re-read then, because it decides the camera options' visibility.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                collapsedCameraFlow = viewModel.isCollapsedCamera();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 17, collapsedCameraFlow);
            cameraCollapsed = ViewDataBinding.safeUnbox(collapsedCameraFlow != null
                    ? collapsedCameraFlow.getValue() : collapsedCameraValue);
            if ((dirtyFlags & 0x620000L) != 0) {
                dirtyFlags |= cameraCollapsed ? 0x4000000000000L : 0x2000000000000L;
            }
        }
        long favouriteFlags = dirtyFlags & 0x604200L;
        int favouriteVisibility;
        if (favouriteFlags != 0) {
            // Counting down or capturing always hides the favourite button. Otherwise the button
            // is hidden when isShowFavorite is false, and INVISIBLE keeps its space.
            if (countDownOrCapturing) {
                hideFavorite = true;
            }
            if (favouriteFlags != 0) {
                dirtyFlags |= hideFavorite ? 0x4000000L : 0x2000000L;
            }
            favouriteVisibility = hideFavorite ? View.INVISIBLE : View.VISIBLE;
        } else {
            favouriteVisibility = 0;
        }
        // The recording views need both Capturing and Video mode, so their mask combines uiState
        // and effectCameraUiState.
        long recordingFlags = dirtyFlags & 0x604020L;
        int recordingVisibility;
        if (recordingFlags != 0) {
            // Example: Capturing with a camera state other than Video gives GONE for the stop
            // button, the circular progress and the recording time.
            if (!isCapturing) {
                isVideoMode = false;
            }
            if (recordingFlags != 0) {
                dirtyFlags |= isVideoMode ? 0x100000000000000L : 0x80000000000000L;
            }
            recordingVisibility = isVideoMode ? View.VISIBLE : View.GONE;
        } else {
            recordingVisibility = 0;
        }
        long cameraOptionsFlags = dirtyFlags & 0x624000L;
        int cameraOptionsVisibility;
        if (cameraOptionsFlags != 0) {
            // Camera options are INVISIBLE while counting down or capturing, and otherwise
            // whenever the camera is collapsed. For example, the Result state with collapsed false
            // gives VISIBLE.
            if (!countDownOrCapturing) {
                hideCameraOptions = cameraCollapsed;
            }
            if (cameraOptionsFlags != 0) {
                dirtyFlags |= hideCameraOptions ? 0x40000000000000L : 0x20000000000000L;
            }
            cameraOptionsVisibility = hideCameraOptions ? View.INVISIBLE : View.VISIBLE;
        } else {
            cameraOptionsVisibility = 0;
        }

        // Each write below is guarded by the mask of the inputs it depends on, so a change in one
        // flow touches only its own views.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.bottomNav.getRoot().setVisibility(captureHiddenVisibility);
            this.clCountDown.setVisibility(countDownVisibility);
            this.frEffect.setVisibility(captureHiddenVisibility);
            this.includeNeedsAccess.getRoot().setVisibility(needsAccessVisibility);
            this.ivBottomPolygon.setVisibility(captureHiddenVisibility);
            this.llCameraOption.setVisibility(captureHiddenVisibility);
            this.mboundView4.setVisibility(captureHiddenVisibility);
            this.saveToGallery.getRoot().setVisibility(resultVisibility);
            // The blocking view is clickable only in the RequireGrantAccess state.
            this.viewBlockRecyclerviewCameraOption.setClickable(requireGrantAccess);
        }
        // Passes the main view model into the includes' own variables; they bind it when their
        // executeBindings runs at the end.
        if ((dirtyFlags & 0x500000L) != 0) {
            this.bottomNav.setViewModel(mainViewModel);
            this.cameraOptions.setMainViewModel(mainViewModel);
        }
        // Only a full rebind attaches the debounced click listeners and the top margin, since
        // neither depends on a view model. After the constructor's invalidateAll they are applied
        // again only if invalidateAll is called again.
        if ((dirtyFlags & 0x400000L) != 0) {
            BindingAdaptersKt.onDebounceClick(this.btnStopRecord, mCallback1);
            BindingAdaptersKt.onDebounceClick(this.mboundView12, mCallback2);
            BindingAdaptersKt.onDebounceClick(this.tvFavourite, mCallback3);
            // The margin is the _9sdp dimension from the view's resources, read in pixels.
            BindingAdaptersKt.setMarginTop(this.tvTimeRecording, this.tvTimeRecording.getResources().getDimension(com.intuit.sdp.R.dimen._9sdp));
        }
        // The stop button, circular progress and recording time always share one visibility.
        if ((dirtyFlags & 0x604020L) != 0) {
            this.btnStopRecord.setVisibility(recordingVisibility);
            this.progressCircular.setVisibility(recordingVisibility);
            this.tvTimeRecording.setVisibility(recordingVisibility);
        }
        if ((dirtyFlags & 0x624000L) != 0) {
            this.cameraOptions.getRoot().setVisibility(cameraOptionsVisibility);
        }
        // The effect view model is handed to three includes; a null view model is passed on as is.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.cameraOptions.setViewModel(viewModel);
            this.includeMoreEffect.setViewModel(viewModel);
            this.includeNeedsAccess.setViewModel(viewModel);
        }
        // Uses the alert visibility worked out from slot 0.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.clAlertSmoothDevice.setVisibility(alertSmoothDeviceVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.includeMoreEffect.getRoot().setVisibility(moreEffectVisibility);
        }
        // The loading overlay's mask includes slot 3, but the download flag affects it only after
        // loading is complete.
        if ((dirtyFlags & 0x600408L) != 0) {
            this.mboundView13.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.mboundView14.setVisibility(collapsedVisibility);
        }
        if ((dirtyFlags & 0x700202L) != 0) {
            // Receives the selected effect's name, which is null when unknown, and whether the
            // favourite is hidden.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setImageMainEffect(this.mboundView15, selectedEffectName, hideMainEffectFavorite);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.mboundView17.setVisibility(flagScrollVisibility);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.progressBar.setProgress(captureProgress);
        }
        // 0x480000 is the full-rebind bit plus the result view model's bit.
        if ((dirtyFlags & 0x480000L) != 0) {
            this.saveToGallery.setViewModel(resultViewModel);
        }
        // The drawable is set as the start drawable of tvFavourite, next to its text.
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvFavourite, favouriteDrawable);
        }
        if ((dirtyFlags & 0x604200L) != 0) {
            this.tvFavourite.setVisibility(favouriteVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // A null captureDelayText occurs only when this update is masked off, so tvTime is
            // never set from the default.
            TextViewBindingAdapter.setText(this.tvTime, captureDelayText);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // The raw record time is converted and shown by millisecondsToSecond.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.millisecondsToSecond(this.tvTimeRecording, recordTimeValue);
        }
        // Includes are bound last, after their variables and root visibilities were set above, so
        // they apply the view models from this pass.
        executeBindingsOn(cameraOptions);
        executeBindingsOn(includeNeedsAccess);
        executeBindingsOn(bottomNav);
        executeBindingsOn(saveToGallery);
        executeBindingsOn(includeMoreEffect);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Source id 1 comes from tvFavourite, 2 from btnStopRecord and 3 from mboundView12. Each
        // case reads mViewModel into a local once, so the null check and the call see the same
        // object, and a click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tapping the favourite label asks the view model to handle the favourite
                    // action for the current effect.
                    viewModel.onClickFavouriteEffect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The stop button asks the view model to stop capturing video.
                    viewModel.onStopCaptureVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView12 asks the view model to cancel the running count-down.
                    viewModel.cancelCountDown();
                }
                break;
            }
        }
    }
}
