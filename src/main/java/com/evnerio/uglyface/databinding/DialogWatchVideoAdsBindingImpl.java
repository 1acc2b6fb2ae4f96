/*
 * Binds a dialog layout (a root layout, a card, a title and two text buttons) to a
 * WatchAdsDialogViewModel and forwards the buttons' clicks to it. The constructor stores the
 * inflated views in fields and creates one click listener per button, each carrying a source id.
 * It then marks the binding dirty, so the first executeBindings call attaches those listeners
 * through onDebounceClick. Each listener calls back into _internalCallbackOnClick, which reads the
 * current view model at click time, so replacing the view model redirects clicks without any
 * rebinding.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

/**
 * Implements the callback listener interface so both button listeners can route back into this
 * object with their source id.
 */
public class DialogWatchVideoAdsBindingImpl extends DialogWatchVideoAdsBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id and placed in fixed slots of the
        // array mapBindings fills: the card goes to slot 3 and the title to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvDialog, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final com.baseandroid.baselibrary.widgets.AlphaTextView mboundView1;
    @NonNull
    private final com.baseandroid.baselibrary.widgets.AlphaTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DialogWatchVideoAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4: the root layout, the two buttons, and the two views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWatchVideoAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.backgroundDialog.setTag(null);
        this.mboundView1 = (com.baseandroid.baselibrary.widgets.AlphaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.baseandroid.baselibrary.widgets.AlphaTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the bind step it schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 on its own is what executeBindings checks
                // before attaching the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit 0x1, which
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, as the view model; any other id returns false and
        // changes nothing.
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded and observers are notified with the same id 11, but no bind step
            // reads this bit, because the click callbacks fetch mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while this method runs are
            // kept for the next call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation, which the constructor triggers and
        // which invalidateAll repeats.
        if ((dirtyFlags & 0x2L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView1, mCallback9);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView2, mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from mCallback9 on the first button and calls clickCancel; id 2 comes
        // from mCallback10 on the second button and calls clickWatch. With no view model set, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.clickCancel
                if (viewModelJavaLangObjectNull) {
                viewModel.clickCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.clickWatch
                if (viewModelJavaLangObjectNull) {
                viewModel.clickWatch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
