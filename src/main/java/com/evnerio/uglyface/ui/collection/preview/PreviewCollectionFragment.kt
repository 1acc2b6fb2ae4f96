/*
 * Shows one saved photo or video from the collection full screen and lets the user share it,
 * delete it or leave. initViews picks the mode from the view model's media: a photo is loaded with
 * Glide, and a video goes to a lazily built AppPlayer whose callbacks and live state pass
 * position, duration, loading and playing state to the view model. observableData turns positions
 * into seek bar percent and handles the click events that the view model emits. Deleting takes two
 * steps: a delete dialog opens, and its result returns through a fragment result listener before
 * the file is removed, a result keyed by media type is sent and the screen closes. Lifecycle hooks
 * pause playback in onPause, resume it in onResume if it was playing, and release the player as
 * the view and the fragment go.
 */
package com.evnerio.uglyface.ui.collection.preview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.ToastUtils
import com.baseandroid.baselibrary.utils.extension.collectWhenCreate
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.baseandroid.baselibrary.utils.extension.getColorOrDefault
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.MyPhoto
import com.evnerio.uglyface.data.model.MyVideo
import com.evnerio.uglyface.databinding.FragmentPreviewCollectionBinding
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.ShareUtils
import com.evnerio.uglyface.utils.player.AppPlayer
import com.evnerio.uglyface.utils.player.AudioHelper
import com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

@AndroidEntryPoint
class PreviewCollectionFragment :
    Hilt_PreviewCollectionFragment<FragmentPreviewCollectionBinding>() {

    private val viewModel: PreviewCollectionViewModel by viewModels()

    /**
     * Built on first use and reads binding.playerView then, so the first access must come after
     * the binding exists; for videos that is setupPlayer during initViews.
     */
    private val appPlayer by lazy {
        AppPlayer().apply {
            repeatMode = 1
            playerView = binding.playerView
            audioHelper = AudioHelper { isAudioSessionFocus -> if (isAudioSessionFocus) pause() }
            listener = object : AppPlayer.IAppPlayerListener {
                override fun onProgressChange(progress: Long) {
                    super.onProgressChange(progress)
                    viewModel.setCurrentPosition(progress)
                }

                // At the end, the bar, the player and the stored position all go back to zero, so
                // the next play starts from the beginning.
                override fun onVideoEnd() {
                    super.onVideoEnd()
                    binding.previewSeekBar.progress = 0
                    seekTo(0L)
                    viewModel.setCurrentPosition(0L)
                }

                // A player error shows a toast through the application context and leaves this
                // screen.
                override fun onPlayerError() {
                    super.onPlayerError()
                    ToastUtils.showErrorToast(MyApplication.appContext)
                    onNavigateUp()
                }

                // Duration is stored only when loading completes; the seek bar and position math
                // read it with !!, so it has to be set before those run.
                override fun onLoadComplete() {
                    super.onLoadComplete()
                    viewModel.setDuration(duration)
                    viewModel.updateLoading(false)
                }

                override fun onLoadStart() {
                    super.onLoadStart()
                    viewModel.updateLoading(true)
                }

            }
        }
    }

    override fun typeScreen(): TypeScreen {
        return TypeScreen.NORMAL_SCREEN
    }

    override fun getStatusBarColor(): Int {
        return getColorOrDefault(R.color.bg_collection, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delete dialog answers under this key with a boolean, and only true leads to
        // deletion. Registering in onCreate lets the result reach this fragment after the dialog
        // closes.
        setFragmentResultListener("KEY_REQUEST_DELETE_FROM_COLLECTION_PREVIEW") { _, bundle ->
            val isAllowed = bundle.getBoolean("IS_ALLOWED")
            if (isAllowed) {
                handlerDeleteFromPreview()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.viewModel = viewModel
        // The media type picks the UI state; any other type leaves the state as it is and loads
        // nothing.
        when (val myMedia = viewModel.myMedia) {
            is MyPhoto -> {
                viewModel.updateUiState(PreviewCollectionViewModel.UiState.PreviewPhoto)
                Glide.with(this).load(myMedia.filePath).into(binding.ivMyPhoto)
            }

            is MyVideo -> {
                viewModel.updateUiState(PreviewCollectionViewModel.UiState.PreviewVideo)
                setupPreviewSeekBar()
                setupPlayer(myMedia.filePath)
            }
        }
    }

    /**
     * The bar works in percent of the duration, from 0 to 100.
     */
    private fun setupPreviewSeekBar() {
        binding.previewSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                // Only a drag during a touch seeks, so progress set by the position collector
                // (fromUser false) does not feed back. Example: progress 40 with a duration of
                // 10000 ms gives 40 * 10000 / 100 = 4000 ms.
                if (fromUser && viewModel.isTrackingTouch) {
                    val currentPosition = value * viewModel.duration.value!! / 100
                    viewModel.setCurrentPosition(currentPosition)
                    appPlayer.seekTo(currentPosition)
                }
            }

            // Whether the player was running is saved so that releasing the bar can restore it;
            // playback pauses during the drag.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                viewModel.isTrackingTouch = true
                viewModel.isPlayingBeforeTrackingTouch = appPlayer.isPlaying
                appPlayer.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.isTrackingTouch = false
                appPlayer.seekTo(seekBar.progress.times(viewModel.duration.value!!).div(100))
                // A drop at 100 leaves the player paused at the end, the case that
                // ChangeStatePlayerView checks before restarting from zero.
                if (seekBar.progress == 100) {
                    appPlayer.pause()
                } else if (viewModel.isPlayingBeforeTrackingTouch) {
                    appPlayer.play()
                } else appPlayer.pause()
            }
        })
    }

    private fun setupPlayer(filePath: String) {
        Timber.e("setupPlayer filePath: $filePath")
        initializePlayer(filePath)
        // READY counts as not playing, as PAUSE does; other states leave the playing flag alone.
        appPlayer.liveState.observe(this) { state ->
            when (state) {
                AppPlayer.State.PLAYING -> {
                    viewModel.updateStatePlaying(true)
                }

                AppPlayer.State.PAUSE -> {
                    viewModel.updateStatePlaying(false)
                }

                AppPlayer.State.READY -> {
                    viewModel.updateStatePlaying(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Any earlier player is released before init, so a repeat call replaces the player and does
     * not stack a second one; nothing happens without a context or a path.
     */
    private fun initializePlayer(path: String?) {
        if (context != null && path != null) {
            val uri = MediaItem.fromUri(path)
            appPlayer.release()
            appPlayer.init(uri)
        }
    }

    override fun observableData() {
        super.observableData()
        collectWhenCreate {
            launch {
                viewModel.currentPosition.collect {
                    // Example: position 2500 of duration 10000 gives 0.25 and progress 25. A
                    // duration of 0 gives infinity or NaN, which the check below rejects.
                    val pos = it.toFloat() / viewModel.duration.value!!.toFloat()
                    // Only a valid fraction of the duration moves the seek bar
                    if (pos > 0f && pos <= 1f) {
                        binding.previewSeekBar.progress = (pos * 100).toInt()
                    }
                }
            }
        }
        collectWhenStarted {
            launch {
                viewModel.events.collect { event ->
                    when (event) {
                        PreviewCollectionViewModel.Event.OnClickBack -> {
                            MaxUtils.logFirebaseEvent(
                                requireActivity(),
                                "Click_icon_exit"
                            )
                            // Going back passes through the ad helper, and navigation happens only
                            // in its nextScreen callback.
                            MaxUtils.showAdsWithCustomCount(
                                requireActivity(),
                                object : MaxUtils.NextScreenListener {
                                    override fun nextScreen() {
                                        onNavigateUp()
                                    }
                                }
                            )
                        }

                        PreviewCollectionViewModel.Event.OnClickDelete -> {
                            MaxUtils.logFirebaseEvent(
                                requireActivity(),
                                "Click_icon_delete"
                            )
                            // Opens the delete dialog with a key string and 1; its answer returns
                            // to the listener registered in onCreate.
                            val action =
                                PreviewCollectionFragmentDirections.actionPreviewCollectionFragmentToDeleteDialog(
                                    "KEY_DELETE_FROM_COLLECTION_PREVIEW",
                                    1
                                )
                            onNavigate(action)
                        }

                        PreviewCollectionViewModel.Event.OnClickShare -> {
                            MaxUtils.logFirebaseEvent(
                                requireActivity(),
                                "Click_icon_share"
                            )
                            // Sharing sends the file as an image or a video, matching the media
                            // type, and is skipped once the fragment is detached.
                            when (val myMedia = viewModel.myMedia) {
                                is MyPhoto -> {
                                    val filePath = myMedia.filePath
                                    context?.let { ShareUtils.shareImage(File(filePath), it) }
                                }

                                is MyVideo -> {
                                    val filePath = myMedia.filePath
                                    context?.let { ShareUtils.shareVideo(File(filePath), it) }
                                }
                            }
                        }

                        PreviewCollectionViewModel.Event.ChangeStatePlayerView -> {
                            // When paused at the end, a tap plays from the start. The bar is reset
                            // here, as the position collector skips position 0.
                            if (!appPlayer.isPlaying && binding.previewSeekBar.progress == 100) {
                                appPlayer.seek(0)
                                binding.previewSeekBar.progress = 0
                                viewModel.setCurrentPosition(0L)
                                return@collect
                            }
                            if (appPlayer.isPlaying) {
                                appPlayer.pause()
                            } else {
                                appPlayer.play()
                            }
                        }

                        PreviewCollectionViewModel.Event.OnClickPhotoPreview -> {}
                        // A tap on the video calls updateShowOption only while it is playing.
                        PreviewCollectionViewModel.Event.OnClickVideoPreview -> {
                            if (appPlayer.isPlaying) {
                                viewModel.updateShowOption()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after the dialog confirms. The file is deleted if it exists, and the UI state then
     * picks the result key; the Nothing state gives an empty key. Any exception is printed and the
     * screen stays open.
     */
    private fun handlerDeleteFromPreview() {
        Timber.e("handlerDeleteFromPreview")
        try {
            val filePath = viewModel.myMedia?.filePath
            if (filePath != null) {
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }
                val keyRequest = when (viewModel.uiState.value) {
                    PreviewCollectionViewModel.UiState.Nothing -> ""
                    PreviewCollectionViewModel.UiState.PreviewPhoto -> "KEY_REQUEST_DELETE_PHOTO_FROM_COLLECTION_PREVIEW"
                    PreviewCollectionViewModel.UiState.PreviewVideo -> "KEY_REQUEST_DELETE_VIDEO_FROM_COLLECTION_PREVIEW"
                }
                // After 200 ms on the main thread, the file path is sent under the chosen key as
                // IS_ALLOWED and the screen navigates up.
                Handler(Looper.getMainLooper()).postDelayed({
                    setFragmentResult(
                        keyRequest,
                        bundleOf("IS_ALLOWED" to filePath)
                    )
                    onNavigateUp()
                }, 200L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag records whether playback was running, so onResume restarts only what onPause
     * stopped; the play button is shown in either case.
     */
    override fun onPause() {
        super.onPause()
        viewModel.resumeVideoLifecycle = false
        if (appPlayer.isPlaying) {
            viewModel.resumeVideoLifecycle = true
            appPlayer.pause()
        }
        viewModel.showPlayButton()
    }

    override fun onResume() {
        super.onResume()
        // Playback that was running when onPause happened starts again, and the flag is cleared.
        if (viewModel.resumeVideoLifecycle) {
            viewModel.resumeVideoLifecycle = false
            appPlayer.play()
        }
    }

    /**
     * The player is paused and released here and again in onDestroy, so it is freed both when the
     * view goes and when the fragment goes.
     */
    override fun onDestroyView() {
        appPlayer.pause()
        appPlayer.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        appPlayer.pause()
        appPlayer.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_collection
    }

    override fun getViewId(): Int {
        return R.id.previewCollectionFragment
    }

    override fun isDarkTheme(): Boolean {
        return true
    }
}
