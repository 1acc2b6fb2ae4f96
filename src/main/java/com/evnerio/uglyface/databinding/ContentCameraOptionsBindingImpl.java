/*
 * Binds the camera options bar, which holds a flash button, a timer button and a camera switch
 * button inside a ConstraintLayout. From MainViewModel it watches three sources: the usingFlash
 * and captureDelayTime StateFlows and the facingCamera LiveData. Each source has its own local
 * field slot, whose changes set a dirty bit through onFieldChange. executeBindings swaps the bits
 * out under the lock and rereads only the sources whose own bit, or the new-view-model or
 * full-refresh bit, is set. Clicks route through _internalCallbackOnClick: flash and timer go to
 * MainViewModel, camera switching goes to EffectViewModel.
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
import androidx.lifecycle.MutableLiveData;

import com.google.mediapipe.components.CameraHelper;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.adapter.BindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the listener interface so the three click listeners, tagged with source ids 1 to 3,
 * land in one method.
 */
public class ContentCameraOptionsBindingImpl extends ContentCameraOptionsBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Camera switch button at bindings[3]; its click, id 3, calls
     * EffectViewModel.onClickSwitchCamera. mboundView1 is the flash button at bindings[1].
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 1, on the flash button, toggles usingFlash. mCallback47, id 3, is on mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 2, on ivTimer, calls onTimerChange.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Maps the four tagged views, indices 0 to 3; index 0 is the root layout.
     */
    public ContentCameraOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 3 reserves slots 0 (usingFlash), 1 (facingCamera) and 2
     * (captureDelayTime).
     */
    private ContentCameraOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.clCameraOptions.setTag(null);
        this.ivTimer.setTag(null);
        // The flash button's drawable follows usingFlash, and the button is shown only for the
        // back camera.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 select the flash, timer and switch-camera branches in
        // _internalCallbackOnClick.
        mCallback45 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        // Starts the first pass with bit 0x20, so all values and the click listeners get bound.
        invalidateAll();
    }

    /**
     * Bits: 0x1 usingFlash emitted, 0x2 facingCamera changed, 0x4 captureDelayTime emitted, 0x8
     * new mainViewModel, 0x10 new viewModel, 0x20 full refresh. 0x20 is in every mask
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * Variable id 7 goes to setMainViewModel and 11 to setViewModel. Other ids are ignored and
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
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

    /**
     * Bit 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new MainViewModel moves all three
     * registrations and rereads flash, facing and delay.
     */
    @Override
    public void setMainViewModel(@Nullable com.evnerio.uglyface.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask executeBindings tests. The EffectViewModel is read only at click
     * time, so no view is rebound for it.
     */
    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.EffectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slots match the registrations made in executeBindings: 0 usingFlash, 1 facingCamera, 2
     * captureDelayTime. Any other id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelUsingFlash((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelFacingCamera((androidx.lifecycle.MutableLiveData<com.google.mediapipe.components.CameraHelper.CameraFacing>) object, fieldId);
            case 2 :
                return onChangeMainViewModelCaptureDelayTime((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and asks for a rebind of the flash
     * icon.
     */
    private boolean onChangeMainViewModelUsingFlash(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainViewModelUsingFlash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a rebind of the flash button's visibility.
     */
    private boolean onChangeMainViewModelFacingCamera(androidx.lifecycle.MutableLiveData<com.google.mediapipe.components.CameraHelper.CameraFacing> MainViewModelFacingCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a rebind of the timer view.
     */
    private boolean onChangeMainViewModelCaptureDelayTime(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> MainViewModelCaptureDelayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: with usingFlash true, a facing other than BACK and captureDelayTime 3, the flash
     * button gets ic_camera_flash_on but is GONE, and changeTimer receives 3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boolRemoveboundView1AndroidViewVisibleViewVISIBLEViewGONE = 0;
        com.evnerio.uglyface.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        StateFlow<Boolean> mainViewModelUsingFlash = null;
        boolean mainViewModelUsingFlashValue = false;
        MutableLiveData<CameraHelper.CameraFacing> mainViewModelFacingCamera = null;
        com.google.mediapipe.components.CameraHelper.CameraFacing leftMainViewModelFacingCamera = null;
        com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;
        boolean mainViewModelFacingCameraMDirtyFlags = false;
        StateFlow<Integer> mainViewModelCaptureDelayTime = null;
        Drawable mboundView1AndroidDrawableIcCameraFlashOnMboundView1GetContextMboundView1AndroidDrawableIcCameraFlashOff = null;
        int javaLangIntegerIntmainViewModelCaptureDelayTime = 0;

        // 0x2f is every bit except 0x10, so a change of EffectViewModel alone skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {

                // 0x29 is a usingFlash emission, a new main view model or a full refresh.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.usingFlash
                        mainViewModelUsingFlash = mainViewModel.getUsingFlash();
                    }
                    // Runs even for a null flow, so the watch on a former view model's flow is
                    // replaced or dropped.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mainViewModelUsingFlash);

                    // read mainViewModel.usingFlash.getValue(), a missing value counts as false
                    mainViewModelUsingFlashValue = ViewDataBinding.safeUnbox(mainViewModelUsingFlash != null ? mainViewModelUsingFlash.getValue() : null);
                    if(mainViewModelUsingFlashValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // The drawable is loaded through the flash button's own context.
                    mboundView1AndroidDrawableIcCameraFlashOnMboundView1GetContextMboundView1AndroidDrawableIcCameraFlashOff = ((mainViewModelUsingFlashValue) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_camera_flash_on)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_camera_flash_off)));
                }

                // 0x2a is a facingCamera change, a new main view model or a full refresh.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.facingCamera
                        mainViewModelFacingCamera = mainViewModel.getFacingCamera();
                    }
                    // Watches facingCamera in slot 1, the LiveData counterpart of the StateFlow
                    // registrations.
                    updateLiveDataRegistration(1, mainViewModelFacingCamera);

                    if (mainViewModelFacingCamera != null) {
                        // read mainViewModel.facingCamera.getValue()
                        leftMainViewModelFacingCamera = mainViewModelFacingCamera.getValue();
                    }

                    // A null value, as with no MainViewModel, is not BACK, so the flash button
                    // becomes GONE and takes no layout space.
                    mainViewModelFacingCameraMDirtyFlags = (leftMainViewModelFacingCamera) == (CameraHelper.CameraFacing.BACK);
                    if(mainViewModelFacingCameraMDirtyFlags) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // the flash button is shown only for the back camera
                    boolRemoveboundView1AndroidViewVisibleViewVISIBLEViewGONE = ((mainViewModelFacingCameraMDirtyFlags)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // 0x2c is a captureDelayTime emission, a new main view model or a full refresh.
                if((dirtyFlags & 0x2cL) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.captureDelayTime
                        mainViewModelCaptureDelayTime = mainViewModel.getCaptureDelayTime();
                    }
                    // Registers captureDelayTime in slot 2 so its emissions set bit 0x4.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mainViewModelCaptureDelayTime);

                    // read mainViewModel.captureDelayTime.getValue(), a missing value counts as 0
                    javaLangIntegerIntmainViewModelCaptureDelayTime = ViewDataBinding.safeUnbox(mainViewModelCaptureDelayTime != null ? mainViewModelCaptureDelayTime.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The delay in its unboxed form is handed to the app's changeTimer adapter for
            // ivTimer.
            BindingAdaptersKt.changeTimer(this.ivTimer, javaLangIntegerIntmainViewModelCaptureDelayTime);
        }
        // Listeners are bound only on a full refresh. They read the view model fields at click
        // time, so new view models need no rebinding of them.
        if ((dirtyFlags & 0x20L) != 0) {
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivTimer, mCallback46);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView1, mCallback45);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView3, mCallback47);
        }
        // Each output is written under the same mask that computed it, so a pass for one source
        // leaves the other views untouched.
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableIcCameraFlashOnMboundView1GetContextMboundView1AndroidDrawableIcCameraFlashOff);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView1.setVisibility(boolRemoveboundView1AndroidViewVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel
        com.evnerio.uglyface.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;
        // mainViewModel.usingFlash != null
        boolean mainViewModelUsingFlashJavaLangObjectNull = false;

        // Each branch checks its view model, and for the flash also the flow, before use; if
        // either is null the click does nothing.
        if (sourceId == 1) {
            // mainViewModel != null
            boolean mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {
                StateFlow<Boolean> mainViewModelUsingFlash = mainViewModel.getUsingFlash();
                // mainViewModel.usingFlash != null
                mainViewModelUsingFlashJavaLangObjectNull = (mainViewModelUsingFlash) != (null);
                // Example: usingFlash holding true passes false to updateUsingFlash, and false
                // passes true. The icon changes only after the flow emits and a rebind runs.
                if (mainViewModelUsingFlashJavaLangObjectNull) {
                    // toggle the flash
                    mainViewModel.updateUsingFlash(mainViewModelUsingFlash.getValue() == false);
                }
            }
        }
        else if (sourceId == 2) {
            // mainViewModel != null
            boolean mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {
                // mainViewModel.onTimerChange
                mainViewModel.onTimerChange();
            }
        }
        else if (sourceId == 3) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Unlike the other two buttons, the switch button goes to EffectViewModel rather than
            // MainViewModel.
            if (viewModelJavaLangObjectNull) {
                // viewModel.onClickSwitchCamera
                viewModel.onClickSwitchCamera();
            }
        }
    }
}
