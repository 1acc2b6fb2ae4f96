/*
 * Shows the collection screen's empty-state text only while the ChildCollectionViewModel's uiState
 * StateFlow holds UiState.Empty. The flow is registered as local field 0, so each emission sets
 * dirty bit 0x1 through onFieldChange and requests a rebind. Setting the view model sets bit 0x2,
 * and invalidateAll sets 0x4. Because executeBindings tests the single mask 0x7, any of these
 * three triggers re-reading the flow, re-registering it and resetting the text's visibility.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

public class FragmentChildCollectionBindingImpl extends FragmentChildCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, into slot 2; slots 0 and 1 hold the root layout
        // and the text.
        sViewsWithIds.put(R.id.rcv_collection, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentChildCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChildCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the uiState flow handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by the mask 0x7, so the first bind step after construction
                // sets the text's visibility.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is taken, as the view model; other ids return false.
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.ChildCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.ChildCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind step read uiState from the new view model and move the
            // flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildCollectionViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildCollectionViewModel.UiState> ViewModelUiState, int fieldId) {
        // Only field id 0 counts; returning true tells the base class the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this method are kept for
            // the next call.
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelUiStateGetValueUiStateEmpty = null;
        kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildCollectionViewModel.UiState> viewModelUiState = null;
        boolean viewModelUiStateEmptyViewModelUiStateBooleanFalseViewModelUiStateBooleanTrue1 = false;
        com.evnerio.uglyface.viewmodel.ChildCollectionViewModel viewModel = mViewModel;
        int viewModelUiStateEmptyViewModelUiStateInt8ViewModelUiStateInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

            // With no view model the flow is null and nothing is registered; the value stays null,
            // the comparison with Empty is false, and the text is hidden.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValueUiStateEmpty = viewModelUiState.getValue();
                }


                // read viewModel.uiState.getValue() == UiState.Empty
                viewModelUiStateEmptyViewModelUiStateBooleanFalseViewModelUiStateBooleanTrue1 = (viewModelUiStateGetValueUiStateEmpty) == (com.evnerio.uglyface.viewmodel.ChildCollectionViewModel.UiState.Empty);
                // For example, a state of Empty yields View.VISIBLE, and any other state, or null,
                // yields View.GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUiStateEmptyViewModelUiStateBooleanFalseViewModelUiStateBooleanTrue1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.uiState.getValue() == UiState.Empty ? View.VISIBLE : View.GONE
                viewModelUiStateEmptyViewModelUiStateInt8ViewModelUiStateInt0 = ((viewModelUiStateEmptyViewModelUiStateBooleanFalseViewModelUiStateBooleanTrue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so the visibility is always set from a
        // freshly computed value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelUiStateEmptyViewModelUiStateInt8ViewModelUiStateInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
