// The project's own recording view: a SurfaceView with a GL render thread that draws each frame to the screen and, while recording, into a MediaRecorder's input surface.
package com.evnerio.uglyface.ui.widgets.videoviews

import android.content.Context
import android.media.MediaRecorder
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Runs one render thread per surface lifetime that draws through a subclass's onGlSurfaceCreated
 * and onGlDrawFrame hooks, first to the screen and, while recording, a second time into the
 * recorder's input surface. The recorder is set up by initRecorder, started by startRecording and
 * released by stopRecording; nothing is drawn until resume, as the view starts paused.
 */
open class RecordableSurfaceView(context: Context?) : SurfaceView(context), SurfaceHolder.Callback {
    private var mediaRecorder: MediaRecorder? = null
    private var recorderSurface: Surface? = null
    private var videoWidth = 0
    private var videoHeight = 0
    @Volatile private var isRecording = false
    @Volatile private var isPaused = true
    private var renderThread: RenderThread? = null

    init {
        holder.addCallback(this)
    }

    /** Prepares a recorder that takes its video from a surface this view draws into. */
    @Throws(IOException::class)
    fun initRecorder(
        saveToFile: File?,
        displayWidth: Int,
        displayHeight: Int,
        errorListener: MediaRecorder.OnErrorListener?,
        infoListener: MediaRecorder.OnInfoListener?
    ) {
        if (saveToFile == null) throw IOException("No file to record to")
        // Any earlier recorder is released first, so each call replaces it.
        releaseRecorder()
        @Suppress("DEPRECATION")
        val recorder = MediaRecorder()
        recorder.setOnErrorListener(errorListener)
        recorder.setOnInfoListener(infoListener)
        // Sources must come before the output format, and the file, encoders, size and rates after
        // it, with prepare last, as MediaRecorder requires.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setOutputFile(saveToFile.absolutePath)
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setAudioSamplingRate(44100)
        recorder.setVideoSize(displayWidth, displayHeight)
        recorder.setVideoEncodingBitRate(12_000_000)
        recorder.setVideoFrameRate(30)
        // On a failed prepare the new recorder is released and the error rethrown as IOException,
        // leaving no recorder set.
        try {
            recorder.prepare()
        } catch (e: IllegalStateException) {
            recorder.release()
            throw IOException(e)
        } catch (e: IOException) {
            recorder.release()
            throw e
        }
        videoWidth = displayWidth
        videoHeight = displayHeight
        mediaRecorder = recorder
        // With a surface video source, the input surface exists only after prepare.
        recorderSurface = recorder.surface
    }

    fun startRecording() {
        // Throws unless initRecorder succeeded; the surface is handed to the render thread only
        // after the recorder has started.
        val recorder = mediaRecorder ?: throw IllegalStateException("initRecorder was not called")
        recorder.start()
        isRecording = true
        renderThread?.setRecorderSurface(recorderSurface, videoWidth, videoHeight)
    }

    fun stopRecording() {
        // The flag is cleared and the render thread asked to drop the recorder surface before the
        // recorder stops; the finally releases the recorder even if stop throws.
        isRecording = false
        renderThread?.setRecorderSurface(null, 0, 0)
        try {
            mediaRecorder?.stop()
        } finally {
            releaseRecorder()
        }
    }

    private fun releaseRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
        recorderSurface = null
    }

    /**
     * Only the render loop reads the flag; the thread and its EGL state stay alive while paused.
     */
    open fun pause() {
        isPaused = true
    }

    open fun resume() {
        isPaused = false
    }

    /** Called on the render thread once its GL context is current. */
    protected open fun onGlSurfaceCreated() {}

    /** Called on the render thread for each frame, with the viewport of the surface drawn to set. */
    protected open fun onGlDrawFrame() {}

    override fun surfaceCreated(holder: SurfaceHolder) {
        // A new thread with its own EGL context starts for each surface; a recording still running
        // is handed its recorder surface again, since the new thread starts without one.
        renderThread = RenderThread(holder.surface).also { it.start() }
        if (isRecording) renderThread?.setRecorderSurface(recorderSurface, videoWidth, videoHeight)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        renderThread?.setViewSize(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Waits up to 500 ms for the loop to end and release EGL before the surface goes away.
        renderThread?.finish()
        renderThread = null
    }

    private inner class RenderThread(private val viewSurface: Surface) : Thread("RecordableSurfaceView") {
        @Volatile private var running = true
        @Volatile private var viewWidth = 0
        @Volatile private var viewHeight = 0
        @Volatile private var pendingRecorderSurface: Surface? = null
        @Volatile private var recorderChanged = false
        private var recordWidth = 0
        private var recordHeight = 0
        private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
        private var context: EGLContext = EGL14.EGL_NO_CONTEXT
        private var config: EGLConfig? = null
        private var windowSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private var recordSurface: EGLSurface = EGL14.EGL_NO_SURFACE

        fun setViewSize(width: Int, height: Int) {
            viewWidth = width
            viewHeight = height
        }

        /**
         * Called from other threads; recorderChanged is written last, so the surface and size are
         * in place when the loop sees the flag on its next pass.
         */
        fun setRecorderSurface(surface: Surface?, width: Int, height: Int) {
            recordWidth = width
            recordHeight = height
            pendingRecorderSurface = surface
            recorderChanged = true
        }

        fun finish() {
            running = false
            join(500)
        }

        /**
         * EGL is set up and the subclass hook run on this thread before the loop; each pass
         * applies a pending recorder change, draws unless paused, then sleeps 33 ms, so frames
         * come at most about every 33 ms plus the draw time. However the loop ends, EGL is
         * released in the finally.
         */
        override fun run() {
            try {
                setupEgl()
                onGlSurfaceCreated()
                while (running) {
                    val start = System.nanoTime()
                    if (recorderChanged) swapRecorderSurface()
                    if (!isPaused) drawFrame(start)
                    sleep(FRAME_INTERVAL_MS)
                }
            } catch (e: InterruptedException) {
                // An interrupt during sleep ends the loop quietly; other runtime errors are logged
                // and end it too.
                Timber.d("RecordableSurfaceView render thread interrupted")
            } catch (e: RuntimeException) {
                Timber.e(e)
            } finally {
                releaseEgl()
            }
        }

        private fun setupEgl() {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            EGL14.eglInitialize(display, version, 0, version, 1)
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // Asks for one config with 8-bit RGB, ES 2 rendering and EGL_RECORDABLE_ANDROID set,
            // so the same config serves the screen surface and an encoder input surface.
            EGL14.eglChooseConfig(
                display,
                intArrayOf(
                    EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
                ), 0, configs, 0, 1, count, 0
            )
            config = configs[0] ?: throw IllegalStateException("No EGL config")
            context = EGL14.eglCreateContext(
                display, config, EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
            )
            windowSurface = EGL14.eglCreateWindowSurface(display, config, viewSurface, intArrayOf(EGL14.EGL_NONE), 0)
            EGL14.eglMakeCurrent(display, windowSurface, windowSurface, context)
        }

        private fun swapRecorderSurface() {
            recorderChanged = false
            // The window surface is made current before the old recorder surface is destroyed, so
            // the destroyed surface is not the current one.
            if (recordSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglMakeCurrent(display, windowSurface, windowSurface, context)
                EGL14.eglDestroySurface(display, recordSurface)
                recordSurface = EGL14.EGL_NO_SURFACE
            }
            // A null pending surface, as after stopRecording, leaves no recorder surface.
            val surface = pendingRecorderSurface ?: return
            recordSurface = EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        }

        /**
         * Each frame is drawn twice, once per surface with that surface's viewport, and the
         * recorder copy is stamped with the loop pass's start time in nanoseconds as its
         * presentation time.
         */
        private fun drawFrame(timeNanos: Long) {
            EGL14.eglMakeCurrent(display, windowSurface, windowSurface, context)
            GLES20.glViewport(0, 0, viewWidth, viewHeight)
            onGlDrawFrame()
            EGL14.eglSwapBuffers(display, windowSurface)
            if (isRecording && recordSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglMakeCurrent(display, recordSurface, recordSurface, context)
                GLES20.glViewport(0, 0, recordWidth, recordHeight)
                onGlDrawFrame()
                EGLExt.eglPresentationTimeANDROID(display, recordSurface, timeNanos)
                EGL14.eglSwapBuffers(display, recordSurface)
            }
        }

        private fun releaseEgl() {
            // Does nothing when EGL was never set up; otherwise unbinds the context before
            // destroying the surfaces and context, then terminates the display.
            if (display == EGL14.EGL_NO_DISPLAY) return
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (recordSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, recordSurface)
            if (windowSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, windowSurface)
            if (context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
            display = EGL14.EGL_NO_DISPLAY
        }
    }

    companion object {
        private const val EGL_RECORDABLE_ANDROID = 0x3142
        /**
         * Used by the render loop's sleep; 33 ms is about 30 frames a second, the frame rate the
         * recorder is set to.
         */
        private const val FRAME_INTERVAL_MS = 33L
    }
}
