package com.evnerio.uglyface.viewmodel

import android.animation.Animator
import kotlin.jvm.internal.Ref

/**
 * Listener that only to reset the Boolean Ref to false if animation start
 * */
class CancelFlagResetter(
    private val isCancel: Ref.BooleanRef
) : Animator.AnimatorListener {

    /**
     * This clears a cancel left over from an earlier run, so a restarted animation can capture
     * again when it ends.
     */
    override fun onAnimationStart(animation: Animator) {
        isCancel.element = false
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
