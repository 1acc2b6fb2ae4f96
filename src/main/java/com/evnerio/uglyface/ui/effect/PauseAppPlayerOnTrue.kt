/*
 * Pauses the given player when passed true; false leaves it unchanged.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.player.AppPlayer

class PauseAppPlayerOnTrue(private val player: AppPlayer) : Function1<Boolean, Unit> {
    override fun invoke(isPaused: Boolean) {
        if (isPaused) player.pause()
    }
}
