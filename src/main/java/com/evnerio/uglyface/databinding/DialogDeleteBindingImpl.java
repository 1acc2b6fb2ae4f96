/*
 * Binds the delete-confirmation dialog to a DeleteDialogViewModel. It shows a title and a message
 * that depend on how many items are being deleted, and it routes two buttons to clickCancel and
 * clickDelete. The constructor maps six views, including the card registered by ID in slot 5, and
 * creates callbacks with source ids 1 and 2 before invalidateAll sets dirty bit 0x2. In
 * executeBindings the 0x3 mask reruns the texts when either the view model changed (0x1) or
 * everything was invalidated (0x2), while only 0x2 reattaches the click listeners.
 * _internalCallbackOnClick switches on the source id to pick the view model method.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cvDialog has an ID but no binding tag, so it is given slot 5 explicitly; with count 6
        // the array covers slots 0 to 5.
        sViewsWithIds.put(R.id.cvDialog, 5);
    }
    // views
    @NonNull
    private final com.baseandroid.baselibrary.widgets.AlphaTextView mboundView3;
    @NonNull
    private final com.baseandroid.baselibrary.widgets.AlphaTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public DialogDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.backgroundDialog.setTag(null);
        // Slot 3 becomes the cancel button and slot 4 the delete button, as they are paired with
        // callbacks in executeBindings.
        this.mboundView3 = (com.baseandroid.baselibrary.widgets.AlphaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.baseandroid.baselibrary.widgets.AlphaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because the text block tests mask 0x3, this value refreshes the texts as well as
                // the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.DeleteDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.DeleteDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        java.lang.String viewModelSizeDeleteJavaLangStringAndRStringContentDeleteItemsRStringContentDeleteItem = null;
        java.lang.String java3ItemsDeleteJava4ItemsDelete = null;
        com.evnerio.uglyface.viewmodel.DeleteDialogViewModel viewModel = mViewModel;
        boolean viewModelSizeDeleteInt1 = false;
        java.lang.Integer viewModelSizeDelete = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves sizeDelete null, and safeUnbox turns null into 0, so
                // the singular texts are used.
                if (viewModel != null) {
                    // read viewModel.sizeDelete
                    viewModelSizeDelete = viewModel.getSizeDelete();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sizeDelete)
                viewModelSizeDeleteInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSizeDelete) > 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSizeDeleteInt1) {
                        // These bits live only in the local copy; 0x8 marks the plural branch, so
                        // the count message below is built only when it will be shown.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.sizeDelete > 1 ? R.string.delete_items : R.string.delete_item
                viewModelSizeDeleteJavaLangStringAndRStringContentDeleteItemsRStringContentDeleteItem = ((viewModelSizeDeleteInt1) ? (tvTitle.getResources().getString(R.string.delete_items)) : (tvTitle.getResources().getString(R.string.delete_item)));
        }
        // This is reached only when sizeDelete unboxed to more than 1, so the Integer is non-null;
        // for example, 3 yields a message ending in "delete (3) items?".
        if ((dirtyFlags & 0x8L) != 0) {
            // read ("Are you sure want to\ndelete (") + (viewModel.sizeDelete)
            java3ItemsDeleteJava4ItemsDelete = ("Are you sure want to\ndelete (") + (viewModelSizeDelete);
            // read (("Are you sure want to\ndelete (") + (viewModel.sizeDelete)) + (") items?")
            java3ItemsDeleteJava4ItemsDelete = (java3ItemsDeleteJava4ItemsDelete) + (") items?");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the plural flag is false the fixed single-item question is shown, so the built
            // string is only used when it was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelSizeDeleteInt1 ? java3ItemsDeleteJava4ItemsDelete : ("Are you sure you want to\ndelete this item?"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSizeDeleteJavaLangStringAndRStringContentDeleteItemsRStringContentDeleteItem);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set (construction or invalidateAll), so changing the view
            // model does not replace these listeners.
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView3, mCallback24);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView4, mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and ignores the tap when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evnerio.uglyface.viewmodel.DeleteDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evnerio.uglyface.viewmodel.DeleteDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
