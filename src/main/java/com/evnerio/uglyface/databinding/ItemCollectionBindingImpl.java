/*
 * Binds one collection item: a preview image from the media file path, a duration text, a
 * selection icon and a "more" button. It routes click, long-click and more-click events to the
 * listener with the current item and position. Two inputs are observed, the UI-state flow in slot
 * 0 and the selected-media LiveData in slot 1, and their changes reach onFieldChange, which sets
 * the same dirty bits as the setters. executeBindings takes the bits and clears them, computes
 * each derived value only when one of its input bits is set, and then applies the values to the
 * views. invalidateAll sets 0x20, which matches every mask and is the only path that attaches the
 * click handlers.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.evnerio.uglyface.R;
import com.evnerio.uglyface.data.model.MyMedia;
import com.evnerio.uglyface.viewmodel.CollectionViewModel;

import java.util.Stack;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ItemCollectionBindingImpl extends ItemCollectionBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener, com.evnerio.uglyface.generated.callback.OnLongClickListener.Listener {

  /**
   * Both tables are null: there are no included layouts and no id-only views to collect.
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
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  // listeners
  private final android.view.View.OnClickListener mCallback13;

  private final android.view.View.OnClickListener mCallback11;

  private final android.view.View.OnLongClickListener mCallback12;

  public ItemCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five tagged views are mapped: index 0 is the root layout, 1 is ivPreview, 2 is ivMore, 3 is
    // ivSelect and 4 is the duration text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observation slots are reserved: slot 0 for the UI-state flow and slot 1 for the
    // selected-media LiveData.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.ivMore.setTag(null);
    this.ivPreview.setTag(null);
    this.ivSelect.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
    mCallback12 = new com.evnerio.uglyface.generated.callback.OnLongClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x20 is set here, and every mask in executeBindings includes it, so the next pass
      // recomputes every view.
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
    boolean variableSet = true;
    // Ids map as follows: 10 is uiState, 3 is item, 6 is listener, 4 is itemPosition and 5 is
    // listSelected. An unknown id returns false.
    if (10 == variableId) {
      setUiState((kotlinx.coroutines.flow.MutableStateFlow<com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState>) variable);
    }
    else if (3 == variableId) {
      setItem((com.evnerio.uglyface.data.model.MyMedia) variable);
    }
    else if (6 == variableId) {
      setListener((com.evnerio.uglyface.adapter.CollectionItemAdapter.ICollectionItemAdapter) variable);
    }
    else if (4 == variableId) {
      setItemPosition((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
      setListSelected((androidx.lifecycle.MutableLiveData<java.util.Stack<com.evnerio.uglyface.data.model.MyMedia>>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiState(
      @Nullable MutableStateFlow<CollectionViewModel.UiState> UiState) {
    // Registering in slot 0 moves observation from the old flow to the new one, so later emissions
    // arrive as onFieldChange(0, ...).
    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, UiState);
    this.mUiState = UiState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.evnerio.uglyface.data.model.MyMedia Item) {
    // Bit 0x4 appears in masks 0x24 and 0x26, so a new item reloads the preview and duration and
    // re-checks its selection.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setListener(
      @Nullable com.evnerio.uglyface.adapter.CollectionItemAdapter.ICollectionItemAdapter Listener) {
    // Bit 0x8 is in no binding mask. The listener is only read when a click or long-click is
    // handled.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
    // Bit 0x10 is also in no binding mask, and the position is only read when a click arrives.
    this.mItemPosition = ItemPosition;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setListSelected(
      @Nullable MutableLiveData<Stack<MyMedia>> ListSelected) {
    // Slot 1 now observes this LiveData, so a change in its value sets 0x2 through
    // onChangeListSelected.
    updateLiveDataRegistration(1, ListSelected);
    this.mListSelected = ListSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number tells which observed object changed: 0 is the flow and 1 is the LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeUiState((kotlinx.coroutines.flow.MutableStateFlow<com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState>) object, fieldId);
      case 1 :
        return onChangeListSelected((androidx.lifecycle.MutableLiveData<java.util.Stack<com.evnerio.uglyface.data.model.MyMedia>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUiState(
      MutableStateFlow<CollectionViewModel.UiState> UiState, int fieldId) {
    // fieldId 0 stands for the whole value changing and marks uiState dirty. Any other id returns
    // false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListSelected(
      MutableLiveData<Stack<MyMedia>> ListSelected, int fieldId) {
    // For the selection LiveData, fieldId 0 marks bit 0x2, which drives the select icon and ivMore
    // visibility.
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
      // The bits are copied and cleared under the lock, so changes made during this pass set bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.MutableStateFlow<com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState> uiState = mUiState;
    // read uiState.getValue() == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected
    boolean uiStateGetValueCom_evnerioUglyfaceViewmodelCollectionViewModelUiStateSelected = false;
    // uiState.getValue()
    com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState uiStateGetValue = null;
    com.evnerio.uglyface.data.model.MyMedia item = mItem;
    com.evnerio.uglyface.adapter.CollectionItemAdapter.ICollectionItemAdapter listener = mListener;
    java.lang.Integer itemPosition = mItemPosition;
    int uiStateGetValueCom_evnerioUglyfaceViewmodelCollectionViewModelUiStateSelectedViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.util.Stack<com.evnerio.uglyface.data.model.MyMedia>> listSelected = mListSelected;
    java.util.Stack<com.evnerio.uglyface.data.model.MyMedia> listSelectedGetValue = null;
    boolean listSelectedGetValueSizeGt0 = false;
    boolean listSelectedIndexOfItemGtEqual0 = false;
    android.graphics.drawable.Drawable listSelectedIndexOfItemGtEqual0ViewDrawableIcCollectionSelectedViewDrawableIcCollectionUnselectedJavaLangObjectNullDrawable = null;
    int listSelectedGetValueSizeGt0ViewGONEViewVISIBLE = 0;
    java.lang.String itemFilePath = null;

    // The 0x21 mask matches a uiState change or a full rebind.
    if ((dirtyFlags & 0x21L) != 0) {



        if((dirtyFlags & 0x21L) != 0) {
                // read uiState.getValue()
                uiStateGetValue = null;
                // A null flow leaves the value null, the comparison is false, and ivSelect ends up
                // GONE.
                if ((uiState) != (null)) {

                        // read uiState.getValue()
                        uiStateGetValue = uiState.getValue();
                }


                // read uiState.getValue() == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected
                uiStateGetValueCom_evnerioUglyfaceViewmodelCollectionViewModelUiStateSelected = (uiStateGetValue) == (com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected);
                if((dirtyFlags & 0x21L) != 0) {
                    if(uiStateGetValueCom_evnerioUglyfaceViewmodelCollectionViewModelUiStateSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read uiState.getValue() == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected ? View.VISIBLE : View.GONE
                uiStateGetValueCom_evnerioUglyfaceViewmodelCollectionViewModelUiStateSelectedViewVISIBLEViewGONE = ((uiStateGetValueCom_evnerioUglyfaceViewmodelCollectionViewModelUiStateSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {



        if((dirtyFlags & 0x24L) != 0) {
                // read item.getFilePath()
                itemFilePath = null;
                // A null item gives a null file path, which is still passed to loadImagePath.
                if ((item) != (null)) {

                        // read item.getFilePath()
                        itemFilePath = item.getFilePath();
                }
        }
    }
    // The 0x26 mask matches a selection change, an item change or a full rebind.
    if ((dirtyFlags & 0x26L) != 0) {



        if((dirtyFlags & 0x26L) != 0) {
                // read listSelected.getValue()
                listSelectedGetValue = null;
                if ((listSelected) != (null)) {

                        // read listSelected.getValue()
                        listSelectedGetValue = listSelected.getValue();
                }


                // read listSelected.getValue().search(item)
                int listSelectedGetValueSearchItem = 0;
                // Stack.search returns the 1-based distance from the top, or -1 if the item is
                // absent. If the item is second from the top, it returns 2, so the item counts as
                // selected.
                if (listSelectedGetValue != null) {

                        // read listSelected.getValue().search(item)
                        listSelectedGetValueSearchItem = listSelectedGetValue.search(item);
                }


                // read listSelected.getValue().search(item) != -1
                listSelectedIndexOfItemGtEqual0 = (listSelectedGetValueSearchItem) != (-1);
                if((dirtyFlags & 0x26L) != 0) {
                    if(listSelectedIndexOfItemGtEqual0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read listSelected.getValue().search(item) != -1 ? AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_collection_selected) : AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_collection_unselected)
                listSelectedIndexOfItemGtEqual0ViewDrawableIcCollectionSelectedViewDrawableIcCollectionUnselectedJavaLangObjectNullDrawable = ((listSelectedIndexOfItemGtEqual0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSelect.getContext(), R.drawable.ic_collection_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSelect.getContext(), R.drawable.ic_collection_unselected)));
        }
    }
    // Any bit in 0x22 is also in 0x26, so whenever this block runs, listSelectedGetValue has
    // already been read above. The two blocks must keep that order.
    if ((dirtyFlags & 0x22L) != 0) {



        if((dirtyFlags & 0x22L) != 0) {
                // read listSelected.getValue().size()
                int listSelectedGetValueSize = 0;
                if (listSelectedGetValue != null) {

                        // read listSelected.getValue().size()
                        listSelectedGetValueSize = listSelectedGetValue.size();
                }


                // read listSelected.getValue().size() > 0
                listSelectedGetValueSizeGt0 = (listSelectedGetValueSize) > (0);
                if((dirtyFlags & 0x22L) != 0) {
                    if(listSelectedGetValueSizeGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read listSelected.getValue().size() > 0 ? View.GONE : View.VISIBLE
                listSelectedGetValueSizeGt0ViewGONEViewVISIBLE = ((listSelectedGetValueSizeGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // The handlers are attached only on a full rebind, since the callbacks are final and built
    // once.
    if ((dirtyFlags & 0x20L) != 0) {
        com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivMore, this.mCallback13);
        com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView0, this.mCallback11);
        // The long-click handler goes directly on the root view, not through the debounce adapter.
        this.mboundView0.setOnLongClickListener(this.mCallback12);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.ivMore.setVisibility(listSelectedGetValueSizeGt0ViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        com.baseandroid.baselibrary.adapter.BindingAdaptersKt.loadImagePath(this.ivPreview, itemFilePath);
        // The whole item, which may be null, is given to the adapter that sets the duration text
        // and its visibility.
        com.evnerio.uglyface.adapter.BindingAdaptersKt.visibilityAndSetTextDurationItemCollection(this.mboundView4, item);
    }
    if ((dirtyFlags & 0x26L) != 0) {
        // The icon is updated even while ivSelect is hidden, so it is already correct when
        // selection mode makes it visible.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, listSelectedIndexOfItemGtEqual0ViewDrawableIcCollectionSelectedViewDrawableIcCollectionUnselectedJavaLangObjectNullDrawable);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // Visibility depends only on the UI state, separately from the icon choice above.
        this.ivSelect.setVisibility(uiStateGetValueCom_evnerioUglyfaceViewmodelCollectionViewModelUiStateSelectedViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is 3 for the ivMore click and 1 for the root click, matching the constructor.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // listener
        com.evnerio.uglyface.adapter.CollectionItemAdapter.ICollectionItemAdapter listener = mListener;
        // item
        com.evnerio.uglyface.data.model.MyMedia item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        if (listener != null) {




          // The clicked view is passed along with the item and position read at click time.
          listener.onClickMoreItem(callbackArg_0, item, itemPosition);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // item
        com.evnerio.uglyface.data.model.MyMedia item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // listener
        com.evnerio.uglyface.adapter.CollectionItemAdapter.ICollectionItemAdapter listener = mListener;
        if (listener != null) {




          // With no listener the root click is ignored. Item and position are passed as they are,
          // and either may be null.
          listener.onClickItem(item, itemPosition);
        }
        break;
      }
    }
  }
  /**
   * The listener's result is returned, so its answer decides whether the long-click is consumed.
   * Without a listener it returns false. When a listener is set, itemPosition must be non-null,
   * because it is unboxed with intValue().
   */
  @Override
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener
    com.evnerio.uglyface.adapter.CollectionItemAdapter.ICollectionItemAdapter listener = mListener;
    // item
    com.evnerio.uglyface.data.model.MyMedia item = mItem;
    // itemPosition
    java.lang.Integer itemPosition = mItemPosition;
    boolean listenerOnLongClickItemItemItemPositionGetIntJavaLangBooleanFalse = false;
    if (listener != null) {


      // read listener.onLongClickItem(item, itemPosition.intValue())
      listenerOnLongClickItemItemItemPositionGetIntJavaLangBooleanFalse = listener.onLongClickItem(item, itemPosition.intValue());
    }
    return listenerOnLongClickItemItemItemPositionGetIntJavaLangBooleanFalse;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uiState
      flag 1 (0x2L): listSelected
      flag 2 (0x4L): item
      flag 3 (0x8L): listener
      flag 4 (0x10L): itemPosition
      flag 5 (0x20L): null
      flag 6 (0x40L): uiState.getValue() == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected ? View.VISIBLE : View.GONE
      flag 7 (0x80L): uiState.getValue() == com.evnerio.uglyface.viewmodel.CollectionViewModel.UiState.Selected ? View.VISIBLE : View.GONE
      flag 8 (0x100L): listSelected.getValue().search(item) != -1 ? AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_collection_selected) : AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_collection_unselected)
      flag 9 (0x200L): listSelected.getValue().search(item) != -1 ? AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_collection_selected) : AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_collection_unselected)
      flag 10 (0x400L): listSelected.getValue().size() > 0 ? View.GONE : View.VISIBLE
      flag 11 (0x800L): listSelected.getValue().size() > 0 ? View.GONE : View.VISIBLE
  flag mapping end*/
}
