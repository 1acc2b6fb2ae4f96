package com.evnerio.uglyface.ui.effect

/**
 * The progress values are on a 0 to 100 scale, where 100 means done.
 */
internal suspend fun EffectFragment.observeRecordProgress() {
    viewModel.currentRecordProgress.collect { currentProgress ->
        // Animate every step except the final one
        val shouldAnimate = currentProgress != 100

        binding.progressCircular.setProgress(currentProgress, shouldAnimate)
    }
}
