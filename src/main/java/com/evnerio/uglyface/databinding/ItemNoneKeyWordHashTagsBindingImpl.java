/*
 * Binds one hashtag string to a single text view and forwards taps on it. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them and rewrites only the view properties whose bits are set. The click
 * callback is wired once, on the full pass, and reads the current item, position and listener only
 * when a tap arrives, so later setter calls take effect without rewiring.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseandroid.baselibrary.adapter.BindingAdaptersKt;
import com.evnerio.uglyface.generated.callback.OnClickListener;

public class ItemNoneKeyWordHashTagsBindingImpl extends ItemNoneKeyWordHashTagsBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoneKeyWordHashTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one bound view into a single slot; with no included layouts and
        // no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNoneKeyWordHashTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the text, underline and click callback are all applied
        // before the view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit; it alone satisfies both the 0x8 and 0x9 masks in
                // executeBindings, so every view property is rewritten.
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
        // Returns false only once executeBindings has cleared every pending bit.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the three variables leaves the binding unchanged and returns
        // false, so the caller knows it was not consumed here.
        boolean variableSet = true;
        // 3: item, 4: itemPosition, 6: listener
        if (3 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setListener((com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter.INoneKeywordHashTagAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits: 0x1 item, 0x2 itemPosition, 0x4 listener, 0x8 full pass. Only 0x1 changes the view;
     * position and listener are read at click time.
     */
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter.INoneKeywordHashTagAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change callback can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs after this point sets a fresh bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter.INoneKeywordHashTagAdapter listener = mListener;

        java.lang.String itemMboundView0 = null;

        // Example: after setItem("cat") only 0x1 is set; 0x1 & 0x9 is nonzero, so the text becomes
        // "#cat", while 0x1 & 0x8 is zero, so the click and underline are not reapplied. A null
        // item yields "#null" by string concatenation.
        if ((dirtyFlags & 0x9L) != 0) {



                // read item
                itemMboundView0 = ("#" + item);
        }
        // The click callback and the underline depend on no variable, so they are set only on the
        // full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.onDebounceClick(this.mboundView0, mCallback14);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setUnderlineText(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemMboundView0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        java.lang.String item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter.INoneKeywordHashTagAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // A tap is dropped while no listener is set; otherwise the listener receives the item and
        // position current at tap time, either of which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickItem(item, itemPosition);
        }
    }
}
