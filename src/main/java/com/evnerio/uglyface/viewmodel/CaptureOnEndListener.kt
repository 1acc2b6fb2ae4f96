package com.evnerio.uglyface.viewmodel

import android.animation.Animator
import kotlin.jvm.internal.Ref

/**
 * Listener that only call [EffectViewModel.capturing] animation end signal
 * if the animation is not canceled
 */
class CaptureOnEndListener(
    private val isCancel: Ref.BooleanRef,
    private val model: EffectViewModel
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * onAnimationEnd also fires after a cancel. The shared flag tells a finished run from a
     * cancelled one, so capture only happens after completion.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (!isCancel.element) model.capturing()
    }
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
