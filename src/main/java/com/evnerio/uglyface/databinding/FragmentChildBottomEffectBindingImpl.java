/*
 * Keeps the bottom-effect screen's empty panel, loading panel, empty-message text and image in
 * step with a ChildBottomEffectViewModel. The view model's uiState and isLoadingEffects StateFlows
 * are registered as local fields 0 and 1, so each emission comes back through onFieldChange, sets
 * a dirty bit and requests a rebind. Setting the view model sets bit 0x8, and invalidateAll sets
 * 0x10. executeBindings takes a snapshot of these bits and recomputes only the values whose masks
 * overlap them: 0x1b for the empty panel, 0x1a for the loading panel, 0x18 for the message and
 * 0x10 for the image.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

public class FragmentChildBottomEffectBindingImpl extends FragmentChildBottomEffectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, into slot 5; the other bound views fill slots 0 to
        // 4.
        sViewsWithIds.put(R.id.rcv_bottom_effect, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public FragmentChildBottomEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout 0, empty panel 1, message text 2, loading panel 3, image 4 and
        // list 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChildBottomEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields correspond to the three cases handled in onFieldChange.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own stands for a full refresh. Every mask tested in
                // executeBindings includes it, so all views are updated, and rotateImage is
                // applied, which no other bit triggers.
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
        // Only id 11 is taken, as the view model; other ids return false.
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 refreshes the message text and both panels, and it makes the next bind step
            // re-read both flows from the new view model and re-register them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the registration calls in executeBindings: 0 for uiState
                // and 1 for isLoadingEffects.
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel.UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingEffects((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState1((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel.UiState> ViewModelUiState, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true tells the base class the binding is dirty;
        // returning false drops the report.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingEffects(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoadingEffects, int fieldId) {
        // Same pattern as for uiState, but marks bit 0x2, so only masks containing it (those of
        // the two panels) are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState1(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel.UiState> ViewModelUiState1, int fieldId) {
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
            // Snapshot and clear under the lock, so emissions that arrive during this method mark
            // bits for the next call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessage = null;
        kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel.UiState> viewModelUiState = null;
        com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentNameTag = null;
        boolean viewModelCurrentNameTagFavorite = false;
        java.lang.Object viewModelUiStateGetValue = null;
        boolean viewModelUiStateGetValueUiStateEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoadingEffects = null;
        java.lang.Boolean viewModelIsLoadingEffectsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingEffectsGetValue = false;
        int loadingVisibility = 0;
        boolean notLoading = false;
        boolean emptyAndNotLoading = false;
        int emptyVisibility = 0;

        // Entered when uiState, loading, the view model or a full refresh is dirty, which is
        // exactly when the empty panel needs recomputing.
        if ((dirtyFlags & 0x1bL) != 0) {

                // The message depends only on the view model, so it is rebuilt on bit 0x8 or 0x10.
                // With no view model the tag is null, the equals check is false and the no-result
                // text is used; a tag of "Favorite" selects the favorites text instead.
                if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentNameTag
                        viewModelCurrentNameTag = viewModel.getCurrentNameTag();
                    }

                    // read viewModel.currentNameTag == "Favorite"
                    viewModelCurrentNameTagFavorite = "Favorite".equals(viewModelCurrentNameTag);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelCurrentNameTagFavorite) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.currentNameTag == "Favorite" ? @string/you_don_t_have_any_nfavorite_videos_yet : @string/no_result_found
                    emptyMessage = this.mboundView2.getResources().getString((viewModelCurrentNameTagFavorite) ? (R.string.you_don_t_have_any_nfavorite_videos_yet) : (R.string.no_result_found));
                }


                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

                // Registers the current uiState flow as local field 0, in place of any earlier
                // one, so later emissions set bit 0x1. With no view model the flow is null, the
                // value stays null and the Empty check is false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }


                // read viewModel.uiState.getValue() == UiState.Empty
                viewModelUiStateGetValueUiStateEmpty = (viewModelUiStateGetValue) == (com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel.UiState.Empty);
                // Bit 0x1000 records that uiState is Empty; it gates the later block that works
                // out whether loading is off.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelUiStateGetValueUiStateEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // The loading panel is recomputed only when the loading flow, the view model or a full
            // refresh is dirty, not when only uiState changed.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingEffects
                        viewModelIsLoadingEffects = viewModel.isLoadingEffects();
                    }

                // Registers the loading flow as local field 1, so its emissions set bit 0x2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsLoadingEffects);


                if (viewModelIsLoadingEffects != null) {
                    // read viewModel.isLoadingEffects.getValue()
                    viewModelIsLoadingEffectsGetValue = viewModelIsLoadingEffects.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingEffects.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingEffectsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingEffectsGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingEffectsGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingEffects.getValue()) ? View.VISIBLE : View.GONE
                loadingVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingEffectsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // When uiState is Empty, the loading flag is read again here, because the block above is
        // skipped if only bit 0x1 was dirty, yet the empty panel still needs that flag. For
        // example, dirty flags 0x1 with an Empty state skip the 0x1a block, and this block
        // supplies notLoading.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoadingEffects
                    viewModelIsLoadingEffects = viewModel.isLoadingEffects();
                }

            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsLoadingEffects);


            if (viewModelIsLoadingEffects != null) {
                // read viewModel.isLoadingEffects.getValue()
                viewModelIsLoadingEffectsGetValue = viewModelIsLoadingEffects.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingEffects.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingEffectsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingEffectsGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingEffectsGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingEffects.getValue())
            notLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingEffectsGetValue;
        }

            // The empty panel is VISIBLE only for Empty with loading false. For example, Empty
            // with loading true gives GONE, and any state other than Empty gives GONE whatever the
            // loading flag is.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // the empty view is shown only while the list is empty and nothing is loading
                    emptyAndNotLoading = ((viewModelUiStateGetValueUiStateEmpty) ? (notLoading) : (false));
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(emptyAndNotLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    emptyVisibility = ((emptyAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Uses the same mask as the computation, so the visibility is always set from a
            // freshly computed value.
            this.bgEmpty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bgLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The text is set only on a view-model or full-refresh bit, so flow emissions leave it
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emptyMessage);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // rotateImage runs on the image view only on a full refresh, never on a view-model or
            // flow change.
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.rotateImage(this.mboundView4, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
