/*
 * Bridges a MaxUtils.NextScreenListener callback to navigating up from the searchEffectBottomSheet
 * destination in the fragment.
 */
package com.evnerio.uglyface.ui.search

import com.evnerio.uglyface.R
import com.evnerio.uglyface.utils.MaxUtils

class CloseNextScreenListener(private val fragment: SearchEffectBottomSheetFragment) : MaxUtils.NextScreenListener {
    override fun nextScreen() {
        fragment.navigateUp(R.id.searchEffectBottomSheet)
    }
}
