/*
 * Bridges a MaxUtils.NextScreenListener callback to the fragment's cancel-click handler.
 */
package com.evnerio.uglyface.ui.search

import com.evnerio.uglyface.utils.MaxUtils

class CancelNextScreenListener(private val fragment: SearchEffectBottomSheetFragment) : MaxUtils.NextScreenListener {
    override fun nextScreen() {
        fragment.handlerClickCancel()
    }
}
