/*
 * Picks a preview size from a list of candidates by matching the aspect ratio first and the height
 * second. If no candidate fits the ratio, it falls back to the candidate closest in height.
 */
package com.evnerio.uglyface.utils

import android.util.Size

object CameraUtils {
    fun getOptimalPreviewSize(sizes: Array<Size>?, width: Int, height: Int): Size? {
        val ASPECT_TOLERANCE = 0.1
        // Height over width is compared with each size's width over height. For a 1080x1920 view
        // the target is 1.778, which a 1280x720 size matches exactly, while 640x480 (1.333) lies
        // outside the 0.1 tolerance.
        val targetRatio: Double = height.toDouble() / width
        sizes ?: return null
        var optimalSize: Size? = null
        var minDiff = Double.MAX_VALUE
        for (size in sizes) {
            val ratio: Double = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            // The strict < keeps the first size when two have equal height distance. An empty
            // array leaves both loops with nothing found and returns null.
            if (Math.abs(size.height - height) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - height).toDouble()
            }
        }
        // No size matches the aspect ratio: take the closest height instead
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - height).toDouble()
                }
            }
        }
        return optimalSize
    }
}
