/*
 * Turns on the flash only when the back camera is active and flash is enabled.
 */
package com.evnerio.uglyface.ui.effect

import com.google.mediapipe.components.CameraHelper

suspend fun EffectFragment.applyFlashIfNeeded() {
    if (mainViewModel.facingCamera.value == CameraHelper.CameraFacing.BACK &&
        mainViewModel.usingFlash.value
    ) {
        cameraHelper?.turnOnFlash()
    }
}
