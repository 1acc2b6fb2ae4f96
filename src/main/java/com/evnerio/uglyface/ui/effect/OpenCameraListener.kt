/*
 * Opens the fragment's camera when the next-screen callback fires.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.MaxUtils

class OpenCameraListener(private val fragment: EffectFragment) : MaxUtils.NextScreenListener {
    override fun nextScreen() {
        fragment.openCamera()
    }
}
