/*
 * Bridges AppPlayer callbacks to the fragment's resultEffectViewModel. Progress becomes the
 * current position. Load start and completion toggle loading, and completion also stores the
 * player's duration. When the video ends, playback is rewound to the start. The other callbacks
 * only call the interface defaults and log.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.player.AppPlayer
import timber.log.Timber

class EffectPlayerListener(private val fragment: EffectFragment, private val player : AppPlayer): AppPlayer.IAppPlayerListener {
    override fun onProgressChange(progress: Long) {
        super.onProgressChange(progress)
        fragment.resultEffectViewModel.setCurrentPosition(progress)
    }

    override fun onLoadComplete() {
        super.onLoadComplete()
        Timber.tag("EffectFragment").e("onLoadComplete")
        // The duration is read from the player at load completion, before loading is cleared, so
        // it is set by the time the loading state turns off.
        fragment.resultEffectViewModel.setDuration(player.duration)
        fragment.resultEffectViewModel.updateLoading(false)
    }

    override fun onLoadStart() {
        super.onLoadStart()
        Timber.tag("EffectFragment").e("onLoadStart")
        fragment.resultEffectViewModel.updateLoading(true)
    }

    override fun onAudioSessionId(audioSession: Int) {
        super.onAudioSessionId(audioSession)
        Timber.tag("EffectFragment").e("onAudioSessionId")
    }

    override fun onPlayerCallRelease() {
        super.onPlayerCallRelease()
        Timber.tag("EffectFragment").e("onPlayerCallRelease")
    }

    override fun onPlayerError() {
        super.onPlayerError()
        Timber.tag("EffectFragment").e("onPlayerError")
    }

    override fun onUnPlayedProgressChange(progress: Long) {
        super.onUnPlayedProgressChange(progress)
        Timber.tag("EffectFragment").e("onUnPlayedProgressChange")
    }

    override fun onVideoEnd() {
        super.onVideoEnd()
        // The seek bar, the player and the view model are all reset to 0 so the three stay in step
        // for the next play.
        fragment.binding.saveToGallery.previewSeekBar.progress = 0
        player.seekTo(0)
        fragment.resultEffectViewModel.setCurrentPosition(0)
    }
}
