/*
 * Cancels FFmpegKit work when the next-screen callback fires.
 */
package com.evnerio.uglyface.ui.effect

import com.arthenica.ffmpegkit.FFmpegKit
import com.evnerio.uglyface.utils.MaxUtils

class CancelFfmpegListener : MaxUtils.NextScreenListener {
    override fun nextScreen() {
        FFmpegKit.cancel()
    }
}
