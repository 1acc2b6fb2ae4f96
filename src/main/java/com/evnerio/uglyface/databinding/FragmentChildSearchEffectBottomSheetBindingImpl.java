/*
 * Keeps the effect search sheet's empty view, loading view and empty-message text in step with a
 * ChildSearchEffectBottomSheetViewModel. setViewModel and the flow listeners only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock, reads currentNameTag, uiState and isLoadingEffects, and re-registers the flows it
 * observes. It writes only the views whose bits are set. Bit 0x1 marks a uiState change, 0x2 an
 * isLoadingEffects change, 0x8 a new view model and 0x10 a full invalidation.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baseandroid.baselibrary.adapter.BindingAdaptersKt;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentChildSearchEffectBottomSheetBindingImpl extends FragmentChildSearchEffectBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is the only view with an id but no binding expression. It fills slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.rcv_effect, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // Control Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* End of fields */

    public FragmentChildSearchEffectBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slots 0 to 4 hold the bound views, and slot 5 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChildSearchEffectBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.bgEmpty.setTag(null);
        this.bgLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // 0x10 is part of every mask tested in executeBindings, so the first pass sets every view,
        // using defaults while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already forces every view update.
                mDirtyFlags = 0x10L;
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
        // 11 is the id this binding uses for viewModel. Any other id returns false, so the caller
        // knows it was not handled.
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read the name tag, uiState and isLoadingEffects, and
            // re-register the flows on the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is uiState and slot 1 is isLoadingEffects, matching the indexes passed to
        // updateStateFlowRegistration. A true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel.UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingEffects((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState1((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingEffects(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoadingEffects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState1(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A change that arrives during this pass sets fresh bits after the clear, so it leads
            // to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChildSearchEffectBottomSheetViewModel viewModel = mViewModel;
        Boolean isLoadingEffectsValue = null;
        StateFlow<Boolean> isLoadingEffects = null;
        int emptyVisibility = 0;
        boolean uiStateIsEmpty;
        int loadingVisibility;
        String emptyText;

        // 0x1b covers uiState, isLoadingEffects, view model and invalidation changes, which are
        // the inputs of the empty view.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // read "Favorite" == viewModel.currentNameTag
                boolean nameTagIsFavorite = "Favorite".equals((viewModel != null) ? viewModel.getCurrentNameTag() : null);
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= nameTagIsFavorite ? 0x400L : 0x200L;
                }
                emptyText = mboundView2.getResources().getString(nameTagIsFavorite
                        ? R.string.you_don_t_have_any_nfavorite_effects_yet
                        : R.string.no_result_found);
            }
            else {
                // This null is never shown, because setText runs only under the same 0x18 mask.
                emptyText = null;
            }

            // read viewModel.uiState
            StateFlow<ChildSearchEffectBottomSheetViewModel.UiState> uiState = (viewModel != null) ? viewModel.getUiState() : null;
            // Slot 0 follows the current view model's uiState flow. A later emission sets 0x1 and
            // runs this method again. A null flow counts as not Empty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
            uiStateIsEmpty = ((uiState != null) ? uiState.getValue() : null) == ChildSearchEffectBottomSheetViewModel.UiState.Empty;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (uiStateIsEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Example: a uiState-only emission gives flags 0x1. 0x1b matches but 0x1a does not, so
            // this block is skipped and bgLoading is left untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isLoadingEffects
                isLoadingEffects = (viewModel != null) ? viewModel.isLoadingEffects() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isLoadingEffects);
                if (isLoadingEffects != null) {
                    isLoadingEffectsValue = isLoadingEffects.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing flow hides the loading
                // view.
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingEffectsValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            else {
                // 0 equals View.VISIBLE, but it is never applied, because bgLoading is written
                // only under 0x1a.
                loadingVisibility = 0;
                isLoadingEffectsValue = null;
            }
        }
        else {
            uiStateIsEmpty = false;
            loadingVisibility = 0;
            isLoadingEffectsValue = null;
            emptyText = null;
        }

        // the empty view only shows while the list is empty and nothing is loading
        boolean showEmpty;
        // This block runs only when uiState is Empty. isLoadingEffects is re-read here because the
        // block above skips it when 0x1a is clear.
        if ((dirtyFlags & 0x1000L) != 0) {
            StateFlow<Boolean> isLoadingEffectsFlow = (viewModel != null) ? viewModel.isLoadingEffects() : isLoadingEffects;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isLoadingEffectsFlow);
            boolean isLoading = ViewDataBinding.safeUnbox((isLoadingEffectsFlow != null) ? isLoadingEffectsFlow.getValue() : isLoadingEffectsValue);
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= isLoading ? 0x40L : 0x20L;
            }
            showEmpty = !isLoading;
        }
        else {
            showEmpty = false;
        }

        // Example: uiState emits Empty while isLoadingEffects holds false. Flags 0x1 set 0x1000,
        // showEmpty becomes true, and bgEmpty turns VISIBLE. If isLoadingEffects then emits true,
        // flags 0x2 hide bgEmpty and show bgLoading.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!uiStateIsEmpty) {
                showEmpty = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= showEmpty ? 0x100L : 0x80L;
            }
            emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {
            this.bgEmpty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.bgLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The name tag is read only on a new view model or an invalidation. A change to
            // currentNameTag alone leaves this text as it is until one of those happens.
            TextViewBindingAdapter.setText(this.mboundView2, emptyText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation, which the constructor triggers, calls rotateImage on the
            // loading image.
            BindingAdaptersKt.rotateImage(this.mboundView4, true);
        }
    }
}
