/*
 * Keeps the discover screen's empty view, loading view, favorite icon and empty-message text in
 * step with a ChildDiscoverViewModel. setViewModel and the flow listeners only OR bits into
 * mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits under the
 * object's lock, reads currentNameTag, uiState and isLoadingDiscovers, and re-registers the flows
 * it observes. It then writes only the views whose bits are set. Bit 0x1 marks a uiState change,
 * 0x4 an isLoadingDiscovers change, 0x8 a new view model and 0x10 a full invalidation.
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
import com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentChildDiscoverBindingImpl extends FragmentChildDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to their slot in the bindings
        // array: the refresh layout to slot 6, the list to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.rcv_discover, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // Control Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* End of fields */

    public FragmentChildDiscoverBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array. Slots 0 to 5 hold the
        // bound views, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChildDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange switches on and that
        // updateStateFlowRegistration fills.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.bgEmpty.setTag(null);
        this.bgLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // 0x10 is part of every mask tested in executeBindings. The first pass therefore sets
        // every view, using defaults while no view model is set.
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
            setViewModel((com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read the name tag, uiState and isLoadingDiscovers, and
            // re-register the flows on the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot the flow was registered in. A true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel.UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState1((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel.UiState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingDiscovers((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState1(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingDiscovers(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoadingDiscovers, int fieldId) {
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
            // Taking and clearing the flags in one locked step matters: a change that arrives
            // during this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChildDiscoverViewModel viewModel = mViewModel;
        String emptyText = null;
        int favoriteIconVisibility = 0;
        Boolean isLoadingDiscoversValue = null;
        int loadingVisibility = 0;
        StateFlow<Boolean> isLoadingDiscovers = null;
        boolean uiStateIsEmpty = false;

        // 0x1d covers uiState, isLoadingDiscovers, view model and invalidation changes, which are
        // the inputs of the empty view.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // read "Favorite" == viewModel.currentNameTag
                boolean nameTagIsFavorite = "Favorite".equals((viewModel != null) ? viewModel.getCurrentNameTag() : null);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (nameTagIsFavorite) {
                        // Bits above 0x10 are set only in this local copy, to record which branch
                        // ran. Of them, only 0x1000 is read again, to gate the showEmpty block.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                emptyText = mboundView3.getResources().getString(nameTagIsFavorite
                        ? R.string.you_don_t_have_any_nfavorite_videos_yet
                        : R.string.no_result_found);
                favoriteIconVisibility = nameTagIsFavorite ? View.VISIBLE : View.GONE;
            }

            // read viewModel.uiState
            StateFlow<ChildDiscoverViewModel.UiState> uiState = (viewModel != null) ? viewModel.getUiState() : null;
            // Slot 0 follows whichever uiState flow the current view model holds. A later emission
            // sets 0x1 and runs this method again.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
            // A null view model or null flow counts as not Empty.
            uiStateIsEmpty = ((uiState != null) ? uiState.getValue() : null) == ChildDiscoverViewModel.UiState.Empty;
            if ((dirtyFlags & 0x1dL) != 0) {
                if (uiStateIsEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Example: when only isLoadingDiscovers emits, the flags are 0x4. 0x1d and 0x1c match
            // but 0x18 does not, so the loading and empty visibility are recomputed while the text
            // and favorite icon are left as they were.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.isLoadingDiscovers
                isLoadingDiscovers = (viewModel != null) ? viewModel.isLoadingDiscovers() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isLoadingDiscovers);
                isLoadingDiscoversValue = (isLoadingDiscovers != null) ? isLoadingDiscovers.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing flow hides the loading
                // view.
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingDiscoversValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        // the empty view only shows while the list is empty and nothing is loading
        boolean showEmpty = false;
        // This block runs only when uiState is Empty. isLoadingDiscovers is read again here
        // because the block above skips it when 0x1c is clear, as for a uiState-only change with
        // flags 0x1.
        if ((dirtyFlags & 0x1000L) != 0) {
            isLoadingDiscovers = (viewModel != null) ? viewModel.isLoadingDiscovers() : isLoadingDiscovers;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isLoadingDiscovers);
            boolean isLoading = ViewDataBinding.safeUnbox((isLoadingDiscovers != null) ? isLoadingDiscovers.getValue() : isLoadingDiscoversValue);
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= isLoading ? 0x400L : 0x200L;
            }
            showEmpty = !isLoading;
        }

        int emptyVisibility = 0;
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: uiState Empty with loading false gives VISIBLE. Empty while loading, or any
            // other state, gives GONE.
            if (!uiStateIsEmpty) {
                showEmpty = false;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= showEmpty ? 0x40L : 0x20L;
            }
            emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {
            this.bgEmpty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.bgLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The name tag is read only on a new view model or an invalidation. A change to
            // currentNameTag alone leaves the text and icon as they are until one of those
            // happens.
            this.mboundView2.setVisibility(favoriteIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, emptyText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation, which the constructor triggers, calls rotateImage on the
            // loading image.
            BindingAdaptersKt.rotateImage(this.mboundView5, true);
        }
    }
}
