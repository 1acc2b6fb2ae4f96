/*
 * Drives the main layout's two connection banners from MainViewModel: the isShowNoInternet and
 * isShowInternetRestore StateFlow<Boolean> values make clNoInternet and clInternetRestored VISIBLE
 * or GONE. A long bitmask, mDirtyFlags, records what changed: setViewModel sets 0x4, a change in
 * either observed flow sets 0x2 or 0x1 through onFieldChange, and invalidateAll sets 0x8.
 * executeBindings takes and clears that mask under the object lock. It then recomputes only the
 * banner whose inputs are marked and re-registers that banner's flow so later emissions trigger
 * another pass.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnerio.uglyface.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to slots 3 to 9 of the bindings array; slots 0 to 2 hold the root
        // and the two banner layouts, which the constructor reads from the array and whose tags it
        // clears.
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        sViewsWithIds.put(R.id.blurView, 4);
        sViewsWithIds.put(R.id.iv_no_internet, 5);
        sViewsWithIds.put(R.id.blurView_2, 6);
        sViewsWithIds.put(R.id.iv_internet_restored, 7);
        sViewsWithIds.put(R.id.navigation, 8);
        sViewsWithIds.put(R.id.bannerHome, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration slots 0 and 1 used
        // in executeBindings; the view arguments are positional, so their order must match the
        // superclass constructor.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            );
        this.clInternetRestored.setTag(null);
        this.clNoInternet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the banners get an initial
        // visibility even before a view model is set; with none, both resolve to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than ORed, but because 0x8 lies inside both 0xd and 0xe
                // it already forces both banners to recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11: viewModel variable id
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.MainViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evnerio.uglyface.viewmodel.MainViewModel ViewModel) {
        // Setting 0x4 reruns both banner paths, since 0x4 is in both 0xd and 0xe, which also moves
        // the flow registrations onto the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for isShowInternetRestore, 1 for
        // isShowNoInternet, as assigned in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowInternetRestore((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowNoInternet((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowInternetRestore(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowInternetRestore, int fieldId) {
        // Only fieldId 0 marks this flow dirty with 0x1; any other id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNoInternet(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing the mask under the lock means a change arriving while bindings run
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowInternetRestore = null;
        int viewModelIsShowInternetRestoreViewVISIBLEViewGONE = 0;
        int viewModelIsShowNoInternetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowInternetRestoreGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowNoInternet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowNoInternetGetValue = false;
        com.evnerio.uglyface.viewmodel.MainViewModel viewModel = mViewModel;

        // 0xf is the union of the input bits 0x1, 0x2, 0x4 and 0x8; the result bits 0x10 to 0x80
        // are only set inside this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, the inputs of the restored banner; a no-internet emission
            // sets only 0x2, and 0x2 & 0xd is 0, so this path is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.isShowInternetRestore() : null
                    viewModelIsShowInternetRestore = null;
                    // With no view model the flow stays null; registering null in slot 0 drops any
                    // earlier observation and safeUnbox(null) gives false, so the banner goes
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.isShowInternetRestore()
                        viewModelIsShowInternetRestore = viewModel.isShowInternetRestore();
                    }
                    // Re-registering on every pass keeps slot 0 on the current view model's flow,
                    // so its emissions reach onFieldChange with localFieldId 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShowInternetRestore);

                    // read viewModel.isShowInternetRestore().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowInternetRestoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowInternetRestore != null ? viewModelIsShowInternetRestore.getValue() : null);
                // Records which branch the value took, 0x20 for true and 0x10 for false, as in the
                // flag mapping below.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowInternetRestoreGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.isShowInternetRestore().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowInternetRestoreViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowInternetRestoreGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the inputs of the no-internet banner; a restore emission
            // alone sets 0x1, and 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.isShowNoInternet() : null
                    viewModelIsShowNoInternet = null;
                    if (viewModel != null) {
                        // read viewModel.isShowNoInternet()
                        viewModelIsShowNoInternet = viewModel.isShowNoInternet();
                    }
                    // Slot 1 must match the case 1 branch of onFieldChange; a null flow here
                    // clears that observation.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsShowNoInternet);

                    // read viewModel.isShowNoInternet().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowNoInternetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNoInternet != null ? viewModelIsShowNoInternet.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowNoInternetGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isShowNoInternet().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowNoInternetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowNoInternetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility is written only for a banner whose inputs changed, so an emission from one
        // flow leaves the other banner's view untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clInternetRestored.setVisibility(viewModelIsShowInternetRestoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.clNoInternet.setVisibility(viewModelIsShowNoInternetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowInternetRestore()
        flag 1 (0x2L): viewModel.isShowNoInternet()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowInternetRestore() is false
        flag 5 (0x20L): viewModel.isShowInternetRestore() is true
        flag 6 (0x40L): viewModel.isShowNoInternet() is false
        flag 7 (0x80L): viewModel.isShowNoInternet() is true
    flag mapping end*/
}
