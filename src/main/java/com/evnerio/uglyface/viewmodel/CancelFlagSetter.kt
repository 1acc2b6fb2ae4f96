package com.evnerio.uglyface.viewmodel

import android.animation.Animator
import kotlin.jvm.internal.Ref

/**
 * Listener that only to set the Boolean Ref to true if animation is canceled
 * */
class CancelFlagSetter(
    private val isCancel: Ref.BooleanRef
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the flag set here lets
     * CaptureOnEndListener skip the capture.
     */
    override fun onAnimationCancel(animation: Animator) {
        isCancel.element = true
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
