/*
 * Binds a two-view layout, a ConstraintLayout root and a text view, to an EffectViewModel and
 * forwards taps on the text view to it. The constructor maps the views, creates one click callback
 * with source id 1, and calls invalidateAll, which sets dirty bit 0x2 and schedules a rebind. When
 * the framework later runs executeBindings, that bit makes it attach the callback to the text view
 * through the library's onDebounceClick adapter. A tap then reaches _internalCallbackOnClick,
 * which calls onClickGrantAccess on whatever view model is set at that moment.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentEffectScreenEmptyBindingImpl extends ContentEffectScreenEmptyBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ContentEffectScreenEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array, whose slots 0 and 1 hold the root and the text
        // view read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentEffectScreenEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests
                // only 0x2, so that bit has no effect anyway.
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
        // 11 is the viewModel variable id, the same one notifyPropertyChanged uses below; any
        // other id returns false and stores nothing.
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.EffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.EffectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model does not reattach the
            // listener; the click handler reads mViewModel at tap time instead.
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
            // The flags are copied and reset under the lock, so flags set while binding runs mark
            // a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView1, mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;



        // mViewModel was copied into a local once, so the null test and the call use the same
        // reference; with no view model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickGrantAccess();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
