/*
 * Binds one search-result effect row (a framed image, a name label, a border view and a favorite
 * frame) to an Effect item, its position, a shared selected-effect LiveData, a more-effects
 * StateFlow and a click listener. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views that depend on them. Changes to the LiveData or StateFlow value reach the same path
 * through onFieldChange. Image and favorite clicks go through two numbered callbacks into
 * _internalCallbackOnClick, which reads the item, position and listener current at click time.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.generated.callback.OnClickListener;

public class ItemSearchEffectBottomSheetBindingImpl extends ItemSearchEffectBottomSheetBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only R.id.iv_favorite is looked up by id, into binding slot 5; mapBindings fills the other
     * slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final AppCompatTextView mboundView4;
    // holder for activeProperties/dirtyFlags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_favorite, 5);
    }

    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public ItemSearchEffectBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 views: slots 0 to 4 from the layout and slot 5 from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSearchEffectBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the selected-effect LiveData
        // and slot 1 for the more-effects StateFlow, matching the ids used in onFieldChange. Slots
        // 3, 2 and 5 become frFavorite, imgEffect and the third image view held by the parent
        // class.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        // The view tags are cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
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
        mCallback14 = new OnClickListener(this, 1);
        // Callback id 1 (mCallback14, the image) and id 2 (mCallback15, the favorite frame) select
        // the branch taken in _internalCallbackOnClick.
        mCallback15 = new OnClickListener(this, 2);
        // Forces the first full pass, which is also the only pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x20 alone, the full-refresh bit; every mask in
                // executeBindings includes it, so no other bit is needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observed value change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 4, 9, 2 and 6 map to item, position, selected effect, more-effects flag and
        // listener; any other id changes nothing and returns false.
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
            setListener((com.evnerio.uglyface.adapter.ChildSearchEffectBottomSheetAdapter.IChildSearchEffectBottomSheetAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnerio.uglyface.data.model.Effect Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 refreshes the image, the name text and the border on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x8 is checked by no view update; the position is only read when a click is
            // handled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelectedEffect(@Nullable androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> SelectedEffect) {
        // Moves the observer from the previous LiveData to the new one, so later value changes
        // arrive at onFieldChange with local field id 0.
        updateLiveDataRegistration(0, SelectedEffect);
        this.mSelectedEffect = SelectedEffect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedMoreEffect(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> IsSelectedMoreEffect) {
        // Same as for the LiveData, but observing the StateFlow in local slot 1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, IsSelectedMoreEffect);
        this.mIsSelectedMoreEffect = IsSelectedMoreEffect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.evnerio.uglyface.adapter.ChildSearchEffectBottomSheetAdapter.IChildSearchEffectBottomSheetAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 also triggers no view update, because the listener is looked up at click
            // time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; local ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedEffect((androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect>) object, fieldId);
            case 1 :
                return onChangeIsSelectedMoreEffect((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedEffect(androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> SelectedEffect, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelectedMoreEffect(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> IsSelectedMoreEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag bits are 0x1 selected effect, 0x2 more-effects flag, 0x4 item, 0x8 position, 0x10
     * listener and 0x20 full refresh. Mask 0x27 means the item, either observed value or a full
     * refresh changed; 0x24 means the item or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.data.model.Effect item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> selectedEffect = mSelectedEffect;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> isSelectedMoreEffect = mIsSelectedMoreEffect;
        com.evnerio.uglyface.adapter.ChildSearchEffectBottomSheetAdapter.IChildSearchEffectBottomSheetAdapter listener = mListener;
        java.lang.String itemName = null;
        com.evnerio.uglyface.data.model.Effect effect = null;
        java.lang.Boolean isSelectedMoreEffectGetValue = null;

        // Example: after only setItem the flags are 0x4, so both 0x27 and 0x24 match and the name,
        // selected value and flag are all read. After only a LiveData change they are 0x1, so the
        // name is skipped and stays null, but nothing under 0x24 runs to use it.
        if ((dirtyFlags & 0x27L) != 0) {

                if ((dirtyFlags & 0x24L) != 0) {
                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }
                }
            // A null LiveData or StateFlow leaves its value null, and that null is passed on to
            // the border adapter.
            if (selectedEffect != null) {
                // read selectedEffect.getValue()
                effect = selectedEffect.getValue();
            }
            if (isSelectedMoreEffect != null) {
                // read isSelectedMoreEffect.getValue()
                isSelectedMoreEffectGetValue = isSelectedMoreEffect.getValue();
            }
        }
        // Only the full-refresh bit attaches the listeners, because the two callback objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.frFavorite, mCallback15);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.imgEffect, mCallback14);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The image and the label both get the item's name, which is null when the item is
            // null.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setImageMainEffect(this.imgEffect, itemName, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemName);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The border depends on the item, the current selected effect and the more-effects
            // flag, so a change to any of the three redraws it.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.changeBorderSelectedEffect(this.mboundView1, item, effect, isSelectedMoreEffectGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, not when the row was bound, so the listener gets
        // the latest item and position, either of which may be null; with no listener the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evnerio.uglyface.data.model.Effect item = mItem;
                java.lang.Integer itemPosition = mItemPosition;
                com.evnerio.uglyface.adapter.ChildSearchEffectBottomSheetAdapter.IChildSearchEffectBottomSheetAdapter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickItem(item, itemPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evnerio.uglyface.data.model.Effect item = mItem;
                java.lang.Integer itemPosition = mItemPosition;
                com.evnerio.uglyface.adapter.ChildSearchEffectBottomSheetAdapter.IChildSearchEffectBottomSheetAdapter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source 2 passes the same item and position as source 1, but to
                    // onClickFavorite.
                    listener.onClickFavorite(item, itemPosition);
                }
                break;
            }
        }
    }
}
