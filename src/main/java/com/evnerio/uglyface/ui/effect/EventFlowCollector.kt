/*
 * Turns each EffectViewModel event into actions on the EffectFragment it was built with, reading
 * and changing that fragment's camera, GL and view state directly. Most branches make quick UI or
 * navigation calls. The capture branches start coroutines in the fragment's lifecycle scope, and
 * the favourite toggle suspends emit while it checks the effect on the IO dispatcher. UpdateEffect
 * tears down the MediaPipe pipeline (texture view, camera, converter, processor, EGL context) and
 * rebuilds it in a fixed order for the new effect graph. Events with no branch are ignored.
 */
package com.evnerio.uglyface.ui.effect

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.baseandroid.baselibrary.utils.checkPermissionsGranted
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.mediapipe.components.CameraHelper
import com.google.mediapipe.components.FrameProcessor
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.glutil.EglManager
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.ui.widgets.videoviews.AutoFitTextureView
import com.evnerio.uglyface.utils.EffectHelper
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.EffectViewModel
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class EventFlowCollector(private val fragment: EffectFragment) : FlowCollector<EffectViewModel.Event> {
    override suspend fun emit(event: EffectViewModel.Event) {
        when (event) {
            EffectViewModel.Event.OnClickGrantAccess -> {
                // Builds a package URI for this app so the system settings screen opens on this
                // app's details page; the new-task flag is added before the intent is started from
                // the context.
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(
                            Uri.fromParts(
                                "package",
                                fragment.requireContext().packageName,
                                null
                            )
                        )
                fragment.requireContext().startActivity(intent)
            }

            EffectViewModel.Event.OnClickSwitchCamera -> {
                fragment.switchCamera()
            }
            EffectViewModel.Event.OnCaptureImage -> {
                Timber.tag("HVV1312").e("OnCaptureImage")
                // Flash capture runs in the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.captureWithFlash()
                }
            }
            EffectViewModel.Event.OnCaptureVideo -> {
                Timber.tag("HVV1312").e("onCaptureVideo")
                // The flash coroutine is only launched here; the permission check and
                // onCaptureVideo below do not wait for it to finish.
                fragment.lifecycleScope.launch {
                    fragment.applyFlashIfNeeded()
                }
                // Recording starts only when checkPermissionsGranted reports the capture-video
                // permissions as granted; otherwise this event does nothing more.
                if (checkPermissionsGranted(MyApplication.appContext, fragment.viewModel.captureVideoPermission)) {
                    fragment.onCaptureVideo()
                }
            }
            EffectViewModel.Event.OnCloseCamera -> {
                fragment.closeCamera()
            }
            EffectViewModel.Event.OnCancelCapture -> {
                // Flash is turned off only for the back camera with flash in use; if cameraHelper
                // is null, nothing is called.
                if (fragment.mainViewModel.facingCamera.value == CameraHelper.CameraFacing.BACK && fragment.mainViewModel.usingFlash.value) {
                    fragment.cameraHelper?.turnOffFlash()
                }

                // Recording stops first, then the screen switches to the result view and resets it
                // to Video, and only after that is the player set up.
                fragment.stopRecording()
                fragment.viewModel.changeToResultScreen()
                fragment.resultEffectViewModel.resetResultScreen(ResultEffectViewModel.ResultUiState.Video)

                fragment.setupPlayer()

                fragment.resetRecordProgress()
                // Loads the texture view's current frame as a bitmap into WatermarkTarget;
                // skipping both disk and memory caches keeps an earlier cached frame from being
                // reused.
                Glide.with(fragment).asBitmap().load(fragment.autoFitTextureView?.bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(WatermarkTarget(fragment))
            }
            EffectViewModel.Event.OnExpandCamera -> {
                // onExpandCameraEffect is called only from the collapsed state, but the texture
                // view returns to its default size either way.
                if (fragment.viewModel.isCollapsedCamera.value) {
                    fragment.viewModel.onExpandCameraEffect()
                }
                Timber.tag("HVV1312").e("OnExpandCamera")
                fragment.changeToDefaultTextureViewSize()
            }
            EffectViewModel.Event.OnClickSearchEffect -> {
                // Logs the search-icon click, then navigates to the search bottom sheet with its
                // argument set to true.
                MaxUtils.logFirebaseEvent(fragment.requireActivity(), "Click_icon_search")
                val action = EffectFragmentDirections.actionEffectFragmentToSearchEffectBottomSheet(true)
                fragment.onNavigate(action)
            }

            is EffectViewModel.Event.UpdateEffect -> {
                // Change effect graph
                val imageTexPath = EffectHelper.getImagePathByEffect(event.effect)
                // All three asset paths are looked up before teardown; the effect type below
                // decides which ones reach the graph.
                val meshTexPath = EffectHelper.getMeshPathByEffect(event.effect)
                val imageTexMixPath = EffectHelper.getTextureMixPathByEffect(event.effect)

                // The processor's surface output is detached and the preview is hidden behind the
                // loading image before anything is released.
                fragment.clearSurfaceOutputForProcessor()
                fragment.binding.ivPreviewLoading.visibility = View.VISIBLE
                fragment.autoFitTextureView?.apply {
                    visibility = View.GONE
                }

                // Cleared so that the fragment treats the converter's surface texture as not yet
                // attached for the new view.
                fragment.isSetSurfaceTextureAndAttachToGLContextForConverter = false
                // The old view loses its listener before removal, and a fresh AutoFitTextureView
                // with the fragment's listener takes its place; autoFitTextureView must be
                // non-null here or this throws.
                fragment.autoFitTextureView!!.surfaceTextureListener = null
                fragment.binding.clCameraRecording.removeView(fragment.autoFitTextureView)
                fragment.autoFitTextureView = AutoFitTextureView(fragment.context)
                fragment.binding.clCameraRecording.addView(fragment.autoFitTextureView)
                fragment.autoFitTextureView!!.surfaceTextureListener = fragment.autoFitSurfaceTextureListener
                // The old preview texture is released and nulled, then the camera, converter and
                // processor are closed; processor must be non-null here.
                fragment.previewFrameTexture?.release()
                fragment.previewFrameTexture = null
                fragment.closeCamera()
                fragment.converter?.close()
                fragment.processor!!.close()

                // A new EglManager with no parent context replaces the released one, and its
                // native context is handed to the new processor.
                fragment.eglManager?.release()
                fragment.eglManager = EglManager(null)

                val graphToRender = EffectHelper.getGraphByEffect(event.effect)
                // The processor feeds frames into "input_video" and renders "output_video" of the
                // graph chosen for this effect.
                fragment.processor =
                    FrameProcessor(
                        fragment.context,
                        fragment.eglManager!!.nativeContext,
                        graphToRender,
                        "input_video",
                        "output_video",
                    )
                fragment.processor!!.videoSurfaceOutput.setFlipY(true)
                val inputSidePackets: MutableMap<String, Packet> = HashMap()

                // The face-detection input source is turned off for every effect.
                inputSidePackets.put("use_face_detection_input_source", fragment.processor!!.packetCreator.createBool(false))
                // Type 0 or 1 sends one texture; type 2 sends that texture plus the mix texture
                // and mesh; type 3 sends its image as "texture_hvv_path" with the mesh; any other
                // type sends only the face-detection flag.
                when (event.effect.type) {
                    0, 1 -> {
                        inputSidePackets.put("texture_hvv_path_single", fragment.processor!!.packetCreator.createString(imageTexPath))
                    }
                    2 -> {
                        inputSidePackets.put("texture_hvv_path_single", fragment.processor!!.packetCreator.createString(imageTexPath))
                        inputSidePackets.put("texture_hvv_path", fragment.processor!!.packetCreator.createString(imageTexMixPath))
                        inputSidePackets.put("mesh_hvv_path", fragment.processor!!.packetCreator.createString(meshTexPath))
                    }
                    3 -> {
                        inputSidePackets.put("texture_hvv_path", fragment.processor!!.packetCreator.createString(imageTexPath))
                        inputSidePackets.put("mesh_hvv_path", fragment.processor!!.packetCreator.createString(meshTexPath))
                    }
                }

                // Side packets are set here, before setupConverter and startCamera run below.
                fragment.processor!!.setInputSidePackets(inputSidePackets)
                // Each newly loaded effect starts with selected effect id 0.
                fragment.selectedEffectId = 0
                // add live update selectedEffectId to FrameProcessor
                fragment.processor?.setOnWillAddFrameListener { l ->
                    var selectedEffectIdPacket: Packet? = null
                    // Runs with timestamp l for each frame about to enter the graph;
                    // selectedEffectId is read under effectSelectionLock and sent on
                    // "selected_effect_id" with that same timestamp.
                    try {
                        synchronized(fragment.effectSelectionLock) {
                            selectedEffectIdPacket =
                                fragment.processor?.packetCreator?.createInt32(fragment.selectedEffectId)
                        }
                        fragment.processor?.graph?.addPacketToInputStream("selected_effect_id", selectedEffectIdPacket, l)
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    } finally {
                        selectedEffectIdPacket?.release()
                    }
                }
                // end add
                fragment.setupConverter(fragment.processor)
                // The camera starts only after the converter is wired to the new processor, and
                // isUpdateCurrentEffect is cleared last.
                fragment.startCamera()
                fragment.isUpdateCurrentEffect = false
            }

            EffectViewModel.Event.OnClickFavouriteEffect -> {
                // With no selected effect, emit returns without toggling anything.
                val currentEffect = fragment.mainViewModel.currentSelectedEffect.value ?: return
                // The saved check runs on the IO dispatcher and suspends this collector until it
                // returns.
                val isEffectSaved = withContext(Dispatchers.IO) {
                    fragment.isEffectSaved(currentEffect)
                }
                // A saved effect is deleted and marked not favourite; an unsaved one is inserted
                // and marked favourite.
                if (isEffectSaved) {
                    fragment.viewModel.deleteEffect(currentEffect)
                    fragment.viewModel.updateIsCurrentEffectFavorite(false)
                } else {
                    fragment.viewModel.insertEffect(currentEffect)
                    fragment.viewModel.updateIsCurrentEffectFavorite(true)
                }
            } else -> {}
        }
    }
}
