/*
 * Drives one row in the bottom effect list. The effect name sets both the thumbnail and a caption,
 * a border view reflects whether the item matches the selected effect and the more-effect flag,
 * and two debounced clicks report either the item or a favorite tap to the listener. Besides plain
 * setters, it observes a LiveData in slot 0 and a StateFlow in slot 1, so changes inside them also
 * set dirty bits through onFieldChange. executeBindings clears the bits under the lock and runs
 * only the view updates whose mask overlaps them.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.evnerio.uglyface.R;

public class ItemChildBottomEffectBindingImpl extends ItemChildBottomEffectBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // viewBorder and iv_favorite are found by id and stored at slots 5 and 6 because no
        // binding expression targets them; slots 0 to 4 are filled from the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBorder, 5);
        sViewsWithIds.put(R.id.iv_favorite, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 is the view passed to changeBorderSelectedEffect; the viewBorder field is a separate
     * view at slot 5.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * mCallback19 (source id 1) goes on imgEffect and reports an item click; mCallback20 (source
     * id 2) goes on frFavorite and reports a favorite click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemChildBottomEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the border view, the image, the favorite frame, the caption and
        // the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChildBottomEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for selectedEffect and
        // isSelectedMoreEffect.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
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
        mCallback19 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bits are 0x1 selectedEffect, 0x2 isSelectedMoreEffect, 0x4 item, 0x8 itemPosition, 0x10
     * listener and 0x20 full invalidation; this sets 0x20 alone, replacing the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids match the setters' notifyPropertyChanged calls: 3 is item, 4 itemPosition, 9
        // selectedEffect, 2 isSelectedMoreEffect and 6 listener; any other id returns false.
        boolean variableSet = true;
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
            setListener((com.evnerio.uglyface.adapter.ChildBottomEffectAdapter.IChildBottomEffectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        // Moves the slot-0 observer from any previous LiveData to the new one, so the new holder's
        // later value changes reach onChangeSelectedEffect.
        updateLiveDataRegistration(0, SelectedEffect);
        this.mSelectedEffect = SelectedEffect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsSelectedMoreEffect(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> IsSelectedMoreEffect) {
        // Does the same for the StateFlow in slot 1, so its emissions reach
        // onChangeIsSelectedMoreEffect.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, IsSelectedMoreEffect);
        this.mIsSelectedMoreEffect = IsSelectedMoreEffect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(@Nullable com.evnerio.uglyface.adapter.ChildBottomEffectAdapter.IChildBottomEffectListener Listener) {
        // Listener and itemPosition changes set bits (0x10 and 0x8) that no executeBindings mask
        // includes; the click callbacks read these fields directly when clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the selected-effect LiveData and 1 the
        // StateFlow; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedEffect((androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect>) object, fieldId);
            case 1 :
                return onChangeIsSelectedMoreEffect((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole value, counts; returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeSelectedEffect(androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> SelectedEffect, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change made during
            // binding causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.data.model.Effect item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        androidx.lifecycle.MutableLiveData<com.evnerio.uglyface.data.model.Effect> selectedEffect = mSelectedEffect;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> isSelectedMoreEffect = mIsSelectedMoreEffect;
        com.evnerio.uglyface.adapter.ChildBottomEffectAdapter.IChildBottomEffectListener listener = mListener;
        java.lang.String itemName = null;
        com.evnerio.uglyface.data.model.Effect selectedEffectValue = null;
        java.lang.Boolean isSelectedMoreEffectValue = null;

        // 0x27 covers selectedEffect, isSelectedMoreEffect, item and full invalidation, so the
        // border inputs are re-read when any of them changes.
        if ((dirtyFlags & 0x27L) != 0) {


            // read selectedEffect.getValue()
            selectedEffectValue = (selectedEffect != null) ? selectedEffect.getValue() : null;
            // read isSelectedMoreEffect.getValue()
            isSelectedMoreEffectValue = (isSelectedMoreEffect != null) ? isSelectedMoreEffect.getValue() : null;
            // Example: a new selected-effect value sets only 0x1. Because 0x1 & 0x27 is non-zero,
            // both values are read, but 0x1 & 0x24 is 0, so itemName stays null and the image and
            // caption are left alone.
            if ((dirtyFlags & 0x24L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }
        // Click handlers are installed only on a full invalidation; the callbacks never change and
        // read their data when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.frFavorite, mCallback20);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.imgEffect, mCallback19);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The same name drives both the thumbnail and the caption; a null item passes a null
            // name to both.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setImageMainEffect(this.imgEffect, itemName, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemName);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The border is recomputed from the item together with both unwrapped values; each
            // value is null when its holder is null.
            com.evnerio.uglyface.adapter.BindingAdaptersKt.changeBorderSelectedEffect(this.mboundView1, item, selectedEffectValue, isSelectedMoreEffectValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which callback fired: 1 comes from imgEffect and 2 from frFavorite.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.evnerio.uglyface.data.model.Effect item = mItem;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // listener
                com.evnerio.uglyface.adapter.ChildBottomEffectAdapter.IChildBottomEffectListener listener = mListener;
                // listener.onClickItem(item, itemPosition)
                boolean listenerJavaLangObjectNull = false;



                // A null listener drops the item click.
                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {


                    listener.onClickItem(item, itemPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.evnerio.uglyface.data.model.Effect item = mItem;
                // listener
                com.evnerio.uglyface.adapter.ChildBottomEffectAdapter.IChildBottomEffectListener listener = mListener;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // listener.onClickFavorite(item, itemPosition)
                boolean listenerJavaLangObjectNull = false;



                // A null listener drops the favorite click as well.
                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {


                    listener.onClickFavorite(item, itemPosition);
                }
                break;
            }
        }
    }
}
