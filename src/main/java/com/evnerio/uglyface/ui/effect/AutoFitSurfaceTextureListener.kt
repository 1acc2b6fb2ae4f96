/*
 * Ties the camera preview TextureView's lifecycle to the fragment's processor and recorder. When
 * the surface appears, it stores the view size and the collapsed-top height. It then hands a
 * Surface wrapping the texture to the processor's video output and initializes the recorder. When
 * the surface is destroyed, that output is cleared. Frame updates drive the loading flags while
 * the camera is still loading.
 */
package com.evnerio.uglyface.ui.effect

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.lifecycleScope
import com.baseandroid.baselibrary.utils.extension.onDebounceClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class AutoFitSurfaceTextureListener(private val fragment: EffectFragment): TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        fragment.autoFitTextureView?.onDebounceClick {
            fragment.viewModel.onExpandCamera()
        }
        fragment.viewModel.updateLoadingCamera(false)
        Timber.e("autoFitSurfaceTextureListener onSurfaceTextureAvailable width: $width height: $height")
        // These are the sizes reported for the first available texture; later size changes are
        // only logged and do not update them.
        fragment.initialTextureViewWidth = width
        fragment.initialTextureViewHeight = height
        Timber.tag("CAMERA_TAG")
            .e("viewCollapseTop height: ${fragment.binding.viewCollapseTop.height}")
        // This reads the view's current height, which is 0 if viewCollapseTop has not been laid
        // out yet.
        fragment.heightCollapsed = fragment.binding.viewCollapseTop.height
        val s = Surface(surface)
        // The surface is set only when both processor and its videoSurfaceOutput are non-null, but
        // initRecorder runs either way.
        fragment.processor?.videoSurfaceOutput?.setSurface(s)
        fragment.initRecorder()
        // Runs only when isFirstTimeInApp() returns false, and calls setFirstTimeInApp() right
        // after setting up the blur alert.
        if (!fragment.mainViewModel.isFirstTimeInApp()) {
            fragment.setupBlurAlertSmoothDevice()
            fragment.mainViewModel.setFirstTimeInApp()
            // The smooth-device alert is shown for 3000 ms; since the coroutine lives in
            // lifecycleScope, it is cancelled with the fragment and the hide call is then skipped.
            fragment.lifecycleScope.launch {
                fragment.viewModel.updateShowAlertSmoothDevice(true)
                delay(3000)
                fragment.viewModel.updateShowAlertSmoothDevice(false)
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        Timber.tag("EffectFragment")
            .e("autoFitSurfaceTextureListener onSurfaceTextureSizeChanged(SurfaceTexture surface, int width: $width, int height: $height)")
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Timber.tag("EffectFragment").e("autoFitSurfaceTextureListener onSurfaceTextureDestroyed")
        fragment.clearSurfaceOutputForProcessor()
        // Returning false leaves releasing the SurfaceTexture to the code instead of the
        // TextureView.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Called on every new frame; only an explicit false enters, so a null value is skipped.
        if (fragment.viewModel.isLoadingCameraComplete.value == false) {
            fragment.viewModel.updateDownloadingEffect(false)
            fragment.viewModel.updateLoadingCamera(true)
        }
    }
}
