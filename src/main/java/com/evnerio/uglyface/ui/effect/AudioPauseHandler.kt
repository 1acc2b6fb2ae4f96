/*
 * Reacts to a Boolean pause signal: on true it stops the fragment's countdown, then its recording;
 * false does nothing.
 */
package com.evnerio.uglyface.ui.effect

import timber.log.Timber

class AudioPauseHandler(private val fragment: EffectFragment) : Function1<Boolean, Unit> {
    override fun invoke(isPaused: Boolean) {
        Timber.e("audioHelper: $isPaused")
        if (isPaused) {
            fragment.stopCountDownOnPause()
            fragment.stopRecordingOnPause()
        }
    }
}
