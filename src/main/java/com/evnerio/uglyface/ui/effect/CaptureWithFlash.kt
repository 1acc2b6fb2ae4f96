/*
 * Takes a picture, flashing only for the back camera with flash enabled; every failure callback is
 * empty, so only success reaches captureSuccess.
 */
package com.evnerio.uglyface.ui.effect

import com.google.mediapipe.components.CameraHelper
import kotlinx.coroutines.delay

suspend fun EffectFragment.captureWithFlash() {
    if (mainViewModel.facingCamera.value == CameraHelper.CameraFacing.BACK) {
        if (mainViewModel.usingFlash.value) {
            cameraHelper?.turnOnFlash()
            // Let the flash light up before taking the picture
            delay(1000)
            captureImage({
                captureSuccess()
            }, {
            })
            // The flash is switched off as soon as captureImage returns.
            cameraHelper?.turnOffFlash()
        } else {
            // Turns off the flash before a back-camera capture when flash is disabled.
            cameraHelper?.turnOffFlash()
            captureImage({
                captureSuccess()
            }, {
            })
        }
    } else {
        captureImage({
            captureSuccess()
        }, {
        })
    }
}
