// The project's own preview view: a TextureView that keeps a given aspect ratio.
package com.evnerio.uglyface.ui.widgets.videoviews

import android.content.Context
import android.view.TextureView

/**
 * Measures itself to the largest size with the set aspect ratio that fits inside the size the
 * parent offers; with no ratio set, or a zero in it, it takes the offered size.
 */
class AutoFitTextureView(context: Context?) : TextureView(context!!) {
    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else if (width < height * ratioWidth / ratioHeight) {
            // Example: ratio 3:4 offered 1080x1920 gives 1080 < 1920*3/4 = 1440, so the width is
            // kept and the height becomes 1080*4/3 = 1440.
            setMeasuredDimension(width, width * ratioHeight / ratioWidth)
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }
}
