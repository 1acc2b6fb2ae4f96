/*
 * Binds a media-preview screen to a PreviewCollectionViewModel and routes six clicks back to
 * view-model methods. The model's seven StateFlow fields drive view visibility, the position and
 * duration text, and the play/pause icon. Construction maps the 13 view slots of the inflated
 * layout, wraps click ids 1 to 6 in listeners and marks everything dirty. Setting the view model,
 * or a change in any observed flow, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the flows whose bits are set,
 * re-registers their observation and pushes the results to the views. Flag updates are made under
 * the instance lock, so bits set while a pass runs are kept for the next pass.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.baseandroid.baselibrary.adapter.BindingAdaptersKt;
import com.evnerio.uglyface.BR;
import com.evnerio.uglyface.R;

/**
 * Implements the callback listener interface so that each OnClickListener built in the constructor
 * can call _internalCallbackOnClick with its own click id.
 */
public class FragmentPreviewCollectionBindingImpl extends FragmentPreviewCollectionBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings still places them
     * in the bindings array for the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 11 receives the player view and slot 12 the photo image view; both numbers must
        // stay below the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 11);
        sViewsWithIds.put(R.id.iv_my_photo, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view for the current playback position, filled by setPreviewTimer when the
     * currentPosition flow, the view model or everything is invalidated.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Text view for the total duration, filled by setPreviewTimerDuration under the same rules,
     * keyed to the duration flow.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Image view whose tap calls onClickBack (click id 3); it is visible only while isShowOption
     * is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Play/pause button: its drawable follows isPlaying, its visibility follows the four-part
     * condition built in executeBindings, and a tap calls onClickChangeStatePlayerView (click id
     * 6).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * The number in each callback's name differs from its click id; only the id passed to its
     * constructor matters to _internalCallbackOnClick. This one has id 5, is attached to ivDelete
     * and ends in onClickDelete.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Click id 1, attached to container; ends in onClickVideoPreview.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Click id 2, attached to container2; ends in onClickPhotoPreview.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Click id 3, attached to mboundView6; ends in onClickBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Click id 6, attached to mboundView9 with a plain setOnClickListener rather than the debounce
     * adapter; ends in onClickChangeStatePlayerView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Click id 4, attached to ivShare; ends in onClickShare.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the root view tree and fills a 13-element array indexed by slot number,
     * which the private constructor then casts element by element.
     */
    public FragmentPreviewCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields and matches localFieldId 0 to 6 in
        // onFieldChange. The eight slots passed here become the base class's public view fields,
        // in the order the base constructor expects.
        super(bindingComponent, root, 7
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // Clears the marker tags that identified the bound views during mapping, so they do not
        // stay on the views.
        this.container.setTag(null);
        this.container2.setTag(null);
        this.ivDelete.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.previewSeekBar.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding with the root view so that a binding lookup on that view finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback59 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 5);
        // Each listener keeps its click id and a reference to this binding; ids 1 to 6 are exactly
        // the cases handled by _internalCallbackOnClick.
        mCallback55 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field is assigned, so the first executeBindings attaches
        // listeners, registers all flows and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit, and every mask tested in executeBindings
                // (0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1f1) contains it, so each block runs on
                // the next pass. Assigning rather than OR-ing drops earlier bits, which this bit
                // already covers.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The read is made under the same lock the change
     * handlers use to set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11, the same id setViewModel notifies, is accepted. Any other id changes
     * nothing and returns false, so the caller can tell the variable does not belong to this
     * layout. A value of the wrong type for id 11 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x80, which every data mask includes, so every flow is read
     * again from the new model. It also notifies property 11 and requests a rebind. The field is
     * written outside the lock; executeBindings and the click handler each copy mViewModel into a
     * local once before using it.
     */
    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * 0 viewModel.isLoading
     * 1 viewModel.duration
     * 2 viewModel.currentPosition
     * 3 viewModel.isPlaying
     * 4 viewModel.uiState
     * 5 viewModel.isShowOption
     * 6 viewModel.isShowPlayButton
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration in executeBindings,
        // so slot n here must match the flow registered as n there. Ids outside 0 to 6 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((kotlinx.coroutines.flow.StateFlow<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPosition((kotlinx.coroutines.flow.StateFlow<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel.UiState>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowOption((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowPlayButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; any other field id returns false and sets no
     * bit. On a match this sets bit 0x1, which is part of the 0x1f1 play-button visibility mask
     * only.
     */
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 is part of mask 0x182 only, so a duration change refreshes just the duration text.
     */
    private boolean onChangeViewModelDuration(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 is part of mask 0x184 only, so a position change refreshes just the position text.
     */
    private boolean onChangeViewModelCurrentPosition(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelCurrentPosition, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 is part of mask 0x188 only, so a change in playing state swaps just the play/pause
     * drawable.
     */
    private boolean onChangeViewModelIsPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 is part of masks 0x190 (the video and photo containers) and 0x1f1 (play-button
     * visibility).
     */
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel.UiState> ViewModelUiState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 is part of masks 0x1a0 (delete, share and back visibility) and 0x1f1 (play-button
     * visibility).
     */
    private boolean onChangeViewModelIsShowOption(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowOption, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 is part of mask 0x1f1 only; isShowPlayButton affects nothing but the play/pause
     * button's visibility.
     */
    private boolean onChangeViewModelIsShowPlayButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowPlayButton, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works only on the local copy, so a
     * flow that changes mid-pass sets a fresh bit and triggers another pass instead of being lost.
     * Bits above 0x100 are set only on the local copy, to record which side of each condition was
     * taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate starts as null, false or 0. A read block that does not run leaves
        // that default, and each apply step at the end is guarded by the same mask as the block
        // that fills its value.
        java.lang.Boolean viewModelIsShowPlayButtonGetValueBooleanViewModelUiStateViewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoViewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoViewModelUiStatePreview = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet7 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBoolean5 = false;
        java.lang.Long viewModelDurationGetValueTvTimeAndroidLongTrstringTimeshort = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81001 = false;
        boolean viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndII = false;
        com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel.UiState viewModelUiStateGetValueViewModelUiState = null;
        int viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValueViewModelIsPlayingGetValueViewModelIsPlayingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroid1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroidVISIBLEG = 0;
        java.lang.Boolean viewModelIsShowOptionGetValueBoolean = null;
        com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsPlayingGetValueBoolean = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowOption = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanAndAndro = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanAndAndroi = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoAndAndroi = false;
        int viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoAndAndroi1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet8 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowPlayButton = null;
        kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel.UiState> viewModelUiState = null;
        boolean viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi1 = false;
        boolean viewModelIsPlayingGetValueBooleanViewModelIsPlayingGetValueViewModelIsPlayingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelDuration = null;
        java.lang.Long viewModelCurrentPositionGetValueTvTimeAndroidLongTrstringTimeshort = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelCurrentPosition = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPlaying = null;

        // Skips the whole read phase unless one of the nine input bits is set: 0x1 to 0x40 for the
        // flows, 0x80 for the view model and 0x100 for a full invalidate.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    // With a null view model the flow stays null, so slot 1 is registered against
                    // nothing and the duration later unboxes to 0.
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    // Pointing slot 1 at the current flow makes a later value change arrive as
                    // onFieldChange(1, ...). StateFlow observation takes effect only once a
                    // lifecycle owner is set on the binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValueTvTimeAndroidLongTrstringTimeshort = viewModelDuration.getValue();
                    }
            }
            // Position block: the same pattern as the duration block, keyed to bit 0x4 and slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.getCurrentPosition();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCurrentPosition);


                    if (viewModelCurrentPosition != null) {
                        // read viewModel.currentPosition.getValue()
                        viewModelCurrentPositionGetValueTvTimeAndroidLongTrstringTimeshort = viewModelCurrentPosition.getValue();
                    }
            }
            // isPlaying block, keyed to bit 0x8 and slot 3. It resolves the icon against
            // mboundView9's context.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.getValue()
                        viewModelIsPlayingGetValueBoolean = viewModelIsPlaying.getValue();
                    }


                    // read ViewModel.isPlaying.getValue()
                    viewModelIsPlayingGetValueBooleanViewModelIsPlayingGetValueViewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValueBoolean);
                // 0x4000 records the pause icon and 0x2000 the play icon. Example: a null flow or
                // null value unboxes to false, which sets 0x2000 and selects ic_preview_play.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsPlayingGetValueBooleanViewModelIsPlayingGetValueViewModelIsPlayingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.isPlaying.getValue() ? @drawable/ic_preview_pause : @drawable/ic_preview_play
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValueViewModelIsPlayingGetValueViewModelIsPlayingGetValue = viewModelIsPlayingGetValueBooleanViewModelIsPlayingGetValueViewModelIsPlayingGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_preview_pause) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_preview_play);
            }
            // uiState block, keyed to bit 0x10 and slot 4. It compares the value by reference
            // against the PreviewVideo and PreviewPhoto constants.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValueViewModelUiState = viewModelUiState.getValue();
                    }


                    // read ViewModel.uiState.getValue() == PreviewVideo
                    viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndII = (viewModelUiStateGetValueViewModelUiState) == (com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel.UiState.PreviewVideo);
                    // read ViewModel.uiState.getValue() == PreviewPhoto
                    viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoAndAndroi = (viewModelUiStateGetValueViewModelUiState) == (com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel.UiState.PreviewPhoto);
                // 0x400000/0x200000 record the PreviewVideo comparison and 0x1000/0x800 the
                // PreviewPhoto one. Example: PreviewPhoto makes container, seek bar and time row
                // GONE and container2 VISIBLE. A null model or value fails both comparisons, so
                // all four views are GONE.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndII) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoAndAndroi) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.uiState.getValue() == PreviewVideo ? View.VISIBLE : View.GONE
                    viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi = ((viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndII) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.uiState.getValue() == PreviewPhoto ? View.VISIBLE : View.GONE
                    viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoAndAndroi1 = ((viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoAndAndroi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowOption block, keyed to bit 0x20 and slot 5; a null value unboxes to false,
            // which gives GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowOption
                        viewModelIsShowOption = viewModel.isShowOption();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsShowOption);


                    if (viewModelIsShowOption != null) {
                        // read viewModel.isShowOption.getValue()
                        viewModelIsShowOptionGetValueBoolean = viewModelIsShowOption.getValue();
                    }


                    // read ViewModel.isShowOption.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBoolean5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowOptionGetValueBoolean);
                // 0x400 records VISIBLE and 0x200 GONE; the one result is later applied to delete,
                // share and the back image together.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBoolean5) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.isShowOption.getValue() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroidVISIBLEG = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBoolean5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The play-button chain starts whenever any of its inputs changed: isShowPlayButton,
            // isShowOption, uiState, isLoading, the view model or everything (mask 0x1f1).
            if ((dirtyFlags & 0x1f1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPlayButton
                        viewModelIsShowPlayButton = viewModel.isShowPlayButton();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsShowPlayButton);


                    if (viewModelIsShowPlayButton != null) {
                        // read viewModel.isShowPlayButton.getValue()
                        viewModelIsShowPlayButtonGetValueBooleanViewModelUiStateViewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoViewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoViewModelUiStatePreview = viewModelIsShowPlayButton.getValue();
                    }


                    // read ViewModel.isShowPlayButton.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet7 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlayButtonGetValueBooleanViewModelUiStateViewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoViewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoViewModelUiStatePreview);
                // 0x100000 means isShowPlayButton unboxed to true and opens the isLoading read
                // below. 0x80000 means false, and every later step of the chain short-circuits to
                // false without reading its flow.
                if((dirtyFlags & 0x1f1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet7) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }

        // isLoading is read and registered in slot 0 only behind bit 0x100000. A null flow or
        // value unboxes to false, so the negated result is true.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);




                // read ViewModel.isLoading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanAndAndro = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
            // read !ViewModelIsLoading.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanAndAndroi = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanAndAndro;
        }
        // Step two of the chain is isShowPlayButton && !isLoading; it records 0x1000000 when true
        // and 0x800000 when false.
        if ((dirtyFlags & 0x1f1L) != 0) {

                // read ViewModelIsShowPlayButtonGetValueBoolean && !ViewModelIsLoading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet7) != (false)) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanAndAndroi) : false;
            if((dirtyFlags & 0x1f1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }




        }
        // Step three reads uiState again into a result used only by the chain. The earlier
        // PreviewVideo result is computed only under 0x190, so it would stay false when, for
        // example, only isLoading changed.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValueViewModelUiState = viewModelUiState.getValue();
                }


                // read ViewModel.uiState.getValue() == PreviewVideo
                viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi1 = (viewModelUiStateGetValueViewModelUiState) == (com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel.UiState.PreviewVideo);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }




        }
        // isShowPlayButton && !isLoading && uiState == PreviewVideo. When true it sets 0x40000,
        // the gate for reading isShowOption below.
        if ((dirtyFlags & 0x1f1L) != 0) {

                // read ViewModelIsShowPlayButtonGetValueBoolean && !ViewModelIsLoading.getValue() && ViewModel.uiState.getValue() == PreviewVideo
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet8 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81) ? (viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi1) : false;
            if((dirtyFlags & 0x1f1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet8) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }




        }
        // isShowOption is read again here because a change in isLoading, isShowPlayButton or
        // uiState alone skips the 0x1a0 block, which would leave the earlier unboxed value at
        // false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowOption
                    viewModelIsShowOption = viewModel.isShowOption();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsShowOption);


                if (viewModelIsShowOption != null) {
                    // read viewModel.isShowOption.getValue()
                    viewModelIsShowOptionGetValueBoolean = viewModelIsShowOption.getValue();
                }


                // read ViewModel.isShowOption.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBoolean5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowOptionGetValueBoolean);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBoolean5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }




        }
        // The last step adds isShowOption and picks VISIBLE or GONE for the play/pause button.
        // Example: isShowPlayButton true, isLoading false, uiState PreviewVideo and isShowOption
        // true set 0x100000, 0x1000000, 0x40000 and 0x10000, giving VISIBLE. With isLoading true
        // instead, step two is false, the last two chain reads are skipped and the result is GONE.
        if ((dirtyFlags & 0x1f1L) != 0) {

                // read ViewModelIsShowPlayButtonGetValueBoolean && !ViewModelIsLoading.getValue() && ViewModel.uiState.getValue() == PreviewVideo && ViewModel.isShowOption.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81001 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet8) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBoolean5) : (false);
            if((dirtyFlags & 0x1f1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81001) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read the play button condition above ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroid1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonGetValueViewModelIsShowPlayButtonGet81001) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



        }
        // Listeners are attached only on a full invalidate (bit 0x100), because the callback
        // objects are fixed at construction. Five views go through onDebounceClick from the base
        // library; the play/pause button gets a plain listener.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdaptersKt.onDebounceClick(this.container, mCallback55);
            BindingAdaptersKt.onDebounceClick(this.container2, mCallback56);
            BindingAdaptersKt.onDebounceClick(this.ivDelete, mCallback59);
            BindingAdaptersKt.onDebounceClick(this.ivShare, mCallback58);
            BindingAdaptersKt.onDebounceClick(this.mboundView6, mCallback57);
            this.mboundView9.setOnClickListener(mCallback60);
        }
        // Video state shows the card container, seek bar and time row; photo state shows
        // container2.
        if ((dirtyFlags & 0x190L) != 0) {

            this.container.setVisibility(viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi);
            this.container2.setVisibility(viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewPhotoAndAndroi1);
            this.previewSeekBar.setVisibility(viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi);
            this.tvTime.setVisibility(viewModelUiStateGetValuePreviewCollectionViewModelUiStatePreviewVideoAndIi);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ivDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroidVISIBLEG);
            this.ivShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroidVISIBLEG);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroidVISIBLEG);
        }
        // safeUnbox turns a missing position into 0 before it reaches setPreviewTimer; the
        // duration below is handled the same way.
        if ((dirtyFlags & 0x184L) != 0) {

            com.evnerio.uglyface.adapter.BindingAdaptersKt.setPreviewTimer(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGetValueTvTimeAndroidLongTrstringTimeshort));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.evnerio.uglyface.adapter.BindingAdaptersKt.setPreviewTimerDuration(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationGetValueTvTimeAndroidLongTrstringTimeshort));
        }
        // Applies the pause or play drawable chosen in the isPlaying block.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValueViewModelIsPlayingGetValueViewModelIsPlayingGetValue);
        }
        // Runs on mask 0x1f1, so a change in any of the chain's inputs refreshes this visibility.
        if ((dirtyFlags & 0x1f1L) != 0) {

            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOptionGetValueBooleanAndAndroid1);
        }
    }
    /**
     * Dispatches by the id each listener was built with: 1 to onClickVideoPreview, 2 to
     * onClickPhotoPreview, 3 to onClickBack, 4 to onClickShare, 5 to onClickDelete and 6 to
     * onClickChangeStatePlayerView. Each case copies mViewModel once and does nothing when it is
     * null; an id outside 1 to 6 matches no case and has no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before setViewModel, or after the model was set to null, is
                // dropped here.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickVideoPreview();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPhotoPreview();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickShare();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel
                com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickDelete();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel
                com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickChangeStatePlayerView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.currentPosition
        flag 3 (0x8L): viewModel.isPlaying
        flag 4 (0x10L): viewModel.uiState
        flag 5 (0x20L): viewModel.isShowOption
        flag 6 (0x40L): viewModel.isShowPlayButton
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): ViewModel.isShowOption.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewModel.isShowOption.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewModel.uiState.getValue() == PreviewPhoto ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewModel.uiState.getValue() == PreviewPhoto ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ViewModelIsPlayingGetValueBoolean ? @drawable/ic_preview_pause : @drawable/ic_preview_play
        flag 14 (0x4000L): ViewModelIsPlayingGetValueBoolean ? @drawable/ic_preview_pause : @drawable/ic_preview_play
        flag 15 (0x8000L): ViewModelIsShowPlayButtonGetValueBoolean && !ViewModel.isLoading.getValue() && ViewModel.uiState.getValue() == PreviewVideo && ViewModel.isShowOption.getValue()
        flag 16 (0x10000L): ViewModelIsShowPlayButtonGetValueBoolean && !ViewModel.isLoading.getValue() && ViewModel.uiState.getValue() == PreviewVideo && ViewModel.isShowOption.getValue()
        flag 17 (0x20000L): ViewModelIsShowPlayButtonGetValueBoolean && !ViewModel.isLoading.getValue() && ViewModel.uiState.getValue() == PreviewVideo
        flag 18 (0x40000L): ViewModelIsShowPlayButtonGetValueBoolean && !ViewModel.isLoading.getValue() && ViewModel.uiState.getValue() == PreviewVideo
        flag 19 (0x80000L): ViewModelIsShowPlayButtonGetValueBoolean
        flag 20 (0x100000L): ViewModelIsShowPlayButtonGetValueBoolean
        flag 21 (0x200000L): ViewModel.uiState.getValue() == PreviewVideo
        flag 22 (0x400000L): ViewModel.uiState.getValue() == PreviewVideo
        flag 23 (0x800000L): ViewModelIsShowPlayButtonGetValueBoolean && !ViewModel.isLoading.getValue()
        flag 24 (0x1000000L): ViewModelIsShowPlayButtonGetValueBoolean && !ViewModel.isLoading.getValue()
    flag mapping end*/
}
