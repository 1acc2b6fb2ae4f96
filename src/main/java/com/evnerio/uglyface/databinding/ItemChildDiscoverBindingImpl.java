/*
 * Binds one Discover item row: it puts the item's short-video string into the image view imgEffect
 * and its tag list into a text view, and it wires the image and the favorite icon to a listener.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and clears them, and it updates only the views whose
 * inputs changed. The two click callbacks are built in the constructor with source ids 1 and 2,
 * and they come back through _internalCallbackOnClick. That method reads the current item,
 * position and listener at click time. The constructor ends with invalidateAll, and that call is
 * what makes the first pass attach the click handlers.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChildDiscoverBindingImpl extends ItemChildDiscoverBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views bound by id
     * alone, so mapBindings collects only the tagged views.
     */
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ItemChildDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 4 bound views. In the private constructor, index 0 is the
        // ConstraintLayout root, 1 is imgEffect, 2 is the text view and 3 is ivFavorite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.imgEffect.setTag(null);
        this.ivFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The binding is attached to root so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, leaving only 0x8. That bit matches both
                // the 0x8 test and the 0x9 test in executeBindings, so a full pass attaches the
                // clicks and also rebinds the image and tags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from any setter or invalidateAll call until the next
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.evnerio.uglyface.data.model.Discover) variable);
        }
        else if (4 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setListener((com.evnerio.uglyface.adapter.ChildDiscoverAdapter.IChildDiscoverAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnerio.uglyface.data.model.Discover Item) {
        // Bit 0x1 is part of the 0x9 mask, so a new item rebinds the image and the tags on the
        // next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // Bit 0x2 is in no mask that executeBindings tests. The position is only read when a click
        // is handled.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.evnerio.uglyface.adapter.ChildDiscoverAdapter.IChildDiscoverAdapter Listener) {
        // Bit 0x4 is likewise tested by no binding step. The listener is looked up fresh on each
        // click, so replacing it takes effect at once.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A setter that runs during this pass
            // therefore marks the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.data.model.Discover item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.evnerio.uglyface.adapter.ChildDiscoverAdapter.IChildDiscoverAdapter listener = mListener;
        // read item.getShortVideo()
        java.lang.String itemShortVideo = null;
        // read item.getTags()
        java.util.List<java.lang.String> itemTags = null;
        // 0x9 is the item bit or the full-rebind bit. A null item leaves both values null, and
        // those nulls are still passed to the adapters below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.getShortVideo()
                itemShortVideo = item.getShortVideo();
                // read item.getTags()
                itemTags = item.getTags();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on a full invalidation, because the callbacks are
            // final and never change.
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.imgEffect, this.mCallback1);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivFavorite, this.mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setImageDiscover(this.imgEffect, itemShortVideo);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setTagDiscover(this.mboundView2, itemTags);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.evnerio.uglyface.data.model.Discover item = mItem;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // listener
                com.evnerio.uglyface.adapter.ChildDiscoverAdapter.IChildDiscoverAdapter listener = mListener;
                // With no listener the click is ignored. A null item or position is passed on
                // unchanged.
                if (listener != null) {
                    listener.onClickItem(item, itemPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.evnerio.uglyface.data.model.Discover item = mItem;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // listener
                com.evnerio.uglyface.adapter.ChildDiscoverAdapter.IChildDiscoverAdapter listener = mListener;
                // This works the same as case 1 but reports a favorite-icon click.
                if (listener != null) {
                    listener.onClickFavorite(item, itemPosition);
                }
                break;
            }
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
