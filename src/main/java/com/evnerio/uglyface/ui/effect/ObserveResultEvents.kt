/*
 * Collects result-screen events from resultEffectViewModel and handles each one on the
 * EffectFragment: watermark toggles, going back, sharing, play/pause, cancelling an export, and
 * saving a photo or video. Events without data are matched by equality and events that carry data
 * are matched with `is`. Going back resets the preview and releases appPlayer before an ad with a
 * callback is shown. Saves go straight to the view model on Android Q and later, but earlier
 * versions first request WRITE_EXTERNAL_STORAGE.
 */
package com.evnerio.uglyface.ui.effect

import android.Manifest
import android.os.Build
import com.baseandroid.baselibrary.utils.ToastUtils
import com.bumptech.glide.Glide
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.utils.FileUtils
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.MaxUtils.NextScreenListener
import com.evnerio.uglyface.utils.ShareUtils
import com.evnerio.uglyface.viewmodel.EffectViewModel.UiState
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultEvent.ChangeStatePlayerView
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultEvent.OnClickBack
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultEvent.OnClickCancelExporting
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultEvent.OnClickShare
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultEvent.OnClickSwitchWatermark
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultEvent.OnSavePhotoToGalleryDevice
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultEvent.OnSaveVideoToGalleryDevice
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState.Photo
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel.ResultUiState.Video

/**
 * This suspends while it collects, so it needs its own coroutine; any code after it in that
 * coroutine waits until the event flow ends.
 */
internal suspend fun EffectFragment.observeResultEvents() {
    resultEffectViewModel.resultEvents.collect { event ->
        if (event is OnClickSwitchWatermark) {
            MaxUtils.logFirebaseEvent(requireActivity(), "Click_watermark")
            // Only turning the watermark on opens the watch-ads dialog; turning it off is logged
            // and nothing else happens.
            if (event.isTurnOn) {
                onNavigate(EffectFragmentDirections.actionEffectFragmentToWatchAdsDialog())
            }
        } else if (event == OnClickBack) {
            viewModel.updateUiState(UiState.Normal)
            Glide.with(binding.ivPreviewLoading).clear(binding.ivPreviewLoading)
            binding.saveToGallery.ivTempWaterMark.setImageResource(android.R.color.transparent)
            // The player is paused only if it is playing, but it is released in both cases.
            if (appPlayer.isPlaying) {
                appPlayer.pause()
            }
            appPlayer.release()

            // The ad call gets an OpenCameraListener built from this fragment; the click is logged
            // after the ad call returns.
            MaxUtils.showAdsWithCustomCount(requireActivity(), OpenCameraListener(this))
            MaxUtils.logFirebaseEvent(requireActivity(), "Click_back")
        } else if (event == OnClickShare) {
            val currentState = resultEffectViewModel.resultUiState.value
            // The share target is chosen from the state at the moment of the click, and any state
            // other than Video or Photo ignores the share.
            when (currentState) {
                Video -> {
                    val file = FileUtils.tempVideo()
                    this.context?.apply {
                        ShareUtils.shareVideo(file, this)
                    }
                }
                Photo -> {
                    // This uses the watermarked temp image if isWatermark is true when the user
                    // shares, and the plain temp image otherwise.
                    val file = if (resultEffectViewModel.isWatermark.value) FileUtils.tempImageWithWaterMark() else FileUtils.tempImage()
                    context?.apply {
                        ShareUtils.shareImage(file, this)
                    }
                }
                else -> {
                }
            }
        } else if (event == ChangeStatePlayerView) {
            // A finished, stopped clip restarts from the beginning instead of toggling playback
            if (!appPlayer.isPlaying && binding.saveToGallery.previewSeekBar.progress == 100) {
                appPlayer.seek(0)
            } else if (appPlayer.isPlaying) {
                appPlayer.pause()
            } else {
                // Resuming also restarts the countdown that hides the popup, while pausing leaves
                // it alone.
                resultEffectViewModel.countDownHidePopup()
                appPlayer.play()
            }
        } else if (event == OnClickCancelExporting) {
            MaxUtils.showAdsWithCustomCount(requireActivity(), CancelFfmpegListener())
        } else if (event is OnSavePhotoToGalleryDevice) {
            MaxUtils.logFirebaseEvent(requireActivity(), "Click_save_photo")
            // From Android Q onward the image is saved with no permission prompt; earlier versions
            // save only after the user grants the permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resultEffectViewModel.savePublicImage(event.desFile)
            } else {
                // If the permission is granted, ShowAdsAction gets this fragment and the event; if
                // it is refused, a toast asks for it.
                doRequestPermission(
                        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        ShowAdsAction(this, event),
                        { ToastUtils.showToast(MyApplication.appContext, "Please grant permission to save it!") }
                )
            }
        } else if (event is OnSaveVideoToGalleryDevice) {
            MaxUtils.logFirebaseEvent(requireActivity(), "Click_save_video")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resultEffectViewModel.saveVideo(event.desFile.absolutePath, false, event.desFile.nameWithoutExtension)
            } else {
                doRequestPermission(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                    // Unlike the photo path, the video save runs inside an inline
                    // NextScreenListener, and the ad call gets true as its third argument.
                    MaxUtils.showAdsWithCustomCount(requireActivity(), object : NextScreenListener {
                        override fun nextScreen() {
                            resultEffectViewModel.saveVideo(event.desFile.absolutePath, false, event.desFile.nameWithoutExtension)
                        }
                    }, true)
                }, {
                    ToastUtils.showToast(MyApplication.appContext, "Please grant permission to save it!")
                })
            }
        }
    }
}
