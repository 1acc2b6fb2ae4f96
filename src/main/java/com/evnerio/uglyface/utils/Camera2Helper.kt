// The project's own camera helper: Camera2 open/close, facing and torch, feeding a SurfaceTexture.
package com.evnerio.uglyface.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import androidx.core.content.ContextCompat
import com.google.mediapipe.components.CameraHelper
import timber.log.Timber

/**
 * Opens the camera facing the chosen way on a background handler thread and streams a repeating
 * preview request into a Surface over previewTexture, telling onCameraStartedListener on the UI
 * thread once the session runs. closeCamera closes the session, device and surface and retires
 * that thread; onOpened and closeCamera share this helper's lock, so a device that opens after a
 * close is closed at once.
 */
class Camera2Helper(
    private val activity: Activity,
    private val previewTexture: CustomSurfaceTexture
) : CameraHelper() {
    private val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private var cameraFacing: CameraFacing = CameraFacing.FRONT
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    private var previewSurface: Surface? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    /**
     * Kept when no output size fits within 1920x1080; otherwise replaced in openCamera.
     */
    private var previewSize = Size(1920, 1080)
    /**
     * Remembered so that a session created later starts with the torch as last asked.
     */
    private var isFlashOn = false

    /** True when the sensor is mounted at 90 or 270 degrees, so frames are landscape for a portrait screen. */
    var isCameraRotated: Boolean = false
        private set

    /**
     * Records the facing, makes sure the handler thread exists, then opens asynchronously; the
     * preview begins from the state callback.
     */
    fun startCamera(activity: Activity, facing: CameraFacing?, surfaceTexture: SurfaceTexture?) {
        cameraFacing = facing ?: CameraFacing.FRONT
        startBackgroundThread()
        openCamera()
    }

    fun startBackgroundThread() {
        // A second call while a thread exists keeps that thread.
        if (backgroundThread != null) return
        backgroundThread = HandlerThread("Camera2Helper").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    private fun stopBackgroundThread() {
        // The quit is queued behind a pending open, so that a late onOpened can still close its device.
        backgroundThread?.let { thread -> backgroundHandler?.post { thread.quitSafely() } }
        backgroundThread = null
        backgroundHandler = null
    }

    @SuppressLint("MissingPermission")
    fun openCamera() {
        // Without the camera permission it only logs and returns, and no state callback fires.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Timber.e("Camera2Helper: no camera permission")
            return
        }
        try {
            val cameraId = findCameraId(cameraFacing) ?: run {
                Timber.e("Camera2Helper: no camera facing $cameraFacing")
                return
            }
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            // Example: a sensor orientation of 270 gives 270 % 180 = 90, so frames count as
            // rotated; 0 or 180 do not.
            isCameraRotated = sensorOrientation % 180 == 90
            // Picks the largest SurfaceTexture output size by area within 1920x1080: of 4032x3024,
            // 1920x1080 and 1280x720, 1920x1080 wins.
            characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)
                ?.filter { it.width <= 1920 && it.height <= 1080 }
                ?.maxByOrNull { it.width * it.height }
                ?.let { previewSize = it }
            // The device arrives in stateCallback on backgroundHandler's thread.
            cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            Timber.e(e)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    /**
     * Holds the same lock as onOpened, so an open cannot complete partway through this close. An
     * error closing the session is logged so the device and surface are still closed.
     */
    fun closeCamera() = synchronized(this) {
        try {
            captureSession?.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        previewSurface?.release()
        previewSurface = null
        stopBackgroundThread()
    }

    fun changeCameraFacing(facing: CameraFacing?) {
        // Only records the facing; it takes effect at the next openCamera.
        cameraFacing = facing ?: CameraFacing.FRONT
    }

    fun turnOnFlash() = setTorch(true)

    fun turnOffFlash() = setTorch(false)

    private fun setTorch(on: Boolean) {
        isFlashOn = on
        // With no session yet only the flag changes, and createPreviewSession applies it later.
        val builder = previewRequestBuilder ?: return
        val session = captureSession ?: return
        builder.set(
            CaptureRequest.FLASH_MODE,
            if (on) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
        )
        try {
            // The repeating request is replaced with one built from the same builder, keeping its
            // target.
            session.setRepeatingRequest(builder.build(), null, backgroundHandler)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun findCameraId(facing: CameraFacing): String? {
        val lensFacing = if (facing == CameraFacing.FRONT) {
            CameraCharacteristics.LENS_FACING_FRONT
        } else {
            CameraCharacteristics.LENS_FACING_BACK
        }
        // The first camera id with the matching lens facing, or null when none matches.
        return cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
        }
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            // A device that opens after closeCamera (or on a thread that a restart replaced) is closed at once.
            synchronized(this@Camera2Helper) {
                // closeCamera nulls backgroundHandler and a restart creates a new one, so after
                // either the looper of this callback no longer matches.
                if (backgroundHandler?.looper != Looper.myLooper()) {
                    camera.close()
                    return
                }
                cameraDevice = camera
                createPreviewSession(camera)
            }
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            // The field is cleared only when it still holds this device, so a newer device is
            // kept.
            if (cameraDevice == camera) cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Timber.e("Camera2Helper: camera error $error")
            camera.close()
            if (cameraDevice == camera) cameraDevice = null
        }
    }

    private fun createPreviewSession(camera: CameraDevice) {
        try {
            // The buffer size is set before the Surface is made over the texture, so camera frames
            // come at previewSize.
            previewTexture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val surface = Surface(previewTexture)
            previewSurface = surface
            val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(surface)
            builder.set(
                CaptureRequest.FLASH_MODE,
                if (isFlashOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
            )
            previewRequestBuilder = builder
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // A session whose device was closed or replaced in the meantime is neither
                    // stored nor started.
                    if (cameraDevice != camera) return
                    captureSession = session
                    try {
                        session.setRepeatingRequest(builder.build(), null, backgroundHandler)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // The listener runs on the UI thread with the texture the frames go to.
                    activity.runOnUiThread {
                        onCameraStartedListener?.onCameraStarted(previewTexture)
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    Timber.e("Camera2Helper: session configuration failed")
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            Timber.e(e)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }
}
