/*
 * Wires the inflated Discover views into the base class fields and keeps the included bottom
 * navigation in step with MainViewModel. Setting the main view model, or an emission of its
 * uiState StateFlow, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, shows or hides the bottom bar from uiState.enableMenu, and
 * hands the view model to the nested bottomNav binding. The nested binding is invalidated, checked
 * and executed together with this one, and mDirtyFlags is guarded by synchronizing on this.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root, which includes content_bottom_navigation into
        // slot 1, and sViewsWithIds below puts the other id'd views into slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_bottom_navigation"},
            new int[] {1},
            new int[] {R.layout.content_bottom_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutDiscover, 2);
        sViewsWithIds.put(R.id.appBarDiscover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tab_discover, 5);
        sViewsWithIds.put(R.id.viewpager_discover, 6);
    }

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for bottomNav and 1 for the uiState StateFlow, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.evnerio.uglyface.databinding.ContentBottomNavigationBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evnerio.uglyface.ui.widgets.tablayout.MyTabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Registers bottomNav as a child so that its changes reach onFieldChange case 0.
        setContainedBinding(this.bottomNav);
        this.rootDiscover.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x10 lies inside both masks checked in
                // executeBindings, so everything is reapplied.
                mDirtyFlags = 0x10L;
        }
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock before asking the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 routes to setMainViewModel and 11 to setViewModel; any other id returns
        // false, so the caller learns the variable is not declared here.
        if (7 == variableId) {
            setMainViewModel((com.evnerio.uglyface.viewmodel.MainViewModel) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.evnerio.uglyface.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 is in both executeBindings masks (0x16 and 0x14), so a new main view model
            // reloads uiState and is also passed on to bottomNav.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.DiscoverViewModel ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind; executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its lifecycle-aware observations follow this
        // one.
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.evnerio.uglyface.databinding.ContentBottomNavigationBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(com.evnerio.uglyface.databinding.ContentBottomNavigationBinding BottomNav, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState> MainViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x16 but not 0x14, so a uiState emission only updates
                    // visibility and does not reassign bottomNav's view model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-run sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        int mainViewModelUiStateEnableMenuViewVISIBLEViewINVISIBLE = 0;
        boolean mainViewModelUiStateEnableMenu = false;
        com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState mainViewModelUiStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.MainViewModel.NavigationState> mainViewModelUiState = null;

        // 0x16 = 0x10 | 0x4 | 0x2, meaning a full refresh, a new MainViewModel or a new uiState
        // value.
        if ((dirtyFlags & 0x16L) != 0) {

                if (mainViewModel != null) {
                    // read MainViewModel.uiState
                    mainViewModelUiState = mainViewModel.getUiState();
                }
                // Moves the observation in local field 1 to the current flow, or drops it when the
                // flow is null, so later emissions arrive through onFieldChange case 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mainViewModelUiState);
                if (mainViewModelUiState != null) {
                    // read MainViewModel.uiState.getValue()
                    mainViewModelUiStateValue = mainViewModelUiState.getValue();
                }

                // With no view model, flow or state, enableMenu stays false and the bar becomes
                // INVISIBLE rather than GONE, so it still takes its space in the layout.
                if (mainViewModelUiStateValue != null) {
                    // read MainViewModel.uiState.enableMenu
                    mainViewModelUiStateEnableMenu = mainViewModelUiStateValue.getEnableMenu();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(mainViewModelUiStateEnableMenu) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read MainViewModel.uiState.enableMenu ? View.VISIBLE : View.INVISIBLE
                mainViewModelUiStateEnableMenuViewVISIBLEViewINVISIBLE = ((mainViewModelUiStateEnableMenu) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.bottomNav.getRoot().setVisibility(mainViewModelUiStateEnableMenuViewVISIBLEViewINVISIBLE);
        }
        // 0x14 = 0x10 | 0x4, so the nested binding gets a view model only on a full refresh or
        // after setMainViewModel ran.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bottomNav.setViewModel(mainViewModel);
        }
        // Runs the nested binding's pending work after its view model was set above.
        executeBindingsOn(bottomNav);
    }
    /* dirty flags: 0x1 bottomNav, 0x2 mainViewModel.uiState, 0x4 mainViewModel,
       0x10 invalidateAll, 0x20 / 0x40 enableMenu false / true */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
