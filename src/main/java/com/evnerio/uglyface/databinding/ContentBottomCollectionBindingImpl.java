/*
 * Connects the share and delete buttons of content_bottom_collection to CollectionViewModel. Two
 * OnClickListener wrappers call back into _internalCallbackOnClick with source id 1 for share and
 * 2 for delete. That method reads mViewModel at click time and calls onClickShare or
 * onClickDelete. executeBindings attaches the wrappers through onDebounceClick only when the
 * full-rebind bit 0x2 is set, so swapping the view model marks bit 0x1 without re-attaching
 * listeners, and later clicks simply reach the new view model.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ContentBottomCollectionBindingImpl extends ContentBottomCollectionBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;

    public ContentBottomCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the share view at 1 and the delete view at 2; no id map is
        // needed because every slot is a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentBottomCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivDelete.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to the delete handler; this listener is attached to ivDelete.
        mCallback50 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist so the first bind pass has non-null callbacks to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11: viewModel variable id
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evnerio.uglyface.viewmodel.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x2 check in executeBindings, so no listener is
            // re-attached; the callbacks already read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.viewmodel.CollectionViewModel viewModel = mViewModel;
        // For example, the constructor's invalidateAll sets 0x2 and the listeners are attached; a
        // later setViewModel leaves only 0x1, and 0x1 & 0x2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivDelete, mCallback50);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivShare, mCallback49);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnerio.uglyface.viewmodel.CollectionViewModel viewModel = mViewModel;



        // A click with no view model set does nothing, and any source id other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel is not null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickShare();
                }
                break;
            }
            case 2: {
                // viewModel is not null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDelete();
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
