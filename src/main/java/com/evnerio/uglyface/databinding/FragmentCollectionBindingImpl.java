/*
 * Binds the collection screen's views to a CollectionViewModel and a MainViewModel. Replacing
 * either view model, or a change in any of seven observed sources (two included bindings, four
 * StateFlows and one LiveData), sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes those bits, reads only the values whose inputs changed, and applies visibility, text and
 * view models to the views and the included bindings. Bits above 0x200 are set only on the local
 * copy inside executeBindings, where they record which side of a condition was taken so a second
 * pass computes only what that side needs. Three click callbacks return to
 * _internalCallbackOnClick, which calls the matching CollectionViewModel action.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Describes 13 binding slots. The root in slot 0 holds the content_bottom_navigation and
     * content_bottom_collection includes, which go into slots 7 and 8 and become bottomNav and
     * bottomMore.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"content_bottom_navigation", "content_bottom_collection"},
            new int[] {7, 8},
            new int[] {com.evnerio.uglyface.R.layout.content_bottom_navigation,
                com.evnerio.uglyface.R.layout.content_bottom_collection});
        // Views that are referenced only by ID and by no binding expression go into slots 9 to 12.
        // They reach the base constructor as tvTitle, tabCollection, frViewpager and viewpager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evnerio.uglyface.R.id.tv_title, 9);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.tab_collection, 10);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.fr_viewpager, 11);
        sViewsWithIds.put(com.evnerio.uglyface.R.id.viewpager, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container that is VISIBLE only while the collection uiState is Selected, the opposite of
     * flTabs.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Image that fires callback 2 (onClickCancel) when clicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Callback ids are 1 for btnSelect, 2 for mboundView4 and 3 for bgDim.
     * _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the views for all 13 slots under the inflated root, then passes the resulting array to
     * the private constructor.
     */
    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each index in bindings must match its cast here: for example, slot 1 is btnSelect and slot 6
     * is bgDim. The 7 passed to super is the observable field count and matches cases 0 to 6 in
     * onFieldChange.
     */
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.view.View) bindings[6]
            , (com.evnerio.uglyface.databinding.ContentBottomCollectionBinding) bindings[8]
            , (com.evnerio.uglyface.databinding.ContentBottomNavigationBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (com.evnerio.uglyface.ui.widgets.tablayout.CollectionTabLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the tag the layout put on each bound view. mapBindings read that tag to find the
        // view's slot.
        this.bgDim.setTag(null);
        // Makes this binding the container of both includes, so their rebinds are driven from
        // here.
        setContainedBinding(this.bottomMore);
        setContainedBinding(this.bottomNav);
        this.btnSelect.setTag(null);
        this.flTabs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSelect.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit, so the first executeBindings reads every value and
        // attaches the click listeners, which are set only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones start value of
                // mDirtyFlags. 0x200 is in each mask built from stored bits, so it forces every
                // value to be read again.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well, and their views rebind in the same pass through
        // executeBindingsOn.
        bottomNav.invalidateAll();
        bottomMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        if (bottomMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 7 goes to setMainViewModel and id 11 to setViewModel. Any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setMainViewModel((com.evnerio.uglyface.viewmodel.MainViewModel) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.evnerio.uglyface.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x80 marks the main view model as replaced. It drives the menu block (mask 0x392)
            // and bottomNav.setViewModel (mask 0x280).
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 marks the collection view model as replaced. It is in every first-pass mask
            // that reads that model, so all of its flows and the selection LiveData are read and
            // registered again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes so their observed values follow the same lifecycle. The
     * StateFlows registered in executeBindings are collected with this owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
        bottomMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 1 to 4 for the StateFlows and 6
        // for the LiveData, as used in executeBindings, with 0 and 5 for the includes. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.evnerio.uglyface.databinding.ContentBottomNavigationBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDim((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSelect((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState>) object, fieldId);
            case 5 :
                return onChangeBottomMore((com.evnerio.uglyface.databinding.ContentBottomCollectionBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSelectCollections((androidx.lifecycle.LiveData<java.util.Stack<com.evnerio.uglyface.data.model.MyMedia>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(com.evnerio.uglyface.databinding.ContentBottomNavigationBinding BottomNav, int fieldId) {
        // Only whole-object changes (BR._all) are tracked. A change to any single property id
        // returns false and causes no rebind; the other onChange methods follow the same rule.
        if (fieldId == com.evnerio.uglyface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState> MainViewModelUiState, int fieldId) {
        if (fieldId == com.evnerio.uglyface.BR._all) {
            synchronized(this) {
                    // 0x2 feeds only the menu block, which decides bottomNav's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDim(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowDim, int fieldId) {
        if (fieldId == com.evnerio.uglyface.BR._all) {
            synchronized(this) {
                    // 0x4 causes showDim to be read again. showDim decides bgDim's visibility and,
                    // together with the selection stack, bottomMore's.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelect(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowSelect, int fieldId) {
        if (fieldId == com.evnerio.uglyface.BR._all) {
            synchronized(this) {
                    // 0x8 drives only the btnSelect visibility step.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId == com.evnerio.uglyface.BR._all) {
            synchronized(this) {
                    // 0x10 causes the collection uiState to be read again. It decides flTabs and
                    // mboundView2, and through the menu block it also decides bottomNav.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMore(com.evnerio.uglyface.databinding.ContentBottomCollectionBinding BottomMore, int fieldId) {
        if (fieldId == com.evnerio.uglyface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCollections(androidx.lifecycle.LiveData<java.util.Stack<com.evnerio.uglyface.data.model.MyMedia>> ViewModelSelectCollections, int fieldId) {
        if (fieldId == com.evnerio.uglyface.BR._all) {
            synchronized(this) {
                    // 0x40 causes the selection stack to be read again, for the tvSelect text and
                    // bottomMore's visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // set then adds fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies of both view models, so a setter called mid-pass cannot swap them
        // between reads.
        com.evnerio.uglyface.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        com.evnerio.uglyface.viewmodel.CollectionViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState> mainViewModelUiState = null;
        com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState mainViewModelUiStateValue = null;
        boolean mainViewModelUiStateEnableMenu = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowDim = null;
        boolean viewModelShowDimValue = false;
        int viewModelShowDimViewVisibleViewGone = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowSelect = null;
        boolean viewModelShowSelectValue = false;
        int viewModelShowSelectViewVisibleViewGone = 0;
        kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState> viewModelUiState = null;
        com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState viewModelUiStateValue = null;
        boolean viewModelUiStateSelected = false;
        int viewModelUiStateSelectedViewGoneViewVisible = 0;
        int viewModelUiStateSelectedViewVisibleViewGone = 0;
        int viewModelUiStateSelectedViewInvisibleViewVisible = 0;
        androidx.lifecycle.LiveData<java.util.Stack<com.evnerio.uglyface.data.model.MyMedia>> viewModelSelectCollections = null;
        java.util.Stack<com.evnerio.uglyface.data.model.MyMedia> viewModelSelectCollectionsValue = null;
        boolean viewModelSelectCollectionsEmpty = false;
        boolean viewModelSelectCollectionsIsEmptyBooleanFalse = false;
        java.lang.String viewModelSelectCollectionsSizeString = null;
        java.lang.String viewModelSelectCollectionsEmptySelectViewModelSelectCollectionsSizeString = null;
        boolean viewModelShowDimBooleanTrueViewModelSelectCollectionsIsEmptyBooleanFalse = false;
        int bottomMoreVisibility = 0;
        int mainViewModelUiStateEnableMenuVisibility = 0;

        // Mask 0x392 covers both view models, both uiState flows and a full invalidate. Example:
        // if only the collection uiState changes (0x10), the main uiState is still read here,
        // because bottomNav's visibility depends on both.
        if ((dirtyFlags & 0x392L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.uiState
                    mainViewModelUiState = mainViewModel.getUiState();
                }
                // Registers slot 1 again on each run, so a new MainViewModel or flow replaces the
                // old subscription. With no main view model, the flow stays null and enableMenu
                // stays false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mainViewModelUiState);


                if (mainViewModelUiState != null) {
                    // read mainViewModel.uiState.value
                    mainViewModelUiStateValue = mainViewModelUiState.getValue();
                }


                if (mainViewModelUiStateValue != null) {
                    // read mainViewModel.uiState.value.enableMenu
                    mainViewModelUiStateEnableMenu = mainViewModelUiStateValue.getEnableMenu();
                }
            // Records the enableMenu result: 0x2000 for true, 0x1000 for false. Only the true side
            // needs the collection uiState, which the second pass reads under 0x2000.
            if((dirtyFlags & 0x392L) != 0) {
                if(mainViewModelUiStateEnableMenu) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0x35c groups every input that comes from the CollectionViewModel. Each inner block
        // then tests its own narrower mask.
        if ((dirtyFlags & 0x35cL) != 0) {


            if((dirtyFlags & 0x344L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDim
                    viewModelShowDim = viewModel.getShowDim();
                }
                // Registers showDim in slot 2. safeUnbox on the next step turns a null flow or a
                // null value into false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowDim);


                // read viewModel.showDim.value
                viewModelShowDimValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDim != null ? viewModelShowDim.getValue() : null);
                // 0x8000/0x4000 record showDim for bgDim's mask 0x304, and 0x8000000/0x4000000
                // record it for bottomMore. Only the false side (0x4000000) needs the stack's
                // emptiness, which the second pass computes.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelShowDimValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x344L) != 0) {
                    if(viewModelShowDimValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // bgDim is VISIBLE while showDim is true and GONE otherwise, including when there
                // is no view model.
                if((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.showDim.value ? View.VISIBLE : View.GONE
                    viewModelShowDimViewVisibleViewGone = ((viewModelShowDimValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSelect
                    viewModelShowSelect = viewModel.getShowSelect();
                }
                // Registers showSelect in slot 3. Its value alone decides btnSelect's visibility
                // below.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShowSelect);


                // read viewModel.showSelect.value
                viewModelShowSelectValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSelect != null ? viewModelShowSelect.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelShowSelectValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.showSelect.value ? View.VISIBLE : View.GONE
                viewModelShowSelectViewVisibleViewGone = ((viewModelShowSelectValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Selected makes flTabs GONE and mboundView2 VISIBLE. Any other state, or a null
            // value, gives the reverse.
            if((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                // read viewModel.uiState.value == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected
                viewModelUiStateSelected = (viewModelUiStateValue == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelUiStateSelected) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelUiStateSelected) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.uiState.value == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected ? View.VISIBLE : View.GONE
                viewModelUiStateSelectedViewVisibleViewGone = ((viewModelUiStateSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.uiState.value == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected ? View.GONE : View.VISIBLE
                viewModelUiStateSelectedViewGoneViewVisible = ((viewModelUiStateSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads the stack from the LiveData registered in slot 6. A null LiveData or a null
            // value leaves empty false.
            if((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectCollections
                    viewModelSelectCollections = viewModel.getSelectCollections();
                }
                updateLiveDataRegistration(6, viewModelSelectCollections);


                if (viewModelSelectCollections != null) {
                    // read viewModel.selectCollections.value
                    viewModelSelectCollectionsValue = viewModelSelectCollections.getValue();
                }


                if (viewModelSelectCollectionsValue != null) {
                    // read viewModel.selectCollections.value.empty
                    viewModelSelectCollectionsEmpty = viewModelSelectCollectionsValue.empty();
                }
                // 0x20000 marks an empty stack, which gets the fixed text "Select". 0x10000 marks
                // a non-empty one, which needs the count that the second pass builds.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSelectCollectionsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // Second pass. Mask 0x4012000 holds only branch bits from the first pass, so these values
        // are computed only when a chosen side uses them: enableMenu true (0x2000), showDim false
        // (0x4000000) or a non-empty stack (0x10000).
        if ((dirtyFlags & 0x4012000L) != 0) {


            // Reads the collection uiState again because this block can run when only the main
            // view model changed, in which case the first-pass uiState block (0x310) did not run.
            // Here Selected maps to INVISIBLE rather than GONE, so bottomNav keeps its layout
            // space.
            if((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                // read viewModel.uiState.value == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected
                viewModelUiStateSelected = (viewModelUiStateValue == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelUiStateSelected) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelUiStateSelected) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.uiState.value == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected ? View.INVISIBLE : View.VISIBLE
                viewModelUiStateSelectedViewInvisibleViewVisible = ((viewModelUiStateSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Runs when showDim is false or the stack is non-empty, the two cases that need the
            // stack's contents.
            if((dirtyFlags & 0x4010000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectCollections
                    viewModelSelectCollections = viewModel.getSelectCollections();
                }
                updateLiveDataRegistration(6, viewModelSelectCollections);


                if (viewModelSelectCollections != null) {
                    // read viewModel.selectCollections.value
                    viewModelSelectCollectionsValue = viewModelSelectCollections.getValue();
                }
                // Example: with two items, isEmpty is false, so this value is true and bottomMore
                // is shown even though showDim is off.
                if((dirtyFlags & 0x4000000L) != 0) {

                    // read viewModel.selectCollections.value.isEmpty == false
                    viewModelSelectCollectionsIsEmptyBooleanFalse = !((viewModelSelectCollectionsValue != null) ? viewModelSelectCollectionsValue.isEmpty() : false);
                }
                // Example: a stack of 3 items produces "Select (3)".
                if((dirtyFlags & 0x10000L) != 0) {

                    // read "Select (" + viewModel.selectCollections.value.size + ")"
                    viewModelSelectCollectionsSizeString = "Select (" + ((viewModelSelectCollectionsValue != null) ? viewModelSelectCollectionsValue.size() : 0) + ")";
                }
            }
        }
        // Examples: enableMenu true and uiState Selected give INVISIBLE; enableMenu true with any
        // other state gives VISIBLE; enableMenu false gives INVISIBLE whatever the state.
        if ((dirtyFlags & 0x392L) != 0) {

                // read mainViewModel.uiState.value.enableMenu ? (viewModel.uiState.value == Selected ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
                mainViewModelUiStateEnableMenuVisibility = ((mainViewModelUiStateEnableMenu) ? (viewModelUiStateSelectedViewInvisibleViewVisible) : (android.view.View.INVISIBLE));
        }
        // An empty stack shows "Select"; otherwise the counted text from the second pass is shown.
        if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.selectCollections.value.empty ? "Select" : "Select (" + viewModel.selectCollections.value.size + ")"
                viewModelSelectCollectionsEmptySelectViewModelSelectCollectionsSizeString = ((viewModelSelectCollectionsEmpty) ? ("Select") : (viewModelSelectCollectionsSizeString));
        }
        // bottomMore is shown whenever showDim is true; otherwise only when the selection is not
        // empty. Example: showDim false and an empty stack give GONE.
        if ((dirtyFlags & 0x344L) != 0) {

                // read viewModel.showDim.value ? true : viewModel.selectCollections.value.isEmpty == false
                viewModelShowDimBooleanTrueViewModelSelectCollectionsIsEmptyBooleanFalse = ((viewModelShowDimValue) ? (true) : (viewModelSelectCollectionsIsEmptyBooleanFalse));
            if((dirtyFlags & 0x344L) != 0) {
                if(viewModelShowDimBooleanTrueViewModelSelectCollectionsIsEmptyBooleanFalse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (viewModel.showDim.value ? true : viewModel.selectCollections.value.isEmpty == false) ? View.VISIBLE : View.GONE
                bottomMoreVisibility = ((viewModelShowDimBooleanTrueViewModelSelectCollectionsIsEmptyBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full invalidate (0x200), because the callback
            // objects are created once in the constructor. Each one is set through the library's
            // onDebounceClick adapter.
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.bgDim, mCallback23);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.btnSelect, mCallback21);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView4, mCallback22);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.bgDim.setVisibility(viewModelShowDimViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            // Visibility goes on the include's root view, since bottomMore is a binding and not a
            // view.
            this.bottomMore.getRoot().setVisibility(bottomMoreVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Mask 0x300 means the collection view model was replaced or everything was
            // invalidated. The include then binds its own views from that model.
            this.bottomMore.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x392L) != 0) {
            this.bottomNav.getRoot().setVisibility(mainViewModelUiStateEnableMenuVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Mask 0x280 is the main view model's counterpart: a replaced MainViewModel or a full
            // invalidate.
            this.bottomNav.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.btnSelect.setVisibility(viewModelShowSelectViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.flTabs.setVisibility(viewModelUiStateSelectedViewGoneViewVisible);
            this.mboundView2.setVisibility(viewModelUiStateSelectedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, viewModelSelectCollectionsEmptySelectViewModelSelectCollectionsSizeString);
        }
        // The includes run their pending bindings after this binding has handed them their view
        // models, so they use the new values in the same pass.
        executeBindingsOn(bottomNav);
        executeBindingsOn(bottomMore);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each generated OnClickListener received in the constructor. A click
        // while no CollectionViewModel is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evnerio.uglyface.viewmodel.CollectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSelect();
                }
                break;
            }
            case 2: {
                com.evnerio.uglyface.viewmodel.CollectionViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onClickCancel();
                }
                break;
            }
            case 3: {
                com.evnerio.uglyface.viewmodel.CollectionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDim();
                }
                break;
            }
        }
    }
}
