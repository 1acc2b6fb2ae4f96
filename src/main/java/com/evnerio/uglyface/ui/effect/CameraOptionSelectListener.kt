/*
 * Forwards a tap in the bottom camera option bar to the fragment's changeCaptureOption with the
 * chosen state; the item position is ignored.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.adapter.BottomCameraOptionBarAdapter
import com.evnerio.uglyface.data.EffectCameraState

class CameraOptionSelectListener(private val fragment: EffectFragment) :
    BottomCameraOptionBarAdapter.IListenerSelectCameraOption {
    override fun onClickCameraOption(effectCameraUiState: EffectCameraState, itemPosition: Int) {
        fragment.changeCaptureOption(effectCameraUiState)
    }

}
