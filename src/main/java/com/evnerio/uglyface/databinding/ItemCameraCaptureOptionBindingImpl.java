/*
 * Binds one camera-option row whose root is an AppCompatTextView: the text shows the item's type
 * name, and a debounced click passes the current item and position to the listener. Setters store
 * a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose mask matches. Clicks go through a generated
 * OnClickListener that calls back into _internalCallbackOnClick, which reads the fields at click
 * time.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCameraCaptureOptionBindingImpl extends ItemCameraCaptureOptionBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so the single view comes from its tag.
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    /**
     * Created once in the constructor with source id 1, and attached to the root view only on a
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCameraCaptureOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCameraCaptureOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to
        // listSelected.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the initial -1, are
                // replaced by the full-invalidation bit alone.
                mDirtyFlags = 0x10L;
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
        // The ids match those passed to notifyPropertyChanged in the setters: 3 is item, 4
        // itemPosition, 6 listener and 5 listSelected.
        if (3 == variableId) {
            setItem((com.evnerio.uglyface.data.EffectCameraState) variable);
        }
        else if (4 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setListener((com.evnerio.uglyface.adapter.BottomCameraOptionBarAdapter.IListenerSelectCameraOption) variable);
        }
        else if (5 == variableId) {
            setListSelected((androidx.lifecycle.MutableLiveData<java.util.Stack<com.evnerio.uglyface.data.EffectCameraState>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnerio.uglyface.data.EffectCameraState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.evnerio.uglyface.adapter.BottomCameraOptionBarAdapter.IListenerSelectCameraOption Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind and registers no observer,
     * and executeBindings never reads it.
     */
    public void setListSelected(@Nullable androidx.lifecycle.MutableLiveData<java.util.Stack<com.evnerio.uglyface.data.EffectCameraState>> ListSelected) {
        this.mListSelected = ListSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListSelected((androidx.lifecycle.MutableLiveData<java.util.Stack<com.evnerio.uglyface.data.EffectCameraState>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed, and returning true lets the base class
     * schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeListSelected(androidx.lifecycle.MutableLiveData<java.util.Stack<com.evnerio.uglyface.data.EffectCameraState>> ListSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerio.uglyface.data.EffectCameraState item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.evnerio.uglyface.adapter.BottomCameraOptionBarAdapter.IListenerSelectCameraOption listener = mListener;
        java.lang.String itemTypeName = null;

        // 0x12 covers item (0x2) and full invalidation (0x10); for example, after only setItem,
        // 0x2 & 0x12 = 0x2, so the name is read, and a null item leaves it null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                }
        }
        // The debounced handler is installed only on a full invalidation, since mCallback18 never
        // changes and reads its data when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView0, mCallback18);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTypeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evnerio.uglyface.data.EffectCameraState item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.evnerio.uglyface.adapter.BottomCameraOptionBarAdapter.IListenerSelectCameraOption listener = mListener;
        // listener.onClickCameraOption(item, itemPosition)
        boolean listenerJavaLangObjectNull = false;



        // With no listener set the click is dropped; sourceId is not checked because this binding
        // creates only one callback.
        listenerJavaLangObjectNull = (((listener) != (null)));
        if (listenerJavaLangObjectNull) {


            listener.onClickCameraOption(item, itemPosition);
        }
    }
}
