/*
 * Wires the item_main_bottom_effect layout so that a tap on the effect image calls the listener's
 * onClickItem and a long press calls onLongClickItem, each with the current item and position.
 * mapBindings locates the views in four slots, two of them found by id through sViewsWithIds. The
 * setters only set dirty bits and request a rebind, and executeBindings acts on the invalidate-all
 * bit alone, attaching both listeners once. Item, position and listener are read from the fields
 * at event time, so changing them needs no view update.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

public class ItemMainBottomEffectBindingImpl extends ItemMainBottomEffectBinding implements com.evnerio.uglyface.generated.callback.OnLongClickListener.Listener, com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no tags are found by id: viewBorder goes to slot 2 and iv_loading to
        // slot 3, while slots 0 and 1 hold the tagged root and image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBorder, 2);
        sViewsWithIds.put(R.id.iv_loading, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemMainBottomEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 imgEffect, 2 viewBorder, 3 ivLoading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainBottomEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Only the tagged views have their plain tag cleared after lookup; viewBorder and
        // ivLoading were found by id and keep theirs.
        this.imgEffect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.evnerio.uglyface.generated.callback.OnLongClickListener(this, 2);
        // Source ids 2 and 1 identify the two handlers; both callbacks route back through the
        // Listener interfaces this class implements to the _internalCallback methods below.
        mCallback26 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit and the only one executeBindings acts on.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 4 and 6 map to item, itemPosition and listener; other ids return false, and a
        // wrongly typed value throws ClassCastException.
        if (3 == variableId) {
            setItem((com.evnerio.uglyface.data.model.Effect) variable);
        }
        else if (4 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setListener((com.evnerio.uglyface.adapter.EffectItemAdapter.IEffectItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnerio.uglyface.data.model.Effect Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit starts a rebind pass that matches no check in executeBindings, so
            // nothing on screen changes; the item only reaches the listener on tap or long press.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.evnerio.uglyface.adapter.EffectItemAdapter.IEffectItemAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
        com.evnerio.uglyface.data.model.Effect item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.evnerio.uglyface.adapter.EffectItemAdapter.IEffectItemAdapter listener = mListener;

        // Example: after setItem the flags are 0x1 and 0x1 & 0x8 is 0, so the pass does nothing;
        // after the constructor's invalidateAll they are 0x8 and both listeners are attached.
        if ((dirtyFlags & 0x8L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.imgEffect, mCallback26);
            // Set directly, unlike the tap, which goes through onDebounceClick.
            this.imgEffect.setOnLongClickListener(mCallback27);
        }
    }
    /**
     * Handles long presses from mCallback27 (source id 2); sourceId and the pressed view are not
     * used.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evnerio.uglyface.data.model.Effect item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.evnerio.uglyface.adapter.EffectItemAdapter.IEffectItemAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onLongClickItem
        boolean listenerOnLongClickItemResult = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // listener.onLongClickItem(item, itemPosition)
            listenerOnLongClickItemResult = listener.onLongClickItem(item, itemPosition);
        }
        // Returns the listener's answer, or false when no listener is set, which leaves the long
        // press unconsumed for the framework.
        return listenerOnLongClickItemResult;
    }
    /**
     * Handles taps from mCallback26 (source id 1); sourceId and the tapped view are not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evnerio.uglyface.data.model.Effect item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.evnerio.uglyface.adapter.EffectItemAdapter.IEffectItemAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Fields are read into locals once so the call uses one consistent set; a null listener
        // drops the tap, while a null item or position is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickItem(item, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPosition
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
