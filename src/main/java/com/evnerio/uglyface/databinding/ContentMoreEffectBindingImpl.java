/*
 * Implements the content_more_effect binding, whose only dynamic behaviour is a click handler on
 * the image view. The tagged views (root and image view) take slots 0 and 1 of the bindings array,
 * while the tab layout and view pager, matched by ID only, take fixed slots 2 and 3. The
 * constructor creates a callback with source id 1 and calls invalidateAll; the next
 * executeBindings sees dirty bit 0x2 and attaches the callback via onDebounceClick. Taps reach
 * _internalCallbackOnClick, which calls onClickSearchEffect on the current view model if one is
 * set.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.EffectViewModel;

public class ContentMoreEffectBindingImpl extends ContentMoreEffectBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each ID to its slot in the bindings array, so mapBindings can place views that
        // carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_title, 2);
        sViewsWithIds.put(R.id.viewpager_effect, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ContentMoreEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentMoreEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.evnerio.uglyface.ui.widgets.tablayout.MyTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Only the two tagged views have tags to clear; the ID-only views never carried one.
        this.clBottomEffectRoot.setTag(null);
        this.ivDiscovery.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings acts on.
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
        // 11 is the viewModel id; for any other id nothing is stored, and false tells the caller
        // the variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((EffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EffectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores 0x1, so the click handler picks up a new view model at tap
            // time rather than through a rebind.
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
            // The flags are copied and cleared under the lock, so a concurrent setViewModel marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivDiscovery, mCallback34);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnerio.uglyface.viewmodel.EffectViewModel viewModel = mViewModel;



        // A tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickSearchEffect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
