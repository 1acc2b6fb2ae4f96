/*
 * When the play button becomes visible, the countdown that hides the popup restarts.
 */
package com.evnerio.uglyface.ui.effect

internal suspend fun EffectFragment.observeShowPlayButton() {
    resultEffectViewModel.isShowPlayButton.collect { isShowPlayButton ->
        if (isShowPlayButton) {
            resultEffectViewModel.countDownHidePopup()
        }
    }
}
