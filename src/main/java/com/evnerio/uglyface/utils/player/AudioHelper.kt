package com.evnerio.uglyface.utils.player

import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.evnerio.uglyface.MyApplication

/**
 * Holds the audio focus for a player. The callback hears true when another app takes the focus
 * (pause now) and false when the focus is this player's again.
 */
class AudioHelper(private val onPause: (Boolean) -> Unit) : AudioManager.OnAudioFocusChangeListener {
    private val audioManager = MyApplication.appContext.getSystemService(AudioManager::class.java)

    private val request = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                .build()
        )
        .setOnAudioFocusChangeListener(this)
        .build()

    fun requestAudio(): Boolean =
        AudioManagerCompat.requestAudioFocus(audioManager, request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

    fun stopRequestAudio() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, request)
    }

    /** Takes the focus again and, once it is granted, lets the player go on. */
    fun playAudio() {
        if (requestAudio()) onPause(false)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> onPause(false)
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> onPause(true)
        }
    }
}
