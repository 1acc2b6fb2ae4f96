package com.evnerio.uglyface.ui.effect

import kotlinx.coroutines.flow.FlowCollector

internal class DurationProgressCollector(private val fragment: EffectFragment) : FlowCollector<Number> {


    // Maps the playback position to a percentage of the clip duration on the seek bar
    override suspend fun emit(value: Number) {
        val progress: Float = value.toLong().toFloat() / (fragment.resultEffectViewModel.duration.value).toLong()
        // A zero duration gives Infinity or NaN, and both fail this check. Out-of-range values
        // leave the bar unchanged. For example, 1500 of 3000 gives 0.5, which sets the bar to 50.
        if (progress > 0 && progress <= 1f) {
            fragment.binding.saveToGallery.previewSeekBar.progress = (progress * 100).toInt()
        }
    }
}
