/*
 * Binds one Effect search result: its name to a text view and to the effect image, a selection
 * border on a plain view, and two tap targets. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. The selectedEffect LiveData and the isSelectedMoreEffect
 * StateFlow are also registered as observed fields 0 and 1, so their emissions set the same bits
 * through onFieldChange. executeBindings takes a snapshot of the bits, clears them, reads values
 * only for the groups that changed and updates just those views. Taps dispatch by source id and
 * read the current values when they arrive.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.baseandroid.baselibrary.adapter.BindingAdaptersKt;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.generated.callback.OnClickListener;

public class ItemResultSearchEffectByTagBottomSheetBindingImpl extends ItemResultSearchEffectByTagBottomSheetBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts iv_favorite in slot 5 of the mapped array, so it is captured even though no
        // expression is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_favorite, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemResultSearchEffectByTagBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 hold the views marked for binding, and 5 is filled from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemResultSearchEffectByTagBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for selectedEffect and slot 1 for isSelectedMoreEffect,
        // matching the registration calls in their setters.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.frFavorite.setTag(null);
        this.imgEffect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit; it lies in both the 0x24 and 0x27 masks, so a full
                // pass sets the name, image, text, border and both click callbacks.
                mDirtyFlags = 0x20L;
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
        // An id that matches none of the five variables is ignored and reported as false.
        boolean variableSet = true;
        // 3: item, 4: itemPosition, 9: selectedEffect, 2: isSelectedMoreEffect, 6: listener
        if (3 == variableId) {
            setItem((com.evnerio.uglyface.data.model.Effect) variable);
        }
        else if (4 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setSelectedEffect((androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect>) variable);
        }
        else if (2 == variableId) {
            setIsSelectedMoreEffect((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setListener((com.evnerio.uglyface.adapter.SearchEffectResultByTagAdapter.IResultSearchEffectBottomSheetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits: 0x1 selectedEffect, 0x2 isSelectedMoreEffect, 0x4 item, 0x8 itemPosition, 0x10
     * listener, 0x20 full pass. The 0x8 and 0x10 bits feed no view, because those values are read
     * at tap time.
     */
    public void setItem(@Nullable com.evnerio.uglyface.data.model.Effect Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSelectedEffect(@Nullable androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> SelectedEffect) {
        // Points observed field 0 at the new LiveData, so later value changes reach onFieldChange
        // without another setter call.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect>) SelectedEffect);

        this.mSelectedEffect = SelectedEffect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsSelectedMoreEffect(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> IsSelectedMoreEffect) {
        // Same for the StateFlow, as observed field 1; its emissions arrive through onFieldChange
        // as well.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, (kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) IsSelectedMoreEffect);

        this.mIsSelectedMoreEffect = IsSelectedMoreEffect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(@Nullable com.evnerio.uglyface.adapter.SearchEffectResultByTagAdapter.IResultSearchEffectBottomSheetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field ids 0 and 1 match the registration slots used by the two setters.
                return onChangeSelectedEffect((androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect>) object, fieldId);
            case 1 :
                return onChangeIsSelectedMoreEffect((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedEffect(androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> SelectedEffect, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A new selected value sets only 0x1, which re-runs just the border binding.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelectedMoreEffect(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> IsSelectedMoreEffect, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Emissions set 0x2, which, like 0x1, re-runs only the border binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives later sets a fresh bit instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.data.model.Effect item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> selectedEffect = mSelectedEffect;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> isSelectedMoreEffect = mIsSelectedMoreEffect;
        com.evnerio.uglyface.adapter.SearchEffectResultByTagAdapter.IResultSearchEffectBottomSheetListener listener = mListener;

        java.lang.String itemName = null;
        com.evnerio.uglyface.data.model.Effect selectedEffectGetValue = null;
        java.lang.Boolean isSelectedMoreEffectGetValue = null;

        // Example: a new selectedEffect value sets 0x1; 0x1 & 0x27 is nonzero, so the values are
        // read, but 0x1 & 0x24 is zero, so itemName stays null and the name and image updates
        // below are skipped.
        if ((dirtyFlags & 0x27L) != 0) {

            // itemName is read only when the item changed or on the full pass, which is the same
            // mask as the block that uses it.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // A null holder leaves its value null, and the null is passed to the border adapter as
            // it is.
            if (selectedEffect != null) {
                    // read selectedEffect.getValue()
                    selectedEffectGetValue = selectedEffect.getValue();
            }
            if (isSelectedMoreEffect != null) {
                    // read isSelectedMoreEffect.getValue()
                    isSelectedMoreEffectGetValue = isSelectedMoreEffect.getValue();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The frame carries the favorite callback (source 2) and the image the item callback
            // (source 1); both are set only on the full pass.
            BindingAdaptersKt.onDebounceClick(this.frFavorite, mCallback33);
            BindingAdaptersKt.onDebounceClick(this.imgEffect, mCallback32);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null item gives a null name for both the image and the text.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setImageMainEffect(this.imgEffect, itemName, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemName);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The border receives the raw item and the two current observed values, any of which
            // may be null.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.changeBorderSelectedEffect(this.mboundView1, item, selectedEffectGetValue, isSelectedMoreEffectGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the fields at tap time, so the latest setter values are used; a click
        // is dropped while no listener is set.
        switch(sourceId) {
            // 1: effect image clicked
            case 1: {
                // localize variables for thread safety
                // item
                com.evnerio.uglyface.data.model.Effect item = mItem;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // listener
                com.evnerio.uglyface.adapter.SearchEffectResultByTagAdapter.IResultSearchEffectBottomSheetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickItem(item, itemPosition);
                }
                break;
            }
            // 2: favorite clicked
            case 2: {
                // localize variables for thread safety
                // item
                com.evnerio.uglyface.data.model.Effect item = mItem;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // listener
                com.evnerio.uglyface.adapter.SearchEffectResultByTagAdapter.IResultSearchEffectBottomSheetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Favorite taps report the same item and position as image taps, but through
                    // onClickFavorite.
                    listener.onClickFavorite(item, itemPosition);
                }
                break;
            }
        }
    }
}
