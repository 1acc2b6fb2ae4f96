// The project's own converter: renders the camera's external texture into GL textures on its own GL thread and hands them to the frame processor.
package com.evnerio.uglyface.utils

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import com.google.mediapipe.components.TextureFrameConsumer
import com.google.mediapipe.framework.TextureFrame
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import timber.log.Timber

/**
 * [parentContext] is the processor's EGL context, shared with this converter's context so the
 * processor can read the textures; it is null where no EGL exists (then no frame is produced).
 */
class CustomExternalTextureConverter(private val parentContext: EGLContext?) :
    SurfaceTexture.OnFrameAvailableListener {
    /**
     * Every piece of GL work runs on this thread, because setupGl makes the EGL context current
     * here and GL calls only reach the context current on the calling thread.
     */
    private val thread = HandlerThread("ExternalTextureConverter").apply { start() }
    /**
     * Setup and close are posted through this handler, and it is also given to
     * setOnFrameAvailableListener, so onFrameAvailable runs on the same GL thread.
     */
    private val handler = Handler(thread.looper)
    /**
     * Volatile because callers set it from their own thread while the GL thread reads it for each
     * frame.
     */
    @Volatile private var flipY = false
    @Volatile private var consumer: TextureFrameConsumer? = null
    /**
     * The texture attached to externalTexture, read and written only on the GL thread;
     * onFrameAvailable drops callbacks from any other texture.
     */
    private var surfaceTexture: SurfaceTexture? = null
    private var destinationWidth = 0
    private var destinationHeight = 0

    private var egl: EGL10? = null
    private var eglDisplay: EGLDisplay? = null
    private var eglContext: EGLContext? = null
    private var eglSurface: EGLSurface? = null
    private var externalTexture = 0
    private var program = 0
    /**
     * Two output textures are filled in turn, so a texture handed to the consumer is drawn over
     * again two frames later.
     */
    private val outputTextures = IntArray(2)
    /**
     * Index into outputTextures for the next frame, going 0, 1, 0, 1.
     */
    private var nextOutput = 0
    private val framebuffer = IntArray(1)
    /**
     * Filled from the SurfaceTexture on each frame and uploaded as the shader's texture_transform
     * uniform.
     */
    private val transform = FloatArray(16)

    fun setFlipY(flip: Boolean) {
        flipY = flip
    }

    fun setConsumer(consumer: TextureFrameConsumer?) {
        this.consumer = consumer
    }

    /**
     * If setupGl fails, nothing is attached and no frames follow. Otherwise the previous texture
     * is unhooked so only one feeds externalTexture. The new texture is detached first because
     * attachToGLContext needs a detached SurfaceTexture. The size must be stored before
     * createOutputTextures allocates at that size.
     */
    fun setSurfaceTextureAndAttachToGLContext(texture: SurfaceTexture, width: Int, height: Int) {
        handler.post {
            if (!setupGl()) return@post
            surfaceTexture?.let {
                it.setOnFrameAvailableListener(null)
                it.detachFromGLContext()
            }
            destinationWidth = width
            destinationHeight = height
            texture.detachFromGLContext()
            texture.attachToGLContext(externalTexture)
            texture.setOnFrameAvailableListener(this, handler)
            surfaceTexture = texture
            createOutputTextures()
        }
    }

    override fun onFrameAvailable(texture: SurfaceTexture) {
        // A frame from a texture that has since been replaced is ignored.
        if (texture != surfaceTexture) return
        try {
            // updateTexImage latches the newest image into externalTexture and must come before
            // getTransformMatrix, which describes that image.
            texture.updateTexImage()
            texture.getTransformMatrix(transform)
            val output = outputTextures[nextOutput]
            nextOutput = (nextOutput + 1) % outputTextures.size
            renderToTexture(output)
            // SurfaceTexture timestamps are in nanoseconds, so dividing by 1000 gives
            // microseconds, e.g. 33_366_000 → 33_366. With no consumer, the frame is drawn and
            // then dropped.
            consumer?.onNewFrame(Frame(output, destinationWidth, destinationHeight, texture.timestamp / 1000))
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
    }

    /**
     * Posted, so it runs after any setup already queued. quitSafely lets messages already due run
     * first, then ends the thread, so the converter cannot be used again afterwards.
     */
    fun close() {
        handler.post {
            surfaceTexture?.let {
                it.setOnFrameAvailableListener(null)
                it.detachFromGLContext()
            }
            surfaceTexture = null
            releaseGl()
            thread.quitSafely()
        }
    }

    /** Makes this thread's EGL context, shared with the parent one. False where EGL can't run. */
    private fun setupGl(): Boolean {
        // Repeat calls reuse the context, because these fields are set only after a full success.
        if (eglContext != null) return true
        try {
            val egl = EGLContext.getEGL() as EGL10
            val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            egl.eglInitialize(display, IntArray(2))
            val configs = arrayOfNulls<javax.microedition.khronos.egl.EGLConfig>(1)
            val count = IntArray(1)
            // Asks for one config with 8-bit RGB that can render ES2 and back a pbuffer surface.
            egl.eglChooseConfig(
                display,
                intArrayOf(
                    EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_NONE
                ),
                configs, 1, count
            )
            val config = configs[0] ?: return false
            val context = egl.eglCreateContext(
                display, config, parentContext ?: EGL10.EGL_NO_CONTEXT,
                intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            )
            // The 1×1 pbuffer exists only so the context can be made current; drawing goes into
            // the framebuffer textures instead.
            val surface = egl.eglCreatePbufferSurface(
                display, config, intArrayOf(EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE)
            )
            if (context == null || context == EGL10.EGL_NO_CONTEXT || !egl.eglMakeCurrent(display, surface, surface, context)) {
                return false
            }
            this.egl = egl
            eglDisplay = display
            eglContext = context
            eglSurface = surface
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            externalTexture = textures[0]
            // Linear filtering on the camera texture smooths scaling to the destination size.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, externalTexture)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            program = createProgram()
            // One framebuffer serves every output; renderToTexture swaps its colour attachment for
            // each frame.
            GLES20.glGenFramebuffers(1, framebuffer, 0)
            return true
        } catch (e: Throwable) {
            // No EGL on this machine (the host's JVM): the converter produces no frames.
            Timber.e("CustomExternalTextureConverter: no EGL: $e")
            return false
        }
    }

    private fun createOutputTextures() {
        // Frees textures of an earlier size first. On the first call the names are still 0, which
        // glDeleteTextures ignores.
        GLES20.glDeleteTextures(outputTextures.size, outputTextures, 0)
        GLES20.glGenTextures(outputTextures.size, outputTextures, 0)
        for (texture in outputTextures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            // Null data only reserves RGBA storage at the destination size; each frame's draw
            // fills it.
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, destinationWidth, destinationHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
            )
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            // ES2 only samples non-power-of-two textures with clamp-to-edge wrapping and no
            // mipmaps, which these settings keep.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    private fun renderToTexture(output: Int) {
        // Attaches this frame's output as the colour target, so the draw lands in that texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0])
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, output, 0
        )
        // The viewport matches the output size so the quad covers the whole texture.
        GLES20.glViewport(0, 0, destinationWidth, destinationHeight)
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, externalTexture)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "texture_transform"), 1, false, transform, 0)
        val position = GLES20.glGetAttribLocation(program, "position")
        val texCoord = GLES20.glGetAttribLocation(program, "texture_coordinate")
        GLES20.glEnableVertexAttribArray(position)
        // SQUARE gives the four clip-space corners of the quad.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, SQUARE)
        GLES20.glEnableVertexAttribArray(texCoord)
        // With flipY, the bottom-left vertex samples (0,1) instead of (0,0), so the image comes
        // out upside down.
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, if (flipY) TEXTURE_FLIPPED else TEXTURE)
        // Four vertices as a triangle strip make two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        // glFinish blocks until drawing is done, so the consumer, on a context of its own, reads a
        // finished texture.
        GLES20.glFinish()
    }

    /**
     * Builds the program renderToTexture uses from the two shader sources below.
     */
    private fun createProgram(): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(program)
        return program
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    /**
     * Returns at once if setupGl never succeeded. GL objects are deleted while the context is
     * still current, and only then is it unbound and destroyed.
     */
    private fun releaseGl() {
        val egl = egl ?: return
        GLES20.glDeleteTextures(outputTextures.size, outputTextures, 0)
        GLES20.glDeleteTextures(1, intArrayOf(externalTexture), 0)
        GLES20.glDeleteFramebuffers(1, framebuffer, 0)
        GLES20.glDeleteProgram(program)
        egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
        egl.eglDestroySurface(eglDisplay, eglSurface)
        egl.eglDestroyContext(eglDisplay, eglContext)
        this.egl = null
        eglContext = null
    }

    /** A texture of this converter's output; release() is a no-op because the textures are reused in turn. */
    private class Frame(
        private val textureName: Int,
        private val width: Int,
        private val height: Int,
        private val timestamp: Long
    ) : TextureFrame {
        override fun getTextureName() = textureName
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getTimestamp() = timestamp
        override fun release() {}
    }

    companion object {
        /**
         * EGL constants that EGL10 does not declare, used in setupGl's config and context
         * attributes.
         */
        private const val EGL_OPENGL_ES2_BIT = 4
        private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
        /**
         * Passes each vertex position straight through and applies the camera transform to its
         * texture coordinate.
         */
        private const val VERTEX_SHADER = "uniform mat4 texture_transform;\n" +
                "attribute vec4 position;\n" +
                "attribute vec4 texture_coordinate;\n" +
                "varying vec2 sample_coordinate;\n" +
                "void main() {\n" +
                "  gl_Position = position;\n" +
                "  sample_coordinate = (texture_transform * texture_coordinate).xy;\n" +
                "}"
        /**
         * samplerExternalOES needs this extension to read the camera's external texture.
         */
        private const val FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 sample_coordinate;\n" +
                "uniform samplerExternalOES video_frame;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(video_frame, sample_coordinate);\n" +
                "}"
        /**
         * Corners in strip order: bottom-left, bottom-right, top-left, top-right.
         */
        private val SQUARE = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        /**
         * Texture coordinates for the same corners, in the same order.
         */
        private val TEXTURE = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
        private val TEXTURE_FLIPPED = floatBuffer(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

        /**
         * GL reads vertex data from a direct buffer in native byte order, 4 bytes per float.
         * Position is reset to 0 so GL starts reading at the first value.
         */
        private fun floatBuffer(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
                .apply {
                    put(values)
                    position(0)
                }
    }
}
