/*
 * Binds a preview screen's views to a PreviewDiscoverViewModel. Five StateFlows from the view
 * model drive the views: loading, duration, current position, playing and show-play-button. They
 * set visibility, the play button icon and two timer texts, and four click callbacks lead back to
 * view-model methods. setViewModel, setVariable and each flow change through onFieldChange only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the flows whose bits are set, and updates only the views that
 * depend on them.
 */
package com.evnerio.uglyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

/**
 * Implements the generated OnClickListener.Listener so the four listener objects can each call
 * back into _internalCallbackOnClick with their own id.
 */
public class FragmentPreviewDiscoverBindingImpl extends FragmentPreviewDiscoverBinding implements com.evnerio.uglyface.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 11 in the bindings
        // array, after the expression-bound views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.rcv_tag, 10);
        sViewsWithIds.put(R.id.preview_seek_bar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 2 and slot 3 text views receive the current position and the duration through
     * setPreviewTimer and setPreviewTimerDuration.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * The slot 4 image view is shown only while isShowPlayButton is true, and its clicks reach
     * onClickBack.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * The slot 7 frame is VISIBLE while isLoading is true and INVISIBLE otherwise.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Field numbers and callback ids differ: mCallback5 carries id 1, mCallback6 id 2, mCallback7
     * id 3, mCallback8 id 4, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPreviewDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array. Tagged views go in by their
        // tag index, and id-only views go in through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, the StateFlows registered under ids 0 to 4 in
        // executeBindings. The slots are handed to the base class fields in the order its
        // constructor declares them.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.btnExploreEffects.setTag(null);
        this.btnPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.playerView.setTag(null);
        // Links the root view to this binding so later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 4);
        // The listeners are built once here and attached only on a full rebind (bit 0x40), since
        // they depend on no data.
        mCallback6 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.evnerio.uglyface.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x40 alone enters every update block in
                // executeBindings, because each mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x71) contains
                // it, so earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set and not yet consumed by executeBindings, whether it came
            // from a flow change, a new view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding variable id for viewModel, the same id passed to
        // notifyPropertyChanged. Any other id is not handled here, and the method returns false.
        if (11 == variableId) {
            setViewModel((com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel ViewModel) {
        // The field is written before the dirty bit. Bit 0x20 is in every update mask, so a new
        // view model re-reads and re-registers all five flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each flow was registered under in executeBindings: 0 isLoading, 1
        // duration, 2 currentPosition, 3 isPlaying, 4 isShowPlayButton. An unknown id returns
        // false, and nothing is rebound.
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
                return onChangeViewModelIsShowPlayButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 affects mboundView7 directly and btnPlay's visibility through the combined
     * condition.
     */
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. It sets this flow's bit and returns
        // true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the duration text.
     */
    private boolean onChangeViewModelDuration(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the position text.
     */
    private boolean onChangeViewModelCurrentPosition(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the play button icon.
     */
    private boolean onChangeViewModelIsPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects both mboundView4 and btnPlay visibility.
     */
    private boolean onChangeViewModelIsShowPlayButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowPlayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a flow change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null view model every flow is null and registration with
        // null drops the previous observer. safeUnbox then yields false or 0, so mboundView7 turns
        // INVISIBLE, mboundView4 and btnPlay turn GONE, the icon becomes the play drawable and
        // both timers get 0.
        com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonAndroidVISIBLEAndroidINVISIBLE = 0;
        int notViewModelIsLoadingAndViewModelIsShowPlayButtonViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowPlayButtonFlow = null;
        boolean viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnbox = false;
        java.lang.Boolean viewModelIsShowPlayButtonGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelCurrentPositionFlow = null;
        boolean viewModelIsPlayingGetValueBoolean2 = false;
        boolean viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnboxViewModelIsPlayingAndroidVISIBLEAndroidGONE = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPlayingFlow = null;
        java.lang.Long viewModelCurrentPositionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        java.lang.Long viewModelDurationGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoadingFlow = null;
        long viewModelCurrentPositionGetValueLong = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAndroidVISIBLEAndroidINVISIBLE = 0;
        android.graphics.drawable.Drawable btnPlayAndroidAppCompatResourcesGetDrawableBtnPlayGetContextViewModelIsPlayingIcPreviewPauseIcPreviewPlay = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelDurationGetValueAndroidDatabindingObservableFieldUnbox = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelDurationFlow = null;

        // 0x7f covers the seven triggering bits: 0x1 to 0x10 for the flows, 0x20 for a new view
        // model and 0x40 for invalidateAll. Higher bits are set only on the local copy to record
        // which side of a condition was taken.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means an isLoading change, a new view model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingFlow = viewModel.isLoading();
                    }
                    // Re-registering under id 0 on each pass makes observation follow whichever
                    // flow the view model now returns.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoadingFlow);





                    // safeUnbox below turns a null flow or a null value into false.
                    if (viewModelIsLoadingFlow != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoadingFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAndroidVISIBLEAndroidINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x62 is for duration; a null duration becomes 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDurationFlow = viewModel.getDuration();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDurationFlow);





                    if (viewModelDurationFlow != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDurationFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.duration.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDurationGetValueAndroidDatabindingObservableFieldUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationGetValue);
            }
            // Mask 0x64 is for currentPosition; a null position becomes 0 before reaching
            // setPreviewTimer.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPositionFlow = viewModel.getCurrentPosition();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCurrentPositionFlow);





                    if (viewModelCurrentPositionFlow != null) {
                        // read viewModel.currentPosition.getValue()
                        viewModelCurrentPositionGetValue = viewModelCurrentPositionFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPosition.getValue())
                    viewModelCurrentPositionGetValueLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGetValue);
            }
            // Mask 0x68 is for isPlaying. The drawable is resolved with btnPlay's context: the
            // pause icon while playing, the play icon otherwise.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlayingFlow = viewModel.isPlaying();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsPlayingFlow);





                    if (viewModelIsPlayingFlow != null) {
                        // read viewModel.isPlaying.getValue()
                        viewModelIsPlayingGetValue = viewModelIsPlayingFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.getValue())
                    viewModelIsPlayingGetValueBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsPlayingGetValueBoolean2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.getValue()) ? AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.ic_preview_pause) : AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.ic_preview_play)
                    btnPlayAndroidAppCompatResourcesGetDrawableBtnPlayGetContextViewModelIsPlayingIcPreviewPauseIcPreviewPlay = ((viewModelIsPlayingGetValueBoolean2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.ic_preview_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.ic_preview_play)));
            }
            // 0x71 includes the isLoading bit because btnPlay's visibility depends on both flows,
            // so a loading change also re-reads isShowPlayButton here.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPlayButton
                        viewModelIsShowPlayButtonFlow = viewModel.isShowPlayButton();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsShowPlayButtonFlow);





                    if (viewModelIsShowPlayButtonFlow != null) {
                        // read viewModel.isShowPlayButton.getValue()
                        viewModelIsShowPlayButtonGetValue = viewModelIsShowPlayButtonFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowPlayButton.getValue())
                    viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlayButtonGetValue);
                // 0x70 leaves out isLoading, because mboundView4's visibility depends on
                // isShowPlayButton alone.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Bit 0x400 means isShowPlayButton is true. It is the only branch bit tested again
                // below, and it decides whether isLoading must be read for the combined condition.
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowPlayButton.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonAndroidVISIBLEAndroidINVISIBLE = ((viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reached only when isShowPlayButton is true. It re-fetches and re-registers the isLoading
        // flow so the AND below uses the real value. When the flag is false, the boolean stays
        // false and btnPlay ends up GONE either way.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingFlow = viewModel.isLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoadingFlow);





                if (viewModelIsLoadingFlow != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoadingFlow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Reuses the loading boolean to hold its negation. Example: isLoading false and
        // isShowPlayButton true gives true AND true, so btnPlay is VISIBLE; isLoading true gives
        // false, so btnPlay is GONE.
        if ((dirtyFlags & 0x71L) != 0) {

                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()))
                viewModelIsLoadingGetValueBoolean = !viewModelIsLoadingGetValueBoolean;
            if((dirtyFlags & 0x71L) != 0) {
                if(viewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())) && viewModel.isShowPlayButton.getValue())
                viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnboxViewModelIsPlayingAndroidVISIBLEAndroidGONE = ((viewModelIsLoadingGetValueBoolean) && (viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnbox));
                // read ((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())) && viewModel.isShowPlayButton.getValue()) ? View.VISIBLE : View.GONE
                notViewModelIsLoadingAndViewModelIsShowPlayButtonViewVISIBLEViewGONE = ((viewModelIsShowPlayButtonGetValueAndroidDatabindingObservableFieldUnboxViewModelIsPlayingAndroidVISIBLEAndroidGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are wired only on a full rebind because the callback objects never change.
        // btnPlay gets a plain click listener, while the other three go through onDebounceClick.
        if ((dirtyFlags & 0x40L) != 0) {

            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.btnExploreEffects, mCallback8);
            this.btnPlay.setOnClickListener(mCallback7);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.mboundView4, mCallback6);
            com.baseandroid.baselibrary.adapter.BindingAdaptersKt.onDebounceClick(this.playerView, mCallback5);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPlay, btnPlayAndroidAppCompatResourcesGetDrawableBtnPlayGetContextViewModelIsPlayingIcPreviewPauseIcPreviewPlay);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.btnPlay.setVisibility(notViewModelIsLoadingAndViewModelIsShowPlayButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.evnerio.uglyface.adapter.BindingAdaptersKt.setPreviewTimer(this.mboundView2, viewModelCurrentPositionGetValueLong);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.evnerio.uglyface.adapter.BindingAdaptersKt.setPreviewTimerDuration(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelDurationGetValueAndroidDatabindingObservableFieldUnbox);
        }
        // When hidden, mboundView4 uses GONE and gives up its space in the layout.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlayButtonAndroidVISIBLEAndroidINVISIBLE);
        }
        // The loading frame uses INVISIBLE when hidden and keeps its space.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAndroidVISIBLEAndroidINVISIBLE);
        }
    }
    /**
     * Each listener calls this with its id: 1 sends playerView clicks to onClickPlayerView, 2
     * sends mboundView4 clicks to onClickBack, 3 sends btnPlay clicks to
     * onClickChangeStatePlayerView, and 4 sends btnExploreEffects clicks to onClickExploreEffect.
     * The view model is read once into a local, and a click is dropped when there is none.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1:
                    viewModel.onClickPlayerView();
                    break;
                case 2:
                    viewModel.onClickBack();
                    break;
                case 3:
                    viewModel.onClickChangeStatePlayerView();
                    break;
                case 4:
                    viewModel.onClickExploreEffect();
                    break;
            }
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces it
     * with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
