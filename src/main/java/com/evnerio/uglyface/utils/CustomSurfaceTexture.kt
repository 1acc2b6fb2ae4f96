// The project's own camera texture: a SurfaceTexture made detached, so a converter can attach it to its GL context.
package com.evnerio.uglyface.utils

import android.graphics.SurfaceTexture
import timber.log.Timber

class CustomSurfaceTexture(texName: Int) : SurfaceTexture(texName) {
    init {
        detachFromGLContext()
    }

    /** Detaching a texture that is not attached (no GL context yet) is not an error here. */
    override fun detachFromGLContext() {
        try {
            super.detachFromGLContext()
        } catch (e: RuntimeException) {
            Timber.d("CustomSurfaceTexture not attached: ${e.message}")
        }
    }
}
