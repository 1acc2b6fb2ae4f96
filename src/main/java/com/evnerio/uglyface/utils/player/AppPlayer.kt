/*
 * Wraps an ExoPlayer bound to a StyledPlayerView, publishing playback state and buffering through
 * LiveData and reporting events to one listener. init builds a fresh player and attaches a
 * Player.Listener; the first READY after init either starts playback or pauses, restores a
 * position kept by release, then reports load complete. While the state is PLAYING, a background
 * ticker thread posts messages to a main-looper handler that reads the position and forwards it as
 * progress. Because LiveData.setValue must run on the main thread, the state-changing methods and
 * callbacks here are expected on that thread too.
 */
package com.evnerio.uglyface.utils.player

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.evnerio.uglyface.MyApplication
import timber.log.Timber

class AppPlayer {

    var playerView: StyledPlayerView? = null

    var media: ExoPlayer? = null

    var liveState = MutableLiveData(State.NOT_READY)

    val liveBuffering = MutableLiveData(false)

    var listener: IAppPlayerListener? = null

    private var thread: Thread? = null

    /**
     * True from init until the first READY callback finishes startup; while set, progress ticks
     * are not forwarded and pause only records a request.
     */
    var isIniting = false

    /**
     * Position for the next init's READY to seek to; -1 means no restore. With the initial 0, the
     * first load seeks to 0.
     */
    var progressReleased: Long = 0L

    /**
     * Stored so the next player created by initWithMediaItem gets the same mode.
     */
    var repeatMode = Player.REPEAT_MODE_ALL
        set(value) {
            field = value
            media?.repeatMode = value
        }

    var isPlayAfterInit = true

    /**
     * Set by pause during init and cleared only when it actually suppresses auto play at READY.
     */
    var isPauseWhenInitializing = false

    var audioHelper: AudioHelper? = null

    var currentProgress: Long = 0L

    var duration: Long = 0L

    /**
     * Milliseconds the ticker sleeps between ticks, so 10 gives roughly 100 progress updates a
     * second.
     */
    var delayTime: Long = 10L

    var currentEventListener: Player.Listener? = null

    enum class State {
        READY, PLAYING, STOP, PAUSE, NOT_READY
    }

    // Posts progress ticks to the main thread while playing, until the thread is cleared or interrupted
    private var runnable = Runnable {
        if (media != null) {
            try {
                while (true) {
                    val currentThread = thread ?: return@Runnable
                    // The loop ends when the thread field is cleared (return) or interrupted;
                    // while the state isn't PLAYING it re-checks without sleeping.
                    if (currentThread.isInterrupted) break
                    if (liveState.value == State.PLAYING) {
                        handler.sendEmptyMessage(0)
                        Thread.sleep(delayTime)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Runs on the main looper, so each tick from the ticker becomes a main-thread position read.
     */
    private var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            media?.let {
                currentProgress = it.currentPosition

                if (isPlaying && !isIniting) {
                    listener?.onProgressChange(currentProgress)
                }
            }
        }
    }

    private fun initWithMediaItem(mediaItem: MediaItem) {
        currentEventListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                // The buffering flag follows every playback state change, true only in
                // STATE_BUFFERING.
                liveBuffering.value = state == Player.STATE_BUFFERING
                when (state) {
                    Player.STATE_READY -> {
                        if (media != null) {
                            // READY also arrives after seeks and rebuffering; this gate makes the
                            // startup branch run once per init.
                            if (isIniting) {
                                var autoPlay = isPlayAfterInit

                                if (isPauseWhenInitializing && autoPlay) {
                                    isPauseWhenInitializing = false
                                    autoPlay = false
                                }

                                if (autoPlay) {
                                    audioHelper?.requestAudio()
                                    liveState.value = State.PLAYING

                                    // Clearing first keeps a single ticker running.
                                    clearThread()
                                    thread = Thread(runnable)
                                    thread?.start()

                                    // seek with true also requests audio and sets PLAYING; with
                                    // progressReleased at 42000 after release(true), playback
                                    // resumes at 42000 ms.
                                    if (progressReleased != -1L) {
                                        seek(progressReleased, true)
                                    }
                                } else {
                                    media?.playWhenReady = false
                                    liveState.value = State.PAUSE

                                    if (progressReleased != -1L) {
                                        seek(progressReleased, false)
                                    }
                                }

                                // Read here because duration is known only once the player is
                                // ready.
                                duration = media?.duration ?: 0L

                                listener?.onLoadComplete()
                                isIniting = false
                            }
                        }
                    }

                    Player.STATE_ENDED -> {
                        // stop rewinds to 0 and sets STOP, which is then replaced by PAUSE, so
                        // after the end the state is PAUSE at position 0.
                        stop()
                        liveState.value = State.PAUSE
                        listener?.onVideoEnd()
                    }

                    else -> {}
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // The player is dropped, so later calls become no-ops and isMediaReady returns
                // false until init runs again; liveState is left as it was.
                clearThread()
                media?.release()
                media = null

                Timber.tag("AppPlayer").e("errorCode: ${error.errorCode} onPlayerError: $error")

                // Connection failures get their own callback; every other error code goes to
                // onPlayerError.
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) {
                    try {
                        listener?.onNetworkError()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    listener?.onPlayerError()
                }
            }
        }

        media?.apply {
            // Starts with the auto-play choice; the READY branch may still switch it off.
            playWhenReady = isPlayAfterInit
            currentEventListener?.run {
                addListener(this)
            }
            repeatMode = this@AppPlayer.repeatMode
            playerView?.player = this
            setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            setMediaItem(mediaItem)
            prepare()
        }
    }

    fun init(mediaItem: MediaItem) {
        liveState.value = State.NOT_READY
        isIniting = true

        listener?.onLoadStart()

        currentProgress = 0L
        // A new player is created on each call without releasing the previous one, so release is
        // expected before a second init.
        media = ExoPlayer.Builder(MyApplication.appContext).build()
        initWithMediaItem(mediaItem)
    }

    private fun clearThread() {
        thread?.interrupt()
        thread = null
    }

    fun setVolume(value: Float) {
        media?.volume = value
    }

    fun play(skipCheckNotReady: Boolean = true) {
        // With the default true, play proceeds even before loading completes; passing false
        // ignores the call until the state leaves NOT_READY.
        if (skipCheckNotReady || liveState.value != State.NOT_READY) {
            clearThread()
            audioHelper?.requestAudio()
            liveState.value = State.PLAYING
            media?.playWhenReady = true

            thread = Thread(runnable)
            thread?.start()
        }
    }

    fun stop() {
        media?.apply {
            // seek(0, false) pauses at the start and may set PAUSE, which STOP then overrides.
            seekToMin(false)
            liveState.value = State.STOP
            playWhenReady = false
            audioHelper?.stopRequestAudio()
        }

        clearThread()
    }

    fun release(keepProgress: Boolean = false) {
        isIniting = false
        listener?.onPlayerCallRelease()
        // Example: release(true) at 42000 ms stores 42000 for the next init; release(false) stores
        // -1, so no restore seek happens.
        progressReleased = if (keepProgress) media?.currentPosition ?: 0L else -1L
        duration = 0L

        stop()
        clearThread()

        // Reset so observers don't keep showing buffering for a player that no longer exists.
        if (liveBuffering.value == true) {
            liveBuffering.value = false
        }
        liveState.value = State.NOT_READY

        media?.apply {
            try {
                currentEventListener?.run {
                    removeListener(this)
                }
                currentEventListener = null
            } catch (_: Exception) {
            }
            stop()
            release()
            media = null
        }
    }

    fun pause(useAudioHelper: Boolean = true) {
        media?.apply {
            // While initializing, pausing is deferred: the flag makes the READY handler start
            // paused instead of playing.
            if (!isIniting) {
                liveState.value = State.PAUSE
                currentProgress = currentPosition
                media?.playWhenReady = false

                if (useAudioHelper) {
                    audioHelper?.stopRequestAudio()
                }
            } else {
                isPauseWhenInitializing = true
            }
        }

        clearThread()
    }

    fun seek(value: Long, isPlaying: Boolean = true) {
        currentProgress = value
        media?.seekTo(value)

        // A seek that plays starts a ticker unless one already runs for PLAYING; a paused seek
        // starts none.
        if (isPlaying && !this@AppPlayer.isPlaying) {
            clearThread()
            Thread(runnable).also { thread = it }.start()
        }

        if (isPlaying) {
            audioHelper?.requestAudio()
        }

        media?.playWhenReady = isPlaying

        if (isPlaying) {
            liveState.value = State.PLAYING
        } else if (liveState.value == State.PLAYING) {
            liveState.value = State.PAUSE
        }
    }

    /**
     * seek
     * 不影响状态
     */
    fun seekTo(value: Long) {
        media?.seekTo(value)
    }

    fun seekToMin(isPlaying: Boolean = true) {
        seek(0L, isPlaying)
    }

    val isPlaying get() = liveState.value == State.PLAYING

    fun isPause() = liveState.value == State.PAUSE

    fun isNotReady() = liveState.value == State.NOT_READY

    fun changeRepeat(): Int {
        // Toggles between ALL and OFF: a player in ONE or OFF switches to ALL, a player in ALL
        // switches to OFF. Without a player it returns OFF and leaves the stored mode unchanged.
        val mode = if (media != null && media?.repeatMode != Player.REPEAT_MODE_ALL)
            Player.REPEAT_MODE_ALL
        else Player.REPEAT_MODE_OFF
        if (media != null) repeatMode = mode
        return mode
    }

    fun setSpeed(speed: Float) {
        media?.setPlaybackParameters(PlaybackParameters(speed))
    }

    fun isMediaReady() = media != null

    /**
     * Every callback has an empty default body, so implementers override only what they need.
     */
    interface IAppPlayerListener {
        fun onProgressChange(value: Long) {}

        fun onUnPlayedProgressChange(processValue: Long) {}

        fun onLoadStart() {}

        fun onLoadComplete() {}

        fun onVideoEnd() {}

        fun onAudioSessionId(audioSessionId: Int) {}

        fun onPlayerError() {}

        fun onPlayerCallRelease() {}

        fun onNetworkError() {}
    }

}
