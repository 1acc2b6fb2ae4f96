/*
 * Binds the result-preview screen's views to a ResultEffectViewModel whose state is exposed as
 * twelve StateFlows, and routes the screen's clicks back to that view model. A flow emission
 * (through onFieldChange) or a new view model (through setViewModel) sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, reads only the flows whose
 * bits are set, derives visibilities, drawables, text and numbers, and writes only the views that
 * depend on them. Each click carries a source id, which _internalCallbackOnClick maps to one
 * view-model method. mDirtyFlags is the state shared between these paths, and it is read and
 * written inside synchronized(this) blocks.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evnerio.uglyface.BR;
import com.evnerio.uglyface.R;

/**
 * Implementing Listener lets every click callback object created in the constructor call back into
 * _internalCallbackOnClick on this instance, passing its own source id.
 */
public class ContentFragmentResultPreviewBindingImpl extends ContentFragmentResultPreviewBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layout in this screen has a binding of its own to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 28 of the bindings array, for views that mapBindings finds by
     * id rather than by binding tag; none of these five slots gets a bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fr_gradient, 24);
        sViewsWithIds.put(R.id.tv_water_mark, 25);
        sViewsWithIds.put(R.id.v_black_line, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.tv_content_exporting, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * mboundView15 receives the current playback position and mboundView16 the total duration,
     * each formatted by a binding adapter from the raw long value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    /**
     * Its visibility follows isShowBackButton, switching between VISIBLE and INVISIBLE, so the
     * space it takes is kept when the button is hidden.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Shares clExporting's visibility: both are VISIBLE while a video export runs and GONE
     * otherwise.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Receives the integer from the progress flow on each pass in which that flow's bit is set.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView22;
    /**
     * The play/pause toggle: its icon follows isPlaying, and it is VISIBLE only for a Video result
     * when isShowPlayButton is true and isLoading is false.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field wraps this binding with a fixed source id, and the digit in the field
     * name is not that id: mCallback6 carries id 5 (expand/collapse), mCallback7 id 9 (share),
     * mCallback4 id 8 (back) and mCallback5 id 10 (cancel export).
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback1 carries id 3 (player view tap), mCallback10 id 6 (watermark switch), mCallback2
     * id 4 (play/pause), mCallback8 id 7 (save to gallery), mCallback9 id 1 and mCallback3 id 2
     * (both image preview taps).
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills an array of 29 slots: slots 0 to 23 are
     * found through binding tags and slots 24 to 28 through sViewsWithIds.
     */
    public ContentFragmentResultPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observed local fields, matching the cases 0 to 11 of
     * onFieldChange; each slot is cast to the type the layout declares there, so a view moved to
     * another slot fails here with a ClassCastException.
     */
    private ContentFragmentResultPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        // mapBindings has already located each view, so the tags it used to find them are cleared
        // on every bound view.
        this.btnCancel.setTag(null);
        this.btnExpand.setTag(null);
        this.btnSaveToGallery.setTag(null);
        this.clBottom.setTag(null);
        this.clExporting.setTag(null);
        this.clMediaContainer.setTag(null);
        this.container.setTag(null);
        this.includeRoot.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivTemp.setTag(null);
        this.ivTempWaterMark.setTag(null);
        this.ivWaterMarkPlayer.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.playerView.setTag(null);
        this.previewSeekBar.setTag(null);
        this.tvSaveSuccess.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 10);
        mCallback1 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit 0x2000 so the first executeBindings runs every branch,
        // including the one-time click wiring.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2000 instead of adding to them; every branch mask in
     * executeBindings includes 0x2000, so this single bit makes each value be read and written
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; before the constructor calls invalidateAll, the field initializer
     * has set every bit.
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
     * Variable id 11 is the viewModel variable, the same id this class passes to
     * notifyPropertyChanged; an object of another type throws ClassCastException on the cast, and
     * any other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.ResultEffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x1000 and asks for a rebind; a null view model is accepted,
     * in which case every flow read in executeBindings is null, each registration is cleared and
     * each value falls back to false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.ResultEffectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateStateFlowRegistration for that flow, and each handler
     * sets bit 1 << id; for example, progress uses id 4 and therefore bit 0x10, which the 0x3010
     * masks in executeBindings test.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((kotlinx.coroutines.flow.StateFlow<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelIsExpandedResult((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSaveToCollection((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProgress((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsExportingVideo((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPosition((kotlinx.coroutines.flow.StateFlow<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsWatermark((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowBackButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelResultUiState((kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowPlayButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 11 report no change, so no rebind is requested.
        return false;
    }
    /**
     * A StateFlow emission arrives as a change of the whole object (BR._all); any other field id
     * returns false and leaves mDirtyFlags as it was.
     */
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpandedResult(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsExpandedResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveToCollection(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSaveToCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExportingVideo(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsExportingVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWatermark(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsWatermark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBackButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds several derived values: Photo/Video visibilities, the success text, the
     * watermark overlays and the play-button visibility.
     */
    private boolean onChangeViewModelResultUiState(kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState> ViewModelResultUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of the 0x3c01 mask, so a change here recomputes the play-button visibility
     * together with resultUiState and isLoading.
     */
    private boolean onChangeViewModelIsShowPlayButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowPlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind on the UI side: every value is computed first from the snapshot of bits, and
     * the views are written only at the end, each group gated by the same mask that chose its
     * inputs.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a flow that emits while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so the view model stays the same for the whole pass even if setViewModel runs
        // meanwhile.
        com.evnerio.uglyface.viewmodel.ResultEffectViewModel viewModel = mViewModel;
        long viewModelDurationValue = 0;
        java.lang.Boolean viewModelIsExpandedResultValue = null;
        android.graphics.drawable.Drawable viewModelIsExpandedResultDrawable = null;
        int viewModelIsExpandedResultGONEVISIBLE = 0;
        float viewModelIsExpandedResultRadius = 0;
        int viewModelIsSaveToCollectionVISIBLEINVISIBLE = 0;
        int viewModelProgressValue = 0;
        int viewModelIsExportingVideoVISIBLEGONE = 0;
        long viewModelCurrentPositionValue = 0;
        android.graphics.drawable.Drawable viewModelIsPlayingDrawable = null;
        boolean viewModelIsWatermarkValue = false;
        boolean notViewModelIsWatermark = false;
        android.graphics.drawable.Drawable viewModelIsWatermarkDrawable = null;
        int viewModelIsShowBackButtonVISIBLEINVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState> viewModelResultUiState = null;
        com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState viewModelResultUiStateValue = null;
        boolean isPhoto = false;
        boolean isVideo = false;
        java.lang.String saveSuccessText = null;
        int isVideoVISIBLEINVISIBLE = 0;
        int ivTempVisibility = 0;
        int ivTempWaterMarkVisibility = 0;
        int ivWaterMarkPlayerVisibility = 0;
        boolean isVideoAndShowPlayButton = false;
        boolean showPlayButtonAndNotLoading = false;
        int playButtonVisibility = 0;

        // 0x3fff covers bits 0 to 13: the twelve flow bits, the view-model bit 0x1000 and the
        // full-rebind bit 0x2000; the higher bits set further down exist only in the local
        // dirtyFlags.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each input group uses its flow bit plus 0x1000 and 0x2000; for duration that is 0x2
            // | 0x1000 | 0x2000 = 0x3002.
            if ((dirtyFlags & 0x3002L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelDuration = null;
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    // Registration runs on each pass of this group, so a new view model moves
                    // observation to its own flow, and a null flow stops observation under id 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDuration);

                    // read safeUnbox(viewModel.duration.getValue())
                    viewModelDurationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDuration != null ? viewModelDuration.getValue() : null);
            }
            // isExpandedResult drives the expand icon, the bottom bar, the media container, the
            // card radius, the image corners and the seek bar thumb.
            if ((dirtyFlags & 0x3004L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsExpandedResult = null;
                    if (viewModel != null) {
                        // read viewModel.isExpandedResult
                        viewModelIsExpandedResult = viewModel.isExpandedResult();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsExpandedResult);


                    // The raw Boolean is kept as well as the unboxed value, because the adapters
                    // at the end of the method receive it and it may be null.
                    if (viewModelIsExpandedResult != null) {
                        // read viewModel.isExpandedResult.getValue()
                        viewModelIsExpandedResultValue = viewModelIsExpandedResult.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or flow
                    // shows the collapsed state.
                    boolean expanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedResultValue);
                    // The bits set in this branch and the others like it only record which side of
                    // a condition was taken; they do not reach mDirtyFlags.
                    if(expanded) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }

                    // read viewModel.isExpandedResult ? @drawable/ic_preview_collapse : @drawable/ic_preview_expand
                    viewModelIsExpandedResultDrawable = AppCompatResources.getDrawable(this.btnExpand.getContext(), expanded ? R.drawable.ic_preview_collapse : R.drawable.ic_preview_expand);
                    // read viewModel.isExpandedResult ? View.GONE : View.VISIBLE
                    viewModelIsExpandedResultGONEVISIBLE = ((expanded) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isExpandedResult ? @dimen/_8sdp : @dimen/_0sdp
                    viewModelIsExpandedResultRadius = this.container.getResources().getDimension(expanded ? com.intuit.sdp.R.dimen._8sdp : R.dimen._0sdp);
            }
            // INVISIBLE rather than GONE keeps the success text's space in the layout when nothing
            // has been saved yet.
            if ((dirtyFlags & 0x3008L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveToCollection = null;
                    if (viewModel != null) {
                        // read viewModel.isSaveToCollection
                        viewModelIsSaveToCollection = viewModel.isSaveToCollection();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSaveToCollection);

                    boolean savedToCollection = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveToCollection != null ? viewModelIsSaveToCollection.getValue() : null);
                    if(savedToCollection) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // read viewModel.isSaveToCollection.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSaveToCollectionVISIBLEINVISIBLE = ((savedToCollection) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // A null flow or null value gives progress 0 after unboxing.
            if ((dirtyFlags & 0x3010L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelProgress = null;
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelProgress);

                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            // Exporting uses GONE, so clExporting and mboundView20 take no space while no export
            // runs.
            if ((dirtyFlags & 0x3020L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsExportingVideo = null;
                    if (viewModel != null) {
                        // read viewModel.isExportingVideo
                        viewModelIsExportingVideo = viewModel.isExportingVideo();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsExportingVideo);

                    boolean exportingVideo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExportingVideo != null ? viewModelIsExportingVideo.getValue() : null);
                    if(exportingVideo) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                    // read viewModel.isExportingVideo.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsExportingVideoVISIBLEGONE = ((exportingVideo) ? (View.VISIBLE) : (View.GONE));
            }
            // The position is unboxed to a long, 0 when absent, before the timer adapter formats
            // it.
            if ((dirtyFlags & 0x3040L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelCurrentPosition = null;
                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.getCurrentPosition();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCurrentPosition);

                    // read safeUnbox(viewModel.currentPosition.getValue())
                    viewModelCurrentPositionValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPosition != null ? viewModelCurrentPosition.getValue() : null);
            }
            // Only the icon depends on isPlaying here; the toggle's visibility is worked out later
            // from resultUiState, isShowPlayButton and isLoading.
            if ((dirtyFlags & 0x3080L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPlaying = null;
                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsPlaying);

                    // read safeUnbox(viewModel.isPlaying.getValue())
                    boolean playing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
                    if(playing) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    // read viewModel.isPlaying ? @drawable/ic_preview_pause : @drawable/ic_preview_play
                    viewModelIsPlayingDrawable = AppCompatResources.getDrawable(this.mboundView7.getContext(), playing ? R.drawable.ic_preview_pause : R.drawable.ic_preview_play);
            }
            // The mask 0x3500 includes the resultUiState bit 0x400 because the overlay
            // visibilities combine the watermark value with whether the result is a photo or a
            // video.
            if ((dirtyFlags & 0x3500L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsWatermark = null;
                    if (viewModel != null) {
                        // read viewModel.isWatermark
                        viewModelIsWatermark = viewModel.isWatermark();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsWatermark);

                    // read safeUnbox(viewModel.isWatermark.getValue())
                    viewModelIsWatermarkValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWatermark != null ? viewModelIsWatermark.getValue() : null);
                // When the watermark is on, markers 0x80000000 and 0x8000000000 record that the
                // photo check and the video check are both needed for the overlays.
                if((dirtyFlags & 0x3500L) != 0) {
                    if(viewModelIsWatermarkValue) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // The switch icon depends only on the watermark value, so it uses the narrower
                // mask 0x3100 without the resultUiState bit.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsWatermarkValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read !safeUnbox(viewModel.isWatermark.getValue())
                    notViewModelIsWatermark = !viewModelIsWatermarkValue;
                // When the watermark is off, marker 0x800000 records that only the photo check is
                // needed, for the plain photo preview.
                if((dirtyFlags & 0x3500L) != 0) {
                    if(notViewModelIsWatermark) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Chooses the on or off switch icon for mboundView10, the watermark toggle.
                if((dirtyFlags & 0x3100L) != 0) {
                    // read viewModel.isWatermark.getValue() ? @drawable/ic_preview_switch_on : @drawable/ic_preview_switch_off
                    viewModelIsWatermarkDrawable = ((viewModelIsWatermarkValue) ? (AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.ic_preview_switch_on)) : (AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.ic_preview_switch_off)));
                }
            }
            // INVISIBLE rather than GONE keeps the back button's space in the layout when it is
            // hidden.
            if ((dirtyFlags & 0x3200L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowBackButton = null;
                    if (viewModel != null) {
                        // read viewModel.isShowBackButton
                        viewModelIsShowBackButton = viewModel.isShowBackButton();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsShowBackButton);

                    boolean showBackButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBackButton != null ? viewModelIsShowBackButton.getValue() : null);
                    if(showBackButton) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // read viewModel.isShowBackButton.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowBackButtonVISIBLEINVISIBLE = ((showBackButton) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The mask 0x3c01 adds the isShowPlayButton bit 0x800 and the isLoading bit 0x1 to
            // resultUiState, because the play-button visibility needs all three and the result
            // type decides whether the other two are read at all.
            if ((dirtyFlags & 0x3c01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultUiState
                        viewModelResultUiState = viewModel.getResultUiState();
                    }
                    // A null view model gives a null flow and a null state, so neither the Photo
                    // nor the Video comparison below matches.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelResultUiState);


                    if (viewModelResultUiState != null) {
                        // read viewModel.resultUiState.getValue()
                        viewModelResultUiStateValue = viewModelResultUiState.getValue();
                    }
                // The success text and the Photo/Video visibilities are recomputed only when
                // resultUiState, the view model or everything changed, not when only isLoading or
                // isShowPlayButton changed.
                if((dirtyFlags & 0x3400L) != 0) {
                        // read resultUiState == ResultEffectViewModel.ResultUiState.Photo
                        isPhoto = viewModelResultUiStateValue == com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState.Photo;
                        if(isPhoto) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                        // read resultUiState == ResultEffectViewModel.ResultUiState.Photo ? @string/save_the_photo_successfully : @string/save_the_video_successfully
                        saveSuccessText = this.tvSaveSuccess.getResources().getString(isPhoto ? R.string.save_the_photo_successfully : R.string.save_the_video_successfully);
                }
                    // read resultUiState == ResultEffectViewModel.ResultUiState.Video
                    isVideo = viewModelResultUiStateValue == com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState.Video;
                // Marker 0x2000000000 is set only for a Video result; it gates the later read of
                // isShowPlayButton.
                if((dirtyFlags & 0x3c01L) != 0) {
                    if(isVideo) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(isVideo) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // Every state other than Video, including null, hides the video-only views with
                // INVISIBLE.
                if((dirtyFlags & 0x3400L) != 0) {
                    // read resultUiState == ResultEffectViewModel.ResultUiState.Video ? View.VISIBLE : View.INVISIBLE
                    isVideoVISIBLEINVISIBLE = ((isVideo) ? (View.VISIBLE) : (View.INVISIBLE));
                }
            }
        }

        // the watermark-dependent visibilities also need the result state
        if ((dirtyFlags & 0x8080800000L) != 0) {

                // If only the watermark bit 0x100 changed, the resultUiState group above was
                // skipped; this block reads the state again. Example: the watermark turns on with
                // only 0x100 set, the markers 0x80000000 and 0x8000000000 are set, and both
                // isPhoto and isVideo are computed here.
                if (viewModel != null) {
                    // read viewModel.resultUiState
                    viewModelResultUiState = viewModel.getResultUiState();
                }
                // Registering the same flow again under id 10 keeps observation on the current
                // view model's state.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelResultUiState);


                if (viewModelResultUiState != null) {
                    // read viewModel.resultUiState.getValue()
                    viewModelResultUiStateValue = viewModelResultUiState.getValue();
                }
            // isPhoto is needed when the watermark is on (photo with watermark) and when it is off
            // (photo without watermark), so either marker triggers the comparison.
            if((dirtyFlags & 0x80800000L) != 0) {
                    // read resultUiState == ResultEffectViewModel.ResultUiState.Photo
                    isPhoto = viewModelResultUiStateValue == com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState.Photo;
                // The Photo markers are only recorded when the state group itself is dirty, as in
                // the first pass over resultUiState.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(isPhoto) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            // isVideo is computed only when the watermark is on, because only the watermark
            // overlay on the player needs it.
            if((dirtyFlags & 0x8000000000L) != 0) {
                    // read resultUiState == ResultEffectViewModel.ResultUiState.Video
                    isVideo = viewModelResultUiStateValue == com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState.Video;
                if((dirtyFlags & 0x3c01L) != 0) {
                    if(isVideo) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(isVideo) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
        }
        // Each overlay needs both inputs, with false as the default for any input not read.
        // Example: watermark on and result Photo give ivTempWaterMark VISIBLE while ivTemp and
        // ivWaterMarkPlayer stay INVISIBLE.
        if ((dirtyFlags & 0x3500L) != 0) {
                // read !isWatermark && resultUiState == Photo
                boolean photoWithoutWatermark = notViewModelIsWatermark && isPhoto;
                // read isWatermark && resultUiState == Photo
                boolean photoWithWatermark = viewModelIsWatermarkValue && isPhoto;
                // read isWatermark && resultUiState == Video
                boolean videoWithWatermark = viewModelIsWatermarkValue && isVideo;
                if((dirtyFlags & 0x3500L) != 0) {
                    if(photoWithoutWatermark) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if((dirtyFlags & 0x3500L) != 0) {
                    if(photoWithWatermark) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x3500L) != 0) {
                    if(videoWithWatermark) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                ivTempVisibility = ((photoWithoutWatermark) ? (View.VISIBLE) : (View.INVISIBLE));
                ivTempWaterMarkVisibility = ((photoWithWatermark) ? (View.VISIBLE) : (View.INVISIBLE));
                ivWaterMarkPlayerVisibility = ((videoWithWatermark) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // isShowPlayButton is read only when the Video marker is set; for other results the
        // variable keeps false and registration id 11 is not updated in this pass.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowPlayButton = null;
                if (viewModel != null) {
                    // read viewModel.isShowPlayButton
                    viewModelIsShowPlayButton = viewModel.isShowPlayButton();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelIsShowPlayButton);

                // read safeUnbox(viewModel.isShowPlayButton.getValue())
                isVideoAndShowPlayButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlayButton != null ? viewModelIsShowPlayButton.getValue() : null);
        }

        // The variable is reused: before this line it holds the flow value, after it holds Video
        // && isShowPlayButton.
        if ((dirtyFlags & 0x3c01L) != 0) {
                // read resultUiState == ResultEffectViewModel.ResultUiState.Video && viewModel.isShowPlayButton.getValue()
                isVideoAndShowPlayButton = isVideo && isVideoAndShowPlayButton;
                if((dirtyFlags & 0x3c01L) != 0) {
                    if(isVideoAndShowPlayButton) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        else {
                // Reached when none of the play-button inputs is dirty; the visibility write at
                // the end is gated by the same mask, so this value is not applied then.
                isVideoAndShowPlayButton = false;
        }
        // Marker 0x8000 (Video with play button shown) is the only case that reads isLoading, so
        // registration id 0 is refreshed only then.
        if ((dirtyFlags & 0x8000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);

                // read !safeUnbox(viewModel.isLoading.getValue())
                showPlayButtonAndNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }

        // Example: Video with isShowPlayButton true and isLoading false gives VISIBLE; if
        // isLoading becomes true, the pass started by bit 0x1 reads the state again and gives
        // GONE.
        if ((dirtyFlags & 0x3c01L) != 0) {
                // read resultUiState == Video && viewModel.isShowPlayButton.getValue() && !safeUnbox(viewModel.isLoading.getValue())
                showPlayButtonAndNotLoading = isVideoAndShowPlayButton && showPlayButtonAndNotLoading;
                if((dirtyFlags & 0x3c01L) != 0) {
                    if(showPlayButtonAndNotLoading) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read ... ? View.VISIBLE : View.GONE
                playButtonVisibility = ((showPlayButtonAndNotLoading) ? (View.VISIBLE) : (View.GONE));
        }

        // Click listeners are attached only on a full rebind because the callback objects never
        // change and look up the view model at click time.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.btnCancel, mCallback5);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.btnExpand, mCallback6);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.btnSaveToGallery, mCallback8);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivBack, mCallback4);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivShare, mCallback7);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivTemp, mCallback9);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.ivTempWaterMark, mCallback3);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView10, mCallback10);
            // The play/pause toggle uses a plain click listener, while the other clickable views
            // go through onDebounceClick.
            this.mboundView7.setOnClickListener(mCallback2);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.playerView, mCallback1);
        }
        // The adapters get the raw Boolean, which can be null, while the icon, bottom bar and
        // radius used the unboxed value.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnExpand, viewModelIsExpandedResultDrawable);
            this.clBottom.setVisibility(viewModelIsExpandedResultGONEVISIBLE);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.connectViewPreviewResult(this.clMediaContainer, viewModelIsExpandedResultValue);
            this.container.setRadius(viewModelIsExpandedResultRadius);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.enableCorner(this.ivTemp, viewModelIsExpandedResultValue);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.enableCorner(this.ivTempWaterMark, viewModelIsExpandedResultValue);
            com.evnerio.uglyface.adapter.BindingAdaptersKt.setThumbPreviewResult(this.previewSeekBar, viewModelIsExpandedResultValue);
        }
        // Both views share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.clExporting.setVisibility(viewModelIsExportingVideoVISIBLEGONE);
            this.mboundView20.setVisibility(viewModelIsExportingVideoVISIBLEGONE);
        }
        // The card container, the seek bar and the time label follow the Video visibility, and the
        // success text follows the Photo check.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.container.setVisibility(isVideoVISIBLEINVISIBLE);
            this.previewSeekBar.setVisibility(isVideoVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveSuccess, saveSuccessText);
            this.tvTime.setVisibility(isVideoVISIBLEINVISIBLE);
        }
        // Applies the three overlay visibilities worked out from the watermark and the result
        // type.
        if ((dirtyFlags & 0x3500L) != 0) {

            this.ivTemp.setVisibility(ivTempVisibility);
            this.ivTempWaterMark.setVisibility(ivTempWaterMarkVisibility);
            this.ivWaterMarkPlayer.setVisibility(ivWaterMarkPlayerVisibility);
        }
        // Sets the watermark switch icon on mboundView10.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelIsWatermarkDrawable);
        }
        // Hands the raw position to the timer adapter, which formats the text.
        if ((dirtyFlags & 0x3040L) != 0) {

            com.evnerio.uglyface.adapter.BindingAdaptersKt.setPreviewTimer(this.mboundView15, viewModelCurrentPositionValue);
        }
        // Hands the raw duration to the duration adapter, which formats the text.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.evnerio.uglyface.adapter.BindingAdaptersKt.setPreviewTimerDuration(this.mboundView16, viewModelDurationValue);
        }
        // Shows or hides the back-button container.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView17.setVisibility(viewModelIsShowBackButtonVISIBLEINVISIBLE);
        }
        // Writes the export progress to the linear indicator.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView22.setProgress(viewModelProgressValue);
        }
        // Sets the play or pause icon on the toggle.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelIsPlayingDrawable);
        }
        // Applies the play-button visibility from Video && isShowPlayButton && !isLoading.
        if ((dirtyFlags & 0x3c01L) != 0) {

            this.mboundView7.setVisibility(playButtonVisibility);
        }
        // Shows the save-success text only after the result has been saved to the collection.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.tvSaveSuccess.setVisibility(viewModelIsSaveToCollectionVISIBLEINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnerio.uglyface.viewmodel.ResultEffectViewModel viewModel = mViewModel;
        // The view model is read once into a local, and each case checks it for null, so a click
        // that arrives without a view model does nothing.
        boolean viewModelNotNull = false;
        boolean viewModelNotNull1 = false;
        boolean viewModelNotNull2 = false;
        boolean viewModelNotNull3 = false;
        boolean viewModelNotNull4 = false;
        boolean viewModelNotNull5 = false;
        boolean viewModelNotNull6 = false;
        boolean viewModelNotNull7 = false;
        boolean viewModelNotNull8 = false;
        boolean viewModelNotNull9 = false;

        // The source id comes from the callback object that received the click, as set in the
        // constructor.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onExpandCollapseResult();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onClickShareFromResult();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelNotNull2 = (viewModel) != (null);
                if (viewModelNotNull2) {
                    viewModel.onBackFromUiResult();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelNotNull3 = (viewModel) != (null);
                if (viewModelNotNull3) {
                    viewModel.onClickCancelExporting();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull4 = (viewModel) != (null);
                if (viewModelNotNull4) {
                    viewModel.onClickPlayerView();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelNotNull5 = (viewModel) != (null);
                if (viewModelNotNull5) {
                    viewModel.onSwitchButtonWatermark();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull6 = (viewModel) != (null);
                if (viewModelNotNull6) {
                    viewModel.onClickChangeStatePlayerView();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelNotNull7 = (viewModel) != (null);
                if (viewModelNotNull7) {
                    viewModel.onClickSaveToCollection();
                }
                break;
            }
            // Ids 1 and 2 both open the image preview; they belong to ivTemp and ivTempWaterMark,
            // the photo shown without and with the watermark.
            case 1: {
                // viewModel != null
                viewModelNotNull8 = (viewModel) != (null);
                if (viewModelNotNull8) {
                    viewModel.onClickResultImagePreview();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull9 = (viewModel) != (null);
                if (viewModelNotNull9) {
                    viewModel.onClickResultImagePreview();
                }
                break;
            }
            // Ids not created in the constructor fall through here and are ignored.
            default: {
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
