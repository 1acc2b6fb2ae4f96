/*
 * Shows a hashtag suggestion as "#" plus the item string in the root text view, underlined, and
 * forwards clicks on it to the listener with the item and its position. The three setters store
 * their value, set one dirty bit each and request a rebind. executeBindings snapshots and clears
 * the bits, sets the text when the item or invalidate-all bit is set, and wires the click and
 * underline only on the invalidate-all bit. The click path reads the current fields when a click
 * arrives, so a later setListener or setItemPosition takes effect without a rebind.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHashTagSuggestion1BindingImpl extends ItemHashTagSuggestion1Binding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemHashTagSuggestion1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHashTagSuggestion1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // The root text view is slot 0; its plain tag is cleared once it has been located, and
        // setRootTag then registers this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit; it replaces the all-ones start value and is
                // the only bit that triggers the click and underline setup.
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
        // value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setListener((com.evnerio.uglyface.adapter.HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x2 alone matches neither mask in executeBindings, so a position change rebinds
            // no view; the new position is used only by the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.evnerio.uglyface.adapter.HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 likewise updates no view; the listener is looked up when a click arrives.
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
        java.lang.String item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.evnerio.uglyface.adapter.HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener listener = mListener;
        java.lang.String stringFormatJavaLangStringItem = null;

        // Mask 0x9 is the item bit or the invalidate-all bit. An item "cat" gives "#cat", and Java
        // string concatenation turns a null item into "#null".
        if ((dirtyFlags & 0x9L) != 0) {



                // read ("#") + (item)
                stringFormatJavaLangStringItem = ("#") + (item);


                // The concatenation is never null, so this branch always runs and toString returns
                // the same string.
                if (stringFormatJavaLangStringItem != null) {
                    // read ("#") + (item)
                    stringFormatJavaLangStringItem = (stringFormatJavaLangStringItem).toString();
                }
        }
        // Runs on the first pass and after invalidateAll only, attaching mCallback48 through
        // onDebounceClick and underlining the text; no setter sets 0x8, so these calls are not
        // repeated on item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView0, mCallback48);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setUnderlineText(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, stringFormatJavaLangStringItem);
        }
    }
    /**
     * Receives clicks from mCallback48, which was created with source id 1; sourceId and the
     * clicked view are not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        java.lang.String item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.evnerio.uglyface.adapter.HashtagSuggestionItemAdapter.IHashtagSuggestionItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Fields are copied to locals first so one click sees a single set of values; with no
        // listener the click is dropped, and item or position may still reach onClickItem as null.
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
