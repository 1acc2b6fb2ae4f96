/*
 * Binds the search-effect bottom sheet layout to a SearchEffectBottomSheetViewModel. It turns five
 * StateFlow values into view visibilities, drawables and a result label, and routes four clicks
 * back to the view model. All changes pass through the bit mask mDirtyFlags: setViewModel,
 * invalidateAll and the onChange handlers set bits and request a rebind, and executeBindings later
 * takes and clears the mask and refreshes only the views whose bits are set. Each StateFlow is
 * registered under a local field id from 0 to 4, so its emissions come back through onFieldChange
 * with that id. The constructor ends with invalidateAll, so the first pass covers every bit group,
 * including the one that installs the click listeners.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.baseandroid.baselibrary.adapter.BindingAdaptersKt;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class DialogSearchEffectBindingImpl extends DialogSearchEffectBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots 15 to 24 in the
        // 25-slot bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.rcv_hashtag_suggestion, 16);
        sViewsWithIds.put(R.id.tab_title, 17);
        sViewsWithIds.put(R.id.view_pager_effect, 18);
        sViewsWithIds.put(R.id.rcv_search_tag, 19);
        sViewsWithIds.put(R.id.rcv_result_effect_by_tag, 20);
        sViewsWithIds.put(R.id.blurView, 21);
        sViewsWithIds.put(R.id.iv_no_internet, 22);
        sViewsWithIds.put(R.id.blurView_2, 23);
        sViewsWithIds.put(R.id.iv_internet_restored, 24);
    }
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    private final androidx.core.widget.NestedScrollView mboundView7;
    /**
     * Bits 0x1 to 0x10 stand for the five StateFlows in local field order, 0x40 for the view model
     * reference and 0x80 for a full invalidation. The starting value of -1 marks everything dirty
     * until invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public DialogSearchEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 25-slot array with the located views, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogSearchEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching the StateFlow ids 0 to 4 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (eightbitlab.com.blurview.BlurView) bindings[21]
            , (eightbitlab.com.blurview.BlurView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evnerio.uglyface.ui.widgets.tablayout.MyTabLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // The layout tags were only needed for mapBindings to locate these views, so they are
        // reset to null once the views are held in fields.
        this.clInternetRestored.setTag(null);
        this.clNoInternet.setTag(null);
        this.clSearchBar.setTag(null);
        this.clSearchEffectResult.setTag(null);
        this.clSearchNormal.setTag(null);
        this.clSearchTagResult.setTag(null);
        this.edtSearch.setTag(null);
        this.ivBackResult.setTag(null);
        this.ivCancel.setTag(null);
        this.llEmpty.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcvSearchTagResult.setTag(null);
        this.rootDialog.setTag(null);
        this.tvSuggest.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback51 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        // Each callback carries a source id (1 root, 2 search field, 3 cancel icon, 4
        // back-from-result icon), and _internalCallbackOnClick switches on that id.
        mCallback52 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed, because 0x80 alone falls inside every mask
        // that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 7 and 11 are accepted. Any other id leaves the binding untouched and returns
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setMainViewModel((com.evnerio.uglyface.viewmodel.MainViewModel) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.evnerio.uglyface.viewmodel.MainViewModel MainViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mMainViewModel = MainViewModel;
    }

    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every StateFlow mask, so after a new view model is set, all five
            // flows are re-read and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a StateFlow was registered under in executeBindings; each case
        // casts the object back to that flow's type and sets its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchingState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel.SearchingState>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel.UiState>) object, fieldId);
            case 2 :
                return onChangeViewModelResultTag((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowInternetRestore((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowNoInternet((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchingState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel.SearchingState> ViewModelSearchingState, int fieldId) {
        // A fieldId of 0 is treated as a change of the whole value. Returning true lets the base
        // class schedule a rebind; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultTag(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelResultTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowInternetRestore(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowInternetRestore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNoInternet(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that lands while the views are
        // being updated sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single view model reference.
        SearchEffectBottomSheetViewModel viewModel = mViewModel;
        // These defaults are never applied unchecked: each apply block below tests the same mask
        // as the block that computes its value.
        int emptyVisibility = 0;
        int searchSuggestionVisibility = 0;
        int searchTagResultVisibility = 0;
        int effectResultVisibility = 0;
        int searchNormalVisibility = 0;
        int tagResultVisibility = 0;
        Drawable cancelDrawable = null;
        Drawable searchBarBackground = null;
        String textResult = null;
        int internetRestoredVisibility = 0;
        int noInternetVisibility = 0;

        // 0xdf is the union of every flow mask tested below, so a pass with none of those bits set
        // skips every lookup.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Each block tests its own flow bit together with 0xc0 (view model or full
            // invalidation). For example, a uiState emission sets only 0x2, so only the 0xc2 block
            // reruns and the searching-state views keep their current visibility.
            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow<SearchEffectBottomSheetViewModel.SearchingState> searchingState = viewModel != null ? viewModel.getSearchingState() : null;
                // Registering under id 0 ties this flow to local field 0, so its emissions reach
                // onChangeViewModelSearchingState. After a view model swap, the new flow takes the
                // place of the old one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchingState);
                SearchEffectBottomSheetViewModel.SearchingState searchingStateValue = searchingState != null ? searchingState.getValue() : null;
                boolean searchingStateNormal = searchingStateValue == SearchEffectBottomSheetViewModel.SearchingState.Normal;
                boolean searchingStateEmpty = searchingStateValue == SearchEffectBottomSheetViewModel.SearchingState.Empty;
                boolean searchingStateInit = searchingStateValue == SearchEffectBottomSheetViewModel.SearchingState.Init;

                // With Empty all three views show, with Normal only the tag results show, and with
                // Init only the suggestions show. Any other state, or a missing view model, hides
                // all three.
                emptyVisibility = searchingStateEmpty ? View.VISIBLE : View.GONE;
                searchTagResultVisibility = (searchingStateNormal || searchingStateEmpty) ? View.VISIBLE : View.GONE;
                searchSuggestionVisibility = (searchingStateEmpty || searchingStateInit) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow<SearchEffectBottomSheetViewModel.UiState> uiState = viewModel != null ? viewModel.getUiState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, uiState);
                SearchEffectBottomSheetViewModel.UiState uiStateValue = uiState != null ? uiState.getValue() : null;
                boolean uiStateResult = uiStateValue == SearchEffectBottomSheetViewModel.UiState.Result;
                boolean uiStateNormal = uiStateValue == SearchEffectBottomSheetViewModel.UiState.Normal;
                boolean uiStateSearching = uiStateValue == SearchEffectBottomSheetViewModel.UiState.Searching;

                effectResultVisibility = uiStateResult ? View.VISIBLE : View.GONE;
                // The Normal state gets the scroll-down icon and the disabled search background.
                // Every other state, including a null value, gets the cancel icon and the enabled
                // background.
                cancelDrawable = AppCompatResources.getDrawable(this.ivCancel.getContext(), uiStateNormal ? R.drawable.ic_bottom_sheet_scroll_down : R.drawable.ic_bottom_sheet_cancel);
                // Using INVISIBLE rather than GONE here and for tagResultVisibility keeps these
                // panels' space in the layout while they are hidden.
                searchNormalVisibility = uiStateNormal ? View.VISIBLE : View.INVISIBLE;
                searchBarBackground = AppCompatResources.getDrawable(this.clSearchBar.getContext(), uiStateNormal ? R.drawable.bg_edit_text_search_disable : R.drawable.bg_edit_text_search_enable);
                tagResultVisibility = uiStateSearching ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow<String> resultTag = viewModel != null ? viewModel.getResultTag() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, resultTag);
                // String concatenation turns a missing flow or a null value into the text "#null",
                // while a value of "abc" gives "#abc".
                textResult = "#" + (resultTag != null ? resultTag.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                StateFlow<Boolean> showInternetRestore = viewModel != null ? viewModel.isShowInternetRestore() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, showInternetRestore);
                // safeUnbox maps a null Boolean to false, so a missing view model or flow hides
                // the panel.
                boolean isShowInternetRestore = ViewDataBinding.safeUnbox(showInternetRestore != null ? showInternetRestore.getValue() : null);
                internetRestoredVisibility = isShowInternetRestore ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                StateFlow<Boolean> showNoInternet = viewModel != null ? viewModel.isShowNoInternet() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, showNoInternet);
                boolean isShowNoInternet = ViewDataBinding.safeUnbox(showNoInternet != null ? showNoInternet.getValue() : null);
                noInternetVisibility = isShowNoInternet ? View.VISIBLE : View.GONE;
            }
        }

        // Apply steps use the same masks as the compute steps, so a view is written only when its
        // value was just computed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.clInternetRestored.setVisibility(internetRestoredVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.clNoInternet.setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(this.clSearchBar, searchBarBackground);
            this.clSearchEffectResult.setVisibility(effectResultVisibility);
            this.clSearchNormal.setVisibility(searchNormalVisibility);
            this.clSearchTagResult.setVisibility(tagResultVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivCancel, cancelDrawable);
        }
        // The listeners and the underline style do not depend on the view model, so they are
        // installed only on a full invalidation. The callbacks look up mViewModel at click time,
        // so a later setViewModel still takes effect.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdaptersKt.onDebounceClick(this.edtSearch, this.mCallback52);
            BindingAdaptersKt.onDebounceClick(this.ivBackResult, this.mCallback54);
            BindingAdaptersKt.onDebounceClick(this.ivCancel, this.mCallback53);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setUnderlineText(this.mboundView12, true);
            BindingAdaptersKt.onDebounceClick(this.rootDialog, this.mCallback51);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.llEmpty.setVisibility(emptyVisibility);
            this.mboundView7.setVisibility(searchSuggestionVisibility);
            this.rcvSearchTagResult.setVisibility(searchTagResultVisibility);
            // tvSuggest follows the Empty state rather than the suggestion list, because it shares
            // emptyVisibility with llEmpty.
            this.tvSuggest.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, textResult);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number given to each callback in the constructor. When no view model is
        // set, the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseDialog();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSearchEditText();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBackFromResult();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCancel();
                }
                break;
            }
        }
    }
}
