/*
 * Runs the face-effect camera screen. Camera frames go from Camera2Helper through a texture
 * converter into a MediaPipe FrameProcessor, whose graph draws the chosen effect onto an
 * AutoFitTextureView; that view also supplies photo captures and feeds a GL view that records
 * video. A horizontal carousel picks the effect: selecting one checks that the effect's image,
 * mesh and mix files exist, downloads any that are missing, and tells the graph through a
 * per-frame selected_effect_id packet whether the last carousel entry is chosen. Tapping or
 * long-pressing the centred item captures, after which a result screen shows the watermarked photo
 * or loops the recorded video in an AppPlayer fed an ExoPlayer MediaItem, with a percentage seek
 * bar. Pausing stops any countdown or recording and tears the camera pipeline down unless the
 * result screen is showing; resuming rebuilds it under the same condition.
 */
package com.evnerio.uglyface.ui.effect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.TextureView
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.baseandroid.baselibrary.fragment.BaseFragment
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.ScreenUtils
import com.baseandroid.baselibrary.utils.ToastUtils
import com.baseandroid.baselibrary.utils.checkPermissionsGranted
import com.baseandroid.baselibrary.utils.extension.getColorOrDefault
import com.baseandroid.baselibrary.utils.extension.collectWhenCreate
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.mediapipe.components.FrameProcessor
import com.google.mediapipe.framework.Graph
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.glutil.EglManager
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.BottomCameraOptionBarAdapter
import com.evnerio.uglyface.adapter.EffectItemAdapter
import com.evnerio.uglyface.data.EffectCameraState
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.databinding.FragmentEffectBinding
import com.evnerio.uglyface.ui.MainActivity
import com.evnerio.uglyface.ui.widgets.videoviews.AutoFitTextureView
import com.evnerio.uglyface.ui.widgets.videoviews.MyGLSurfaceView
import com.evnerio.uglyface.ui.widgets.videoviews.RecordableSurfaceView
import com.evnerio.uglyface.utils.Camera2Helper
import com.evnerio.uglyface.utils.CenterDecoration
import com.evnerio.uglyface.utils.CenterSnapHelper
import com.evnerio.uglyface.utils.CustomExternalTextureConverter
import com.evnerio.uglyface.utils.CustomSurfaceTexture
import com.evnerio.uglyface.utils.EffectHelper
import com.evnerio.uglyface.utils.FileUtils
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.carousel.SliderLayoutManager
import com.evnerio.uglyface.utils.player.AppPlayer
import com.evnerio.uglyface.utils.player.AudioHelper
import com.evnerio.uglyface.viewmodel.EffectViewModel
import com.evnerio.uglyface.viewmodel.MainViewModel
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class EffectFragment : Hilt_EffectFragment<FragmentEffectBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_effect
    /**
     * mainViewModel is scoped to the activity, while EffectViewModel and ResultEffectViewModel are
     * owned by this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val viewModel: EffectViewModel by viewModels()
    val resultEffectViewModel: ResultEffectViewModel by viewModels()
    /**
     * requestAudio is called when a tap on the centred item starts a capture. stopRequestAudio is
     * called when a countdown is cancelled on pause or when a recording stops.
     */
    private val audioHelper: AudioHelper by lazy {
        AudioHelper(AudioPauseHandler(this))
    }

    /**
     * Created at most once, in setupProcessor, and then reused. Its native context goes to the
     * FrameProcessor and its context to every converter, so both are tied to the same EglManager.
     */
    var eglManager: EglManager? = null

    /**
     * Once initRecorder runs, this is the same object as mGLView. This typed reference drives
     * render pause and resume, while mGLView drives the recorder calls.
     */
    var mglView: MyGLSurfaceView? = null
    /**
     * The processor is built in setupProcessor. The converter is rebuilt by setupConverter each
     * time the surface becomes available or the screen resumes, and it is closed in
     * handlePauseWithMediaPipe.
     */
    var processor: FrameProcessor? = null
    var converter: CustomExternalTextureConverter? = null
    override fun getViewId(): Int = R.id.effectFragment
    override fun isDarkTheme(): Boolean
        = true

    override fun typeScreen(): TypeScreen {
        return TypeScreen.NORMAL_SCREEN
    }

    override fun getStatusBarColor(): Int {
        return getColorOrDefault(R.color.bg_effect, context)
    }

    /**
     * Order matters here. setupRecyclerViewEffect builds effectItemAdapter before setupRcvEffect
     * assigns it to rcvEffect, and setupProcessor creates the processor before its texture view
     * can fire the surface callback that uses it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Paired with setMaxAdsIsShowing(false) in onDestroy, so the flag stays set for this
        // fragment's whole life.
        MaxUtils.setMaxAdsIsShowing(true)
        binding.mainViewModel = mainViewModel
        binding.viewModel = viewModel
        binding.resultViewModel = resultEffectViewModel
        (activity as MainActivity).countStack()
        setupRecyclerViewEffect()
        setupRcvEffect()
        setupBottomCameraOption()
        setupProcessor()
        setupPreviewSeekBar()
        // This covers the case where the video-capture permissions are missing. On the first
        // visit, while isRequestCameraPermission is true, the request is made and the one-shot
        // flag is cleared. On later visits the request is made again and the UI is put into
        // RequireGrantAccess at once; the grant callback can later turn it back to Normal.
        if (!checkPermissionsGranted(MyApplication.appContext, viewModel.captureVideoPermission)) {
            if (viewModel.isRequestCameraPermission()) {
                viewModel.disableRequestCameraPermission()
                doRequestPermission(
                    viewModel.captureVideoPermission,
                    { viewModel.updateUiState(EffectViewModel.UiState.Normal) },
                    { viewModel.updateUiState(EffectViewModel.UiState.RequireGrantAccess) }
                )
                Timber.e("initView case 1")
            } else if (!checkPermissionsGranted(MyApplication.appContext, viewModel.captureVideoPermission)) {
                doRequestPermission(
                    viewModel.captureVideoPermission,
                    { viewModel.updateUiState(EffectViewModel.UiState.Normal) },
                    { viewModel.updateUiState(EffectViewModel.UiState.RequireGrantAccess) }
                )
                viewModel.updateUiState(EffectViewModel.UiState.RequireGrantAccess)
                Timber.e("initView case 2")
            }
        }

        // Another screen reports watermark removal through this fragment result. Only a true value
        // has an effect, and it calls setIsWatermark.
        setFragmentResultListener("setWaterMarkFalse") { _, result ->
            val removeLogo = result.getBoolean("setWaterMarkFalse")
            if (removeLogo) {
                resultEffectViewModel.setIsWatermark()
            }
        }
    }

    /**
     * Checks run in priority order. An active recording swallows back entirely; otherwise a
     * countdown is cancelled, then the result screen collapses if expanded or is left, then a
     * collapsed camera is expanded. Only on the plain camera screen does back reach the activity's
     * double-back exit.
     */
    override fun handleBackPressed() {
        if (viewModel.mIsRecording) return
        if (viewModel.uiState.value == EffectViewModel.UiState.CountDown) {
            viewModel.cancelCountDown()
        } else if (viewModel.uiState.value == EffectViewModel.UiState.Result) {
            // handle back press from Ui Result
            if (resultEffectViewModel.isExpandedResult.value) {
                resultEffectViewModel.collapseUiResult()
            } else {
                resultEffectViewModel.onBackFromUiResult()
            }
        } else if (viewModel.isCollapsedCamera.value) {
            // handle back press from open or close camera screen to normal camera screen
            viewModel.onExpandCamera()
        } else {
            // handle back press from normal camera screen
            if (activity != null) {
                (activity as? MainActivity)?.doubleBackToExit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.e("onResume")
        // A result video that was playing when onPause happened starts again, and the flag is
        // cleared.
        if (resultEffectViewModel.getResumeVideoLifecycle()) {
            resultEffectViewModel.setResumeVideoLifecycle(false)
            appPlayer.play()
        }
        handleResumeWithMediaPipe()
        binding.includeMoreEffect.viewpagerEffect.registerOnPageChangeCallback(
            onPageChangeMoreEffectCallback
        )
    }

    /**
     * Mirrors onResume. The countdown and recording are stopped first, and the MediaPipe pipeline
     * is torn down unless the result screen is showing. The page callback is unregistered so that
     * onResume can register it again without duplicates.
     */
    override fun onPause() {
        super.onPause()
        Timber.e("onPause")
        stopCountDownOnPause()
        stopRecordingOnPause()
        handlePauseWithMediaPipe()
        // The flag is cleared first and set only if the result video is playing, so onResume
        // restarts only a video that was actually running; a result video paused by the user stays
        // paused after returning.
        resultEffectViewModel.setResumeVideoLifecycle(false)
        if (appPlayer.isPlaying) {
            resultEffectViewModel.setResumeVideoLifecycle(true)
            appPlayer.pause()
        }
        binding.includeMoreEffect.viewpagerEffect.unregisterOnPageChangeCallback(
            onPageChangeMoreEffectCallback
        )
    }

    /**
     * Cancelling a countdown also releases audio focus, because the capture it was counting down
     * to will not start.
     */
    internal fun stopCountDownOnPause() {
        if (viewModel.uiState.value == EffectViewModel.UiState.CountDown) {
            viewModel.cancelCountDown()
            audioHelper.stopRequestAudio()
        }
    }

    /**
     * Launched on lifecycleScope, so the 200 ms delay is dropped if the fragment is destroyed
     * first; after the delay the circular progress is set back to 100.
     */
    fun resetRecordProgress() {
        lifecycleScope.launch {
            delay(200)
            binding.progressCircular.progress = 100
        }
    }

    /**
     * Releases the player, then detaches the processor's output surface so the graph no longer
     * holds the surface of the destroyed view.
     */
    override fun onDestroyView() {
        appPlayer.release()
        super.onDestroyView()
        clearSurfaceOutputForProcessor()
    }

    /**
     * The camera is closed before the processor. A failure while closing the processor is only
     * printed, so destruction carries on.
     */
    override fun onDestroy() {
        Timber.e("onDestroy")
        MaxUtils.setMaxAdsIsShowing(false)
        cameraHelper?.closeCamera()
        super.onDestroy()
        try {
            processor?.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Android 12 (API 31) and later blur through RenderEffectBlur, older versions through
     * RenderScriptBlur. In both cases blurView blurs rootFragment with radius 20, clears each
     * frame with the window background and clips to its background outline.
     */
    fun setupBlurAlertSmoothDevice() {
        val windowBackground = activity?.window?.decorView?.background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView
                .setupWith(binding.rootFragment, RenderEffectBlur())
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f)
        } else {
            binding.blurView
                .setupWith(binding.rootFragment, RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f)
        }
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurView.clipToOutline = true
    }

    //region RecyclerView
    var effectItemAdapter: EffectItemAdapter? = null

    /**
     * The list order fixes the option positions: Video is index 0 and Camera is index 1, the same
     * indexes that changeCaptureOption scrolls to. The layout listener is added only when the
     * adapter holds at least one item, and the scroll flag that changeCaptureOption sets is
     * cleared here.
     */
    private fun setupBottomCameraOption() {
        viewModel.updateFlagScrollCameraOption(false)
        val data: MutableList<EffectCameraState> = ArrayList()
        data.add(EffectCameraState.Video)
        data.add(EffectCameraState.Camera)
        bottomCameraOptionBarAdapter.setData(data)
        binding.rcvSelectCameraOption.apply {
            addOnItemTouchListener(BottomCameraOptionTouchListener())
            cameraCaptureOptionSnapHelper.attachToRecyclerView(this)
            addItemDecoration(CenterDecoration(0))
            adapter = bottomCameraOptionBarAdapter
            if (bottomCameraOptionBarAdapter.itemCount >= 1) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    BottomCameraOptionLayoutListener(
                        this,
                        this@EffectFragment
                    )
                )
            }
        }
    }

    /**
     * Lazy, so layoutInflater and the activity are read only when setupBottomCameraOption first
     * uses the adapter. viewLifecycleOwner serves as the owner only when the activity is null.
     */
    private val bottomCameraOptionBarAdapter: BottomCameraOptionBarAdapter by lazy {
        BottomCameraOptionBarAdapter(
            layoutInflater,
            activity ?: viewLifecycleOwner
        ).apply {
            setListener(CameraOptionSelectListener(this@EffectFragment))
        }
    }
    /**
     * Guards selectedEffectId. The carousel writes it, and the will-add-frame listener in
     * setupProcessor reads it for every frame added to the graph.
     */
    val effectSelectionLock: Any = Any()
    private val cameraCaptureOptionSnapHelper = CenterSnapHelper()
    /**
     * Becomes false when scrollEffectsToTargetPosition starts a smooth scroll and true again when
     * selectCurrentEffect runs for the new position. While it is false, taps on the centred item,
     * taps on the more entry and long-press captures are ignored.
     */
    private var isScrolledEnd = true
    /**
     * Pads rcvEffect by half the screen minus half an item so the first and last items can sit in
     * the centre. With a 1080 px screen an item is 216 px, giving 540 - 108 = 432 px of padding on
     * each side. The effect itself is chosen in onItemSelected when the layout manager reports a
     * position.
     */
    private fun setupRcvEffect() {
        val deviceWidth = ScreenUtils.getScreenWidth(requireActivity())
        val itemSize = deviceWidth / 5
        val padding = (deviceWidth / 2) - (itemSize / 2)
        binding.rcvEffect.apply {
            setPadding(padding, 0, padding, 0)
            adapter = effectItemAdapter
            layoutManager = SliderLayoutManager(this.context).apply {
                setCallback(object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {
                        Timber.tag("RcvEffect").e("onItemSelected: $layoutPosition")
                        // The last position of mainEffects is the more entry. Choosing it sends 1
                        // to the graph through selectedEffectId and hides the favourite control;
                        // any other position sends 0 and shows it.
                        if (layoutPosition == mainViewModel.mainEffects.value.size - 1) {
                            viewModel.updateShowFavorite(false)
                            mainViewModel.updateIsSelectMoreEffect(true)
                            synchronized(effectSelectionLock) {
                                selectedEffectId = 1
                            }
                        } else {
                            mainViewModel.updateIsSelectMoreEffect(false)
                            viewModel.updateShowFavorite(true)
                            synchronized(effectSelectionLock) {
                                selectedEffectId = 0
                            }
                        }
                        // selectCurrentEffect, which loads the effect and ends the scroll lock,
                        // runs only inside the NextScreenListener passed here.
                        MaxUtils.showAdsWithCustomCount(
                            requireActivity(),
                            MaxUtils.NextScreenListener {
                                selectCurrentEffect(layoutPosition)
                            }
                        )
                        MaxUtils.logFirebaseEvent(requireActivity(), "Click_item_effect")
                    }
                })
            }
        }
    }

    /**
     * Each item is a fifth of the screen wide, matching the itemSize that setupRcvEffect uses to
     * compute its padding.
     */
    private fun setupRecyclerViewEffect() {
        val deviceWidth = ScreenUtils.getScreenWidth(requireActivity())
        val itemWidth = deviceWidth / 5
        effectItemAdapter =
            EffectItemAdapter(layoutInflater, activity ?: viewLifecycleOwner, itemWidth).apply {
                setListener(object : EffectItemAdapter.IEffectItemAdapter {
                    override fun onClickItem(effect: Effect, itemPosition: Int) {
                        Timber
                            .tag("HVV1312")
                            .e(
                                "onClickItem itemPosition: " + itemPosition + " " +
                                        "currentEffectItemIndex: " + viewModel.currentEffectItemIndex.value
                            )
                        // The more entry opens the more-effects screen through onClickMoreEffect,
                        // and only once any scroll has ended. This call passes true as the extra
                        // argument to showAdsWithCustomCount.
                        if (effect == mainViewModel.moreEffect) {
                            if (!isScrolledEnd) return
                            Timber.tag("HVV1312").e("onClickItem more")
                            MaxUtils.logFirebaseEvent(
                                requireActivity(),
                                "Click_button_moreeffect"
                            )
                            MaxUtils.showAdsWithCustomCount(
                                requireActivity(),
                                MaxUtils.NextScreenListener {
                                    onClickMoreEffect(this@EffectFragment)
                                },
                                true
                            )
                            return
                        } else {
                            // A tap on an item other than the centred one only scrolls that item
                            // to the centre. A tap on the centred item starts a capture with the
                            // captureDelayTime delay, unless an effect is still being applied
                            // (isUpdateCurrentEffect). If the permission is missing, it is
                            // requested with empty callbacks instead.
                            val currentEffectItemIndex =
                                viewModel.currentEffectItemIndex.value
                            if (currentEffectItemIndex != itemPosition) {
                                scrollEffectsToTargetPosition(itemPosition)
                            } else {
                                if (!isScrolledEnd) {
                                    return
                                } else {
                                    if (checkPermissionsGranted(
                                            MyApplication.appContext,
                                            viewModel.captureVideoPermission
                                        )
                                    ) {
                                        if (isUpdateCurrentEffect) return
                                        viewModel.onClickCapture(mainViewModel.captureDelayTime.value.toInt())
                                        audioHelper.requestAudio()
                                    } else {
                                        doRequestPermission(
                                            viewModel.captureVideoPermission,
                                            {},
                                            {}
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Always returns true, so the long press is consumed. In Camera mode the state
                    // is first switched to Video, so a long press records video whichever mode was
                    // selected; the capture then goes through the same scroll, permission and
                    // pending-effect checks as a tap.
                    override fun onLongClickItem(effect: Effect, itemPosition: Int): Boolean {
                        if (effect == mainViewModel.moreEffect) {
                            return true
                        }
                        if (viewModel.effectCameraUiState.value == EffectCameraState.Camera) { // for camera
                            viewModel.updateEffectCameraUiState(EffectCameraState.Video)
                            if (!isScrolledEnd) return true
                            if (checkPermissionsGranted(
                                    MyApplication.appContext,
                                    viewModel.captureVideoPermission
                                )
                            ) {
                                if (isUpdateCurrentEffect) return true
                                viewModel.onClickCapture(mainViewModel.captureDelayTime.value.toInt())
                            } else {
                                doRequestPermission(
                                    viewModel.captureVideoPermission,
                                    {},
                                    {}
                                )
                            }
                        } else { // for video
                            if (!isScrolledEnd) return true
                            if (checkPermissionsGranted(
                                    MyApplication.appContext,
                                    viewModel.captureVideoPermission
                                )
                            ) {
                                if (isUpdateCurrentEffect) return true
                                viewModel.onClickCapture(mainViewModel.captureDelayTime.value.toInt())
                            } else {
                                doRequestPermission(
                                    viewModel.captureVideoPermission,
                                    {},
                                    {}
                                )
                            }
                        }
                        return true
                    }
                })
            }
    }

    /**
     * Used when an effect is picked outside the carousel. The camera is expanded if collapsed, the
     * carousel jumps to position 0 with index 0, and the effect is applied directly, without
     * selectCurrentEffect's same-position check.
     */
    fun updateEffectFromBottomSheet(effect: Effect, effectPosition: Int) {
        if (viewModel.isCollapsedCamera.value) {
            viewModel.onExpandCamera()
        }
        binding.rcvEffect.scrollToPosition(0)
        viewModel.setCurrentEffectIndex(0)
        updateCurrentEffect(effect, effectPosition)
    }

    override fun observableData() {
        super.observableData()
        mainViewModel.currentSelectedEffect.observe(viewLifecycleOwner) {
            // Null selections are skipped; for each non-null selection the favourite status is
            // refreshed on lifecycleScope.
            if (it == null) return@observe
            lifecycleScope.launch {
                updateFavoriteStatus(this@EffectFragment, it)
            }
        }

        collectWhenCreate {
            launch {
                observeEffectEvents(this@EffectFragment)
            }
            launch {
                runEmptyObservableAction()
            }
            launch {
                collectMainEffects(this@EffectFragment)
            }
        }
        collectWhenStarted {
            launch { collectNetworkState(this@EffectFragment) }
            launch { collectBottomEffectEvents(this@EffectFragment) }
            launch { collectSearchEffectEvents(this@EffectFragment) }
            launch { collectExpandedResult(this@EffectFragment) }
            launch { collectRecordProgress(this@EffectFragment) }
            launch { collectResultEvents(this@EffectFragment) }
            launch { collectShowPlayButton(this@EffectFragment) }
            launch { collectDurationProgress(this@EffectFragment) }
        }
    }

    /**
     * isUpdateCurrentEffect is set first, so captures are refused while the change is in progress;
     * a failed download in updateEffect clears it again. The effect is applied only after the
     * preview placeholder has loaded or failed.
     */
    private fun updateCurrentEffect(effect: Effect, effectPosition: Int) {
        Timber.e("updateCurrentEffect")
        isUpdateCurrentEffect = true
        mainViewModel.setCurrentSelectedEffect(effect)
        loadPreviewLoadingImage {
            updateEffect(effect)
        }
    }

    /**
     * Shows the current preview frame as a placeholder. loadComplete runs whether the load
     * succeeds or fails (no frame yet), so the effect is applied either way.
     */
    private fun loadPreviewLoadingImage(loadComplete: () -> Unit) {
        Glide.with(binding.ivPreviewLoading)
            .load(autoFitTextureView?.bitmap)
            .listener(LoadPreviewListener(loadComplete))
            .into(binding.ivPreviewLoading)
    }

    /**
     * Each type needs a different set of files: image and vest need the image; mesh needs the
     * image and the mesh; mix needs the image, the mesh and the mix texture. If all are on disk,
     * the effect is applied at once. Otherwise a download starts with the downloading flag set; on
     * success the effect is applied, and on failure isUpdateCurrentEffect and the flag are cleared
     * and an error toast is shown. A type outside 0 to 3 matches no branch and changes nothing.
     */
    private fun updateEffect(selectedEffect: Effect) {
        Timber.e("updateEffect type: ${selectedEffect.type}")
        val imagePath = EffectHelper.getImagePathByEffect(selectedEffect)
        val meshPath = EffectHelper.getMeshPathByEffect(selectedEffect)
        val textureMixPath = EffectHelper.getTextureMixPathByEffect(selectedEffect)
        when (selectedEffect.type) {
            effectTypeImage, effectTypeVest -> {
                val isExistImage = File(imagePath).exists()
                Timber.e("update effectTypeImage: $isExistImage")
                if (isExistImage) {
                    viewModel.updateEffect(selectedEffect)
                } else {
                    viewModel.updateDownloadingEffect(true)
                    viewModel.downloadEffects(
                        selectedEffect,
                        {
                            viewModel.updateEffect(selectedEffect)
                        },
                        {
                            isUpdateCurrentEffect = false
                            viewModel.updateDownloadingEffect(false)
                            ToastUtils.showErrorToast(MyApplication.appContext)
                        }
                    )
                }
            }

            effectTypeMesh -> {
                val isExistImage = File(imagePath).exists()
                val isExistMesh = File(meshPath).exists()
                Timber.e("update effectTypeMesh: $isExistImage $isExistMesh")
                if (isExistImage && isExistMesh) {
                    viewModel.updateEffect(selectedEffect)
                } else {
                    viewModel.updateDownloadingEffect(true)
                    viewModel.downloadEffects(
                        selectedEffect,
                        {
                            viewModel.updateEffect(selectedEffect)
                        },
                        {
                            isUpdateCurrentEffect = false
                            viewModel.updateDownloadingEffect(false)
                            ToastUtils.showErrorToast(MyApplication.appContext)
                        }
                    )
                }
            }

            effectTypeMix -> {
                val isExistImage = File(imagePath).exists()
                val isExistMesh = File(meshPath).exists()
                val isExistTextureMix = File(textureMixPath).exists()
                Timber.e("update effectTypeMix: $isExistImage $isExistMesh $isExistTextureMix")
                if (isExistImage && isExistMesh && isExistTextureMix) {
                    viewModel.updateEffect(selectedEffect)
                } else {
                    viewModel.updateDownloadingEffect(true)
                    viewModel.downloadEffects(
                        selectedEffect,
                        {
                            viewModel.updateEffect(selectedEffect)
                        },
                        {
                            isUpdateCurrentEffect = false
                            viewModel.updateDownloadingEffect(false)
                            ToastUtils.showErrorToast(MyApplication.appContext)
                        }
                    )
                }
            }
        }
    }

    fun checkFavoriteEffectFromBottomSheet(
        effect: Effect,
        effectPosition: Int,
        isFavorite: Boolean,
        currentTabName: String?
    ) {
        // Runs updateFavoriteEffect on the main dispatcher inside lifecycleScope, and only
        // isFavorite is passed on.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                updateFavoriteEffect(
                    this@EffectFragment,
                    isFavorite
                )
            }
        }
    }

    fun changeCaptureOption(effectCameraUiState: EffectCameraState) {
        Timber.tag("HVV1312").e("changeCaptureOption: $effectCameraUiState")
        // Positions 1 and 0 are the indexes of Camera and Video in setupBottomCameraOption's list.
        // Any other state sets the flag and the UI state without scrolling.
        when (effectCameraUiState) {
            EffectCameraState.Camera -> {
                viewModel.initPosition = 1
                cameraCaptureOptionSnapHelper.scrollTo(1, true)
            }

            EffectCameraState.Video -> {
                viewModel.initPosition = 0
                cameraCaptureOptionSnapHelper.scrollTo(0, true)
            }

            else -> {}
        }
        viewModel.updateFlagScrollCameraOption(true)
        viewModel.updateEffectCameraUiState(effectCameraUiState)
    }

    private fun scrollEffectsToTargetPosition(targetPosition: Int) {
        Timber.tag("RcvEfect").e("scrollEffectsToTargetPosition $targetPosition")
        // Cleared before the scroll starts; selectCurrentEffect sets it again once the new
        // position is selected.
        isScrolledEnd = false
        binding.rcvEffect.smoothScrollToPosition(targetPosition)
    }

    //endregion

    //region Camera2
    companion object {
        private const val TAG = "EffectFragment"
        /**
         * Used for both the processor's output and every converter, so both set the same flip.
         */
        const val FLIP_FRAMES_VERTICALLY = true
        const val BINARY_TEXTURE_GRAPH_NAME = "face_effect_gpu_texture.binarypb"
        const val BINARY_MIX_GRAPH_NAME = "face_effect_gpu_mix.binarypb"
        const val BINARY_TEXTURE_MESH_GRAPH_NAME = "face_effect_gpu_texture_mesh.binarypb"
        /**
         * These stream names must match the stream names inside the graph files that
         * FrameProcessor loads.
         */
        const val INPUT_VIDEO_STREAM_NAME = "input_video"
        const val OUTPUT_VIDEO_STREAM_NAME = "output_video"
        const val USE_FACE_DETECTION_INPUT_SOURCE_INPUT_SIDE_PACKET_NAME =
            "use_face_detection_input_source"
        private const val SELECTED_EFFECT_ID_INPUT_STREAM_NAME = "selected_effect_id"
        private const val CAMERA_TAG = "CAMERA_TAG"
        const val USE_FACE_DETECTION_INPUT_SOURCE = false
        /**
         * The type constants 0 to 3 are matched against Effect.type in updateEffect and
         * setupProcessor to decide which files and side packets an effect needs.
         */
        const val effectTypeImage = 0
        const val effectTypeVest = 1
        const val effectTypeMix = 2
        const val effectTypeMesh = 3
    }

    /**
     * Holds the camera texture from the most recent start; it is released and set to null in
     * handlePauseWithMediaPipe.
     */
    internal var previewFrameTexture: SurfaceTexture? = null
    /**
     * Recorded in onSurfaceTextureAvailable, these sizes are used for the recorder and as the
     * default texture view size.
     */
    internal var initialTextureViewWidth = 0
    internal var initialTextureViewHeight = 0

    private var mOutputFile: File? = null
    private var mGLView: RecordableSurfaceView? = null

    var isUpdateCurrentEffect: Boolean = false

    //endregion

    //region Recording
    private var previewWidth = 1080
    /**
     * Passed to the converter as 1080×1920, or swapped to 1920×1080 when the camera reports that
     * it is rotated.
     */
    private var previewHeight = 1920
    /**
     * Makes sure the camera texture is attached to a converter only once per converter. It is
     * cleared on pause, when the converter is closed, so the next camera start attaches again.
     */
    internal var isSetSurfaceTextureAndAttachToGLContextForConverter = false
    private var isFirstTimeRecording = true

    fun onCaptureVideo() {
        // A second call while already recording does nothing.
        if (!viewModel.mIsRecording) {
            startRecording()
        }
    }

    /**
     * Any previous view is removed from recorderSurface first, so only one recorder view is
     * attached. The new view is sized to the initial texture view size and reads its frames from
     * autoFitTextureView.
     */
    fun initRecorder() {
        mglView = MyGLSurfaceView(context, initialTextureViewWidth, initialTextureViewHeight)
        mglView?.setSourceTexture(autoFitTextureView)
        mGLView = mglView as RecordableSurfaceView
        mGLView!!.setZOrderMediaOverlay(true)
        binding.recorderSurface.removeAllViews()
        binding.recorderSurface.addView(mGLView)
    }

    /**
     * Takes the current frame of the texture view, compresses it to JPEG at quality 100 and copies
     * it in 1024-byte chunks into the temp image file. Any exception, including a missing view or
     * bitmap, ends in onFailed; onSuccess runs only after the whole file has been written.
     */
    fun captureImage(onSuccess: () -> Unit, onFailed: () -> Unit) {
        try {
            val stream = ByteArrayOutputStream()
            autoFitTextureView!!.bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray: ByteArray = stream.toByteArray()
            val input = ByteArrayInputStream(byteArray)
            try {
                val tmpFile = FileUtils.tempImage()
                Timber.tag(TAG).e("tmpFile: ${tmpFile.absolutePath}")
                FileOutputStream(tmpFile).use { out ->
                    val buf = ByteArray(1024)
                    var len: Int
                    while (input.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                }
                input.close()
                onSuccess()
            } catch (ioEx: Exception) {
                ioEx.printStackTrace()
                onFailed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            onFailed()
        }
    }

    /**
     * Rendering resumes before the recorder is set up. Each side is rounded down to an even
     * number, so 1079×2341 becomes 1078×2340, because video encoders commonly require even frame
     * sizes. mIsRecording is set before the recorder's startRecording is called.
     */
    private fun startRecording() {
        mglView!!.resumeRenderer()
        mglView!!.resume()
        Timber.tag(TAG).d("Recording started")
        try {
            mOutputFile = FileUtils.tempVideo()
            var textureWidth = initialTextureViewWidth
            if (textureWidth % 2 != 0) {
                textureWidth--
            }
            var textureHeight = initialTextureViewHeight
            if (textureHeight % 2 != 0) {
                textureHeight--
            }
            mGLView!!.initRecorder(mOutputFile, textureWidth, textureHeight, null, null)
            Timber.tag("Record").e("initRecorder size: $textureWidth and $textureHeight")
        } catch (e: IOException) {
            Timber.tag(TAG).e("Couldn't re-init recording $e")
            e.printStackTrace()
        }
        viewModel.mIsRecording = true
        mGLView!!.startRecording()
    }

    fun stopRecording() {
        // Audio focus is released even when nothing is recording. The stop itself runs only while
        // recording; an exception there is printed, and mIsRecording is still set to false.
        audioHelper.stopRequestAudio()
        if (viewModel.mIsRecording) {
            try {
                mglView!!.pauseRender()
                mglView!!.pause()
                mGLView!!.stopRecording()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            viewModel.mIsRecording = false
        }
    }

    fun captureSuccess() {
        // The result screen is switched to the photo state before the temp image is loaded into
        // its views.
        viewModel.showPreviewResultScreen(ResultEffectViewModel.ResultUiState.Photo)
        resultEffectViewModel.resetResultScreen(ResultEffectViewModel.ResultUiState.Photo)
        loadTempImage()
    }

    private fun loadTempImage() {
        // Both loads read the same temp file with the disk and memory caches skipped, so each
        // capture shows the newly written file instead of a cached earlier one. The first load
        // fills ivTemp, and the second draws the watermark.
        Glide.with(this)
            .asBitmap()
            .load(FileUtils.tempImage())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.saveToGallery.ivTemp)

        Glide.with(this)
            .asBitmap()
            .load(FileUtils.tempImage())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A Glide-supplied bitmap may be immutable and Canvas needs a mutable one, so
                    // drawing happens on a mutable ARGB_8888 copy.
                    val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                    val tf = Typeface.create("Helvetica", Typeface.BOLD)
                    val paint = Paint()
                    paint.style = Paint.Style.FILL
                    paint.color = Color.WHITE
                    paint.typeface = tf
                    paint.textAlign = Paint.Align.LEFT
                    paint.textSize =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._14sdp)
                            .toFloat()
                    val canvas = Canvas(bitmap)
                    val bitmapWatermark =
                        BitmapFactory.decodeResource(resources, R.drawable.ic_watermark)
                    val bitmapWidth: Int = canvas.width
                    val actualHeight = 112
                    val actualWidth = 404
                    val marginTop =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
                            .toFloat()
                    val marginRight =
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
                            .toFloat()
                    val newWidth = actualWidth
                    val newHeight = actualHeight
                    // The watermark is scaled to a fixed 404×112 px and drawn at the top right
                    // with _8sdp margins. On a 1080 px wide image with 16 px margins, its left
                    // edge is 1080 - 404 - 16 = 660 and its top is 16.
                    val bitmapTagResize = Bitmap.createScaledBitmap(
                        bitmapWatermark, newWidth, newHeight, true
                    )

                    canvas.drawBitmap(
                        bitmapTagResize,
                        bitmapWidth - bitmapTagResize.width - marginRight,
                        0f + marginTop,
                        null
                    )

                    // The watermarked JPEG is written to its own temp file. A write failure is
                    // only printed, and the bitmap is still shown in ivTempWaterMark.
                    try {
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        val byteArray: ByteArray = stream.toByteArray()
                        val input = ByteArrayInputStream(byteArray)
                        try {
                            val tmpFile = FileUtils.tempImageWithWaterMark()
                            Timber.tag(TAG).e("tempImageWithWaterMark: ${tmpFile.absolutePath}")
                            FileOutputStream(tmpFile).use { out ->
                                val buf = ByteArray(1024)
                                var len: Int
                                while (input.read(buf).also { len = it } > 0) {
                                    out.write(buf, 0, len)
                                }
                            }
                            input.close()
                        } catch (ioEx: Exception) {
                            ioEx.printStackTrace()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    binding.saveToGallery.ivTempWaterMark.setImageBitmap(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    //endregion
    //region Option
    var selectedEffectId = 0
    private var readyToChangeEffect = false
    /**
     * Ends the scroll lock first, then ignores the more entry. The effect is reloaded only when
     * the position differs from currentEffectItemIndex, or when no index is set, so settling on
     * the same item does not reload it; the index is stored either way. An out-of-range position
     * throws inside the try and is only printed.
     */
    fun selectCurrentEffect(adapterPosition: Int) {
        try {
            isScrolledEnd = true
            val effect = mainViewModel.mainEffects.value[adapterPosition]
            if (effect == mainViewModel.moreEffect) {
                return
            }
            val index = viewModel.currentEffectItemIndex.value
            readyToChangeEffect = if (index == null) true else adapterPosition != index
            viewModel.setCurrentEffectIndex(adapterPosition)
            if (!readyToChangeEffect) return
            if (effect.name != "more") {
                updateCurrentEffect(effect, adapterPosition)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    //endregion

    internal var cameraHelper: Camera2Helper? = null
    internal val autoFitSurfaceTextureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The surface size is recorded before anything else. The converter is then built
                // before the camera starts, so the camera-started callback has a converter to
                // attach its texture to.
                initialTextureViewWidth = width
                initialTextureViewHeight = height
                setupConverter(processor)
                startCamera()
                // The output surface, the recorder view and the first-run alert.
                surfaceTextureListenerPart.onSurfaceTextureAvailable(surfaceTexture, width, height)
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // Returning true tells TextureView that it may release the SurfaceTexture itself after
            // this call.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                surfaceTextureListenerPart.onSurfaceTextureDestroyed(surfaceTexture)
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
                surfaceTextureListenerPart.onSurfaceTextureUpdated(surfaceTexture)
            }
        }
    private val surfaceTextureListenerPart = AutoFitSurfaceTextureListener(this)

    /**
     * Registered in onResume and unregistered in onPause, so at most one registration is active at
     * a time.
     */
    private val onPageChangeMoreEffectCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            MaxUtils.logFirebaseEvent(requireActivity(), "Click_tab_effect")
        }
    }

    /**
     * The graph and the starting textures come from the first main effect, with built-in fallback
     * paths when the list is empty. The EglManager is created only if none exists yet. Side
     * packets are set before the texture view is created, so they are in place before any frame
     * can reach the processor.
     */
    private fun setupProcessor() {
        val effect = mainViewModel.mainEffects.value.firstOrNull()
        val graphName = EffectHelper.getGraphByEffect(effect)
        if (eglManager == null) {
            eglManager = EglManager(null)
        }
        processor = FrameProcessor(
            this.context,
            eglManager!!.nativeContext,
            graphName, INPUT_VIDEO_STREAM_NAME, OUTPUT_VIDEO_STREAM_NAME
        )
        processor?.let {
            it.videoSurfaceOutput.setFlipY(FLIP_FRAMES_VERTICALLY)
            val inputSidePackets: MutableMap<String, Packet> = HashMap()
            inputSidePackets[USE_FACE_DETECTION_INPUT_SOURCE_INPUT_SIDE_PACKET_NAME] =
                it.packetCreator.createBool(USE_FACE_DETECTION_INPUT_SOURCE)
            val imagePath = if (effect != null) {
                EffectHelper.getImagePathByEffect(effect)
            } else {
                "mediapipe/graphs/face_effect/data/transparent_texture_main.pngblob"
            }
            val meshPath = if (effect != null) {
                EffectHelper.getMeshPathByEffect(effect)
            } else {
                "mediapipe/graphs/face_effect/data/glasses.binarypb"
            }
            val textureMixPath = if (effect != null) {
                EffectHelper.getTextureMixPathByEffect(effect)
            } else {
                "mediapipe/graphs/face_effect/data/transparent_texture_main.pngblob"
            }
            // Image and vest use the single-texture packet. Mix adds the mix texture and the mesh.
            // Mesh puts the image path into texture_hvv_path together with the mesh. A null or
            // unknown type falls back to the single texture.
            when (effect?.type) {
                effectTypeImage, effectTypeVest -> {
                    inputSidePackets["texture_hvv_path_single"] = it.packetCreator.createString(imagePath)
                }

                effectTypeMix -> {
                    inputSidePackets["texture_hvv_path_single"] = it.packetCreator.createString(imagePath)
                    inputSidePackets["texture_hvv_path"] =
                        it.packetCreator.createString(textureMixPath)
                    inputSidePackets["mesh_hvv_path"] = it.packetCreator.createString(meshPath)
                }

                effectTypeMesh -> {
                    inputSidePackets["texture_hvv_path"] = it.packetCreator.createString(imagePath)
                    inputSidePackets["mesh_hvv_path"] = it.packetCreator.createString(meshPath)
                }

                else -> {
                    inputSidePackets["texture_hvv_path_single"] = it.packetCreator.createString(imagePath)
                }
            }
            it.setInputSidePackets(inputSidePackets)

            // Before each frame is added, selectedEffectId is read under the lock and sent as an
            // int32 packet with that frame's timestamp, so the graph sees the current choice on
            // every frame. The packet is released in finally whether or not the send succeeds, and
            // a runtime failure is only printed.
            it.setOnWillAddFrameListener { timestamp ->
                var selectedEffectIdPacket: Packet? = null
                try {
                    synchronized(effectSelectionLock) {
                        selectedEffectIdPacket = processor?.packetCreator?.createInt32(selectedEffectId)
                    }
                    val graph: Graph? = processor?.graph
                    graph?.addPacketToInputStream(
                        SELECTED_EFFECT_ID_INPUT_STREAM_NAME,
                        selectedEffectIdPacket,
                        timestamp
                    )
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } finally {
                    selectedEffectIdPacket?.release()
                }
            }
        }
        // Created after the processor, so its surface callback, which calls
        // setupConverter(processor) and startCamera, finds the processor already built.
        autoFitTextureView = AutoFitTextureView(context)
        binding.clCameraRecording.addView(autoFitTextureView)
        autoFitTextureView!!.surfaceTextureListener = autoFitSurfaceTextureListener
    }

    internal var autoFitTextureView: AutoFitTextureView? = null

    internal fun startCamera() {
        Timber.tag(CAMERA_TAG).e("startCamera")
        // A new helper is made on each start. When the camera starts, its texture is stored and,
        // once per converter, attached with the preview size, which is swapped when the camera is
        // rotated: 1080×1920 becomes 1920×1080.
        cameraHelper =
            Camera2Helper(requireActivity(), CustomSurfaceTexture(65))
        cameraHelper?.setOnCameraStartedListener { previewFrameTextureSurfaceTexure ->
            Timber.tag(CAMERA_TAG).e("onCameraStated")
            previewFrameTexture = previewFrameTextureSurfaceTexure
            if (!isSetSurfaceTextureAndAttachToGLContextForConverter) {
                val isCameraRotated: Boolean = cameraHelper?.isCameraRotated ?: false
                converter?.setSurfaceTextureAndAttachToGLContext(
                    previewFrameTextureSurfaceTexure,
                    if (isCameraRotated) previewHeight else previewWidth,
                    if (isCameraRotated) previewWidth else previewHeight
                )
                isSetSurfaceTextureAndAttachToGLContextForConverter = true
            }
        }
        // Opens the camera facing stored in mainViewModel.
        cameraHelper?.startCamera(
            requireActivity(),
            mainViewModel.facingCamera.value,
            null
        )
    }

    fun closeCamera() {
        // Taken now: the launch may run after startCamera has made the next helper.
        val helper = cameraHelper
        lifecycleScope.launch {
            helper?.closeCamera()
        }
    }

    fun openCamera() {
        // The helper's background thread is started before the camera is opened, both inside
        // lifecycleScope.
        lifecycleScope.launch {
            cameraHelper?.startBackgroundThread()
            cameraHelper?.openCamera()
        }
    }

    fun switchCamera() {
        // Facing is toggled in the view model first, so changeCameraFacing reads the new value.
        // The old camera is then closed and the same helper reopened.
        mainViewModel.switchCamera()
        closeCamera()
        cameraHelper?.changeCameraFacing(mainViewModel.facingCamera.value)
        openCamera()
    }

    fun updateTextureViewSize() {
        // Keeps the texture view's current aspect ratio while setting its height to
        // heightCollapsed. A 1080×1920 view with heightCollapsed 960 gets a width of 960 × 0.5625
        // = 540. The loading image gets the same size and gravity so it stays over the preview.
        val layoutWidth = autoFitTextureView!!.width
        val textureAspect = layoutWidth.toFloat() / autoFitTextureView!!.height
        autoFitTextureView!!.layoutParams =
            FrameLayout.LayoutParams((heightCollapsed * textureAspect).toInt(), heightCollapsed)
                .apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
        binding.ivPreviewLoading.layoutParams =
            FrameLayout.LayoutParams((heightCollapsed * textureAspect).toInt(), heightCollapsed)
                .apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
    }

    internal var heightCollapsed = 0

    fun changeToDefaultTextureViewSize() {
        // Restores both views to the size recorded when the surface became available.
        Timber.tag(TAG)
            .d("changeToDefaultTextureViewSize : $initialTextureViewWidth $initialTextureViewHeight")
        autoFitTextureView!!.layoutParams =
            FrameLayout.LayoutParams(initialTextureViewWidth, initialTextureViewHeight)
        binding.ivPreviewLoading.layoutParams =
            FrameLayout.LayoutParams(initialTextureViewWidth, initialTextureViewHeight)
    }

    internal fun setupConverter(frameProcessor: FrameProcessor?) {
        // Each call creates a new converter on the shared EglManager context, feeding the given
        // processor; converters are closed in handlePauseWithMediaPipe.
        converter = CustomExternalTextureConverter(eglManager!!.context)
        converter!!.setFlipY(FLIP_FRAMES_VERTICALLY)
        converter!!.setConsumer(frameProcessor)
    }

    private fun handleResumeWithMediaPipe() {
        // Runs only when the permission is granted. RequireGrantAccess is turned into Normal, and
        // the pipeline is rebuilt unless the pause happened on the result screen, in which case it
        // was never torn down.
        if (checkPermissionsGranted(MyApplication.appContext, viewModel.captureVideoPermission)) {
            if (viewModel.uiState.value == EffectViewModel.UiState.RequireGrantAccess) {
                viewModel.updateUiState(EffectViewModel.UiState.Normal)
            }
            if (!isResult) {
                setupConverter(processor)
                startCamera()
            }
        }
    }

    private fun handlePauseWithMediaPipe() {
        // isResult records whether the pause came from the result screen. If it did not, the
        // camera texture is released, the converter is closed and the attach flag is cleared, so
        // the next camera start attaches a fresh texture.
        isResult = viewModel.uiState.value == EffectViewModel.UiState.Result
        if (!isResult) {
            isSetSurfaceTextureAndAttachToGLContextForConverter = false
            readyToChangeEffect = false
            previewFrameTexture?.release()
            previewFrameTexture = null
            converter?.close()
        }
    }

    fun clearSurfaceOutputForProcessor() {
        processor?.videoSurfaceOutput?.setSurface(null)
    }

    private var isResult: Boolean = false

    private fun setupTempVideoFile() {
        // Leaves an empty file at the temp video path. An existing file is deleted and recreated;
        // if the delete fails, the old file is left as it is.
        if (FileUtils.tempVideo().exists()) {
            if (FileUtils.tempVideo().delete()) {
                FileUtils.createEmptyFile(FileUtils.tempVideo().absolutePath)
            }
        } else {
            FileUtils.createEmptyFile(FileUtils.tempVideo().absolutePath)
        }
    }

    //endregion
    //region Player
    private fun setupPreviewSeekBar() {
        // The bar runs from 0 to 100 as a percentage of duration, and positions are computed in
        // Long: progress 25 with a duration of 8000 seeks to 25 × 8000 / 100 = 2000. Changes are
        // applied only when they come from the user while tracking is active.
        binding.saveToGallery.previewSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    if (resultEffectViewModel.isTrackingTouch()) {
                        val duration = resultEffectViewModel.duration.value
                        resultEffectViewModel.setCurrentPosition((progress.toLong() * duration / 100))
                        val targetPos = (progress.toLong() * duration / 100)
                        appPlayer.seekTo(targetPos)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Remembers whether playback was running, then pauses while the user drags.
                resultEffectViewModel.setTrackingTouch(true)
                resultEffectViewModel.setPlayingBeforeTrackingTouch(
                    appPlayer.isPlaying
                )
                appPlayer.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks to the position where the thumb was released. At 100 playback stays
                // paused; otherwise it resumes only if it was playing when the drag began.
                resultEffectViewModel.setTrackingTouch(false)
                appPlayer.seekTo(seekBar.progress.toLong() * resultEffectViewModel.duration.value / 100)
                if (seekBar.progress == 100) {
                    appPlayer.pause()
                } else {
                    if (resultEffectViewModel.isPlayingBeforeTrackingTouch()) {
                        appPlayer.play()
                    } else {
                        appPlayer.pause()
                    }
                }
            }
        })
    }

    internal val appPlayer: AppPlayer by lazy {
        AppPlayer().apply {
            // Loops the result video.
            repeatMode = Player.REPEAT_MODE_ONE
            playerView = binding.saveToGallery.playerView
            // Pauses when the audio focus is lost; position, duration and loading go to the
            // result view model.
            audioHelper = AudioHelper(PauseAppPlayerOnTrue(this))
            listener = EffectPlayerListener(this@EffectFragment, this)
        }
    }

    fun setupPlayer() {
        initializePlayer(FileUtils.tempVideo().absolutePath)
        // Observed with the fragment as owner. READY and PAUSE both show as not playing, PLAYING
        // shows as playing, and other states are ignored.
        appPlayer.liveState.observe(this) {
            when (it) {
                AppPlayer.State.READY -> {
                    resultEffectViewModel.updateStatePlaying(false)
                }

                AppPlayer.State.PLAYING -> {
                    resultEffectViewModel.updateStatePlaying(true)
                }

                AppPlayer.State.PAUSE -> {
                    resultEffectViewModel.updateStatePlaying(false)
                }

                else -> {}
            }
        }
    }

    private fun initializePlayer(path: String?) {
        // Needs an attached context and a non-null path. The previous media is released before the
        // new item is loaded.
        if (context != null && path != null) {
            val mediaItem = MediaItem.fromUri(path)
            appPlayer.release()
            appPlayer.init(mediaItem)
        }
    }
    //endregion

    fun stopRecordingOnPause() {
        // Unlike stopRecording, this uses safe calls. Its finally block always stops the record
        // runnable, clears mIsRecording, returns the UI to Normal and resets the progress bar,
        // even if stopping the recorder throws.
        if (viewModel.mIsRecording) {
            try {
                mglView?.pauseRender()
                mglView?.pause()
                mGLView?.stopRecording()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                viewModel.stopRecordRunnable()
                viewModel.mIsRecording = false
                viewModel.updateUiState(EffectViewModel.UiState.Normal)
                resetRecordProgress()
            }
            audioHelper.stopRequestAudio()
        }
    }
}
