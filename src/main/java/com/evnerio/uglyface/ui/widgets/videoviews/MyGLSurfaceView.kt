// The project's own recorder view: draws the processed preview shown by the texture view, so that it can be recorded.
package com.evnerio.uglyface.ui.widgets.videoviews

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Copies the source texture view's frames into bitmaps on the UI thread and uploads the latest one
 * as a GL texture, which each render-thread frame draws over the whole viewport. Copying runs only
 * between resumeRenderer and pauseRender; a surface that never got a frame draws only the black
 * clear.
 */
class MyGLSurfaceView(context: Context?, width: Int, height: Int) : RecordableSurfaceView(context) {
    private var sourceTexture: AutoFitTextureView? = null
    @Volatile private var isRendering = false
    @Volatile private var latestFrame: Bitmap? = null
    private var frameBuffer: Bitmap? = null
    private var program = 0
    private var texture = 0

    init {
        // A positive width and height fix the surface's buffer size, whatever size the view is
        // laid out at; otherwise the buffer follows the layout.
        if (width > 0 && height > 0) holder.setFixedSize(width, height)
    }

    fun setSourceTexture(textureView: AutoFitTextureView?) {
        sourceTexture = textureView
    }

    private val uiHandler = Handler(Looper.getMainLooper())
    private val copyFrame = Runnable { copySourceFrame() }

    /** Starts copying the source's frames, about 30 a second, on the UI thread. */
    fun resumeRenderer() {
        if (isRendering) return
        isRendering = true
        uiHandler.post(copyFrame)
    }

    fun pauseRender() {
        isRendering = false
        uiHandler.removeCallbacks(copyFrame)
    }

    private fun copySourceFrame() {
        // Ends the repost chain once pauseRender has cleared the flag.
        if (!isRendering) return
        val source = sourceTexture
        if (source != null && source.isAvailable && source.width > 0 && source.height > 0) {
            // Holds the same lock as onGlDrawFrame on the render thread, so a bitmap is not
            // refilled while it is being uploaded.
            synchronized(this) {
                // A bitmap of the same size is reused and refilled; after a size change the source
                // gives a fresh one.
                val reuse = frameBuffer?.takeIf { it.width == source.width && it.height == source.height }
                val frame = if (reuse != null) source.getBitmap(reuse) else source.bitmap
                frameBuffer = frame
                latestFrame = frame
            }
        }
        // Reposts itself every 33 ms even while the source is not ready, so copying begins as soon
        // as it is.
        uiHandler.postDelayed(copyFrame, FRAME_INTERVAL_MS)
    }

    /**
     * Runs on the render thread: creates the one texture every frame is uploaded into, with linear
     * filtering and edge clamping, and links the pass-through shader program.
     */
    override fun onGlSurfaceCreated() {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        texture = textures[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(program)
    }

    override fun onGlDrawFrame() {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        synchronized(this) {
            // The whole latest bitmap is uploaded again on each draw; before the first copy
            // nothing is uploaded.
            latestFrame?.let { GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, it, 0) }
        }
        // The sampler uniform is never set, so it keeps its default of unit 0, the unit bound
        // above.
        val position = GLES20.glGetAttribLocation(program, "position")
        val texCoord = GLES20.glGetAttribLocation(program, "texture_coordinate")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, SQUARE)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, TEXTURE)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun shader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    companion object {
        private const val FRAME_INTERVAL_MS = 33L
        private const val VERTEX_SHADER = "attribute vec4 position;\n" +
                "attribute vec2 texture_coordinate;\n" +
                "varying vec2 sample_coordinate;\n" +
                "void main() {\n" +
                "  gl_Position = position;\n" +
                "  sample_coordinate = texture_coordinate;\n" +
                "}"
        private const val FRAGMENT_SHADER = "precision mediump float;\n" +
                "varying vec2 sample_coordinate;\n" +
                "uniform sampler2D frame;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(frame, sample_coordinate);\n" +
                "}"
        // Bitmap rows run top to bottom, GL textures bottom to top, hence the flipped t.
        private val SQUARE = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        private val TEXTURE = floats(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

        /**
         * Four bytes per float in a direct, native-order buffer, as GL reads it outside the Java
         * heap; the position is rewound so the attribute pointers read from the first value.
         */
        private fun floats(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
                .apply {
                    put(values)
                    position(0)
                }
    }
}
