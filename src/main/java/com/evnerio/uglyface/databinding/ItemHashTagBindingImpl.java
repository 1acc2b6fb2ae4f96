/*
 * Binds a PreviewHashtag to the item_hash_tag layout, whose root is a single text view showing the
 * item's previewHashtag. setItem stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and pushes the text when
 * the item bit or the invalidate-all bit is set. The dirty bits are the only state shared between
 * the setter and the binding pass.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHashTagBindingImpl extends ItemHashTagBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemHashTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHashTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // Slot 0 of the mapped views is the root text view itself; its plain tag is cleared once
        // mapBindings has located it, then setRootTag registers this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means every expression is stale; it replaces the all-ones start value so
                // the first pass refreshes the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is item; any other id returns false so a caller can tell the variable is
        // not part of this layout, and a non-PreviewHashtag value throws ClassCastException on the
        // cast.
        if (3 == variableId) {
            setItem((com.evnerio.uglyface.data.model.PreviewHashtag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnerio.uglyface.data.model.PreviewHashtag Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        com.evnerio.uglyface.data.model.PreviewHashtag item = mItem;
        java.lang.String itemPreviewHashtag = null;

        // Mask 0x3 covers the item bit and the invalidate-all bit: flags are 0x1 after setItem and
        // 0x2 after invalidateAll, and both pass. A null item leaves the text set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.previewHashtag
                    itemPreviewHashtag = item.getPreviewHashtag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemPreviewHashtag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
