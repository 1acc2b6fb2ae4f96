/*
 * Receives a bitmap loaded through Glide and builds a transparent overlay of the same size holding
 * the watermark logo, then shows it in the save-to-gallery watermark view. Only the loaded
 * bitmap's width and height are used; its pixels are never drawn.
 */
package com.evnerio.uglyface.ui.effect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evnerio.uglyface.R

class WatermarkTarget(private val fragment: EffectFragment) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    // Builds a transparent overlay of the resource's size with the watermark in the top-right corner
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val combined =
            Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combined)
        val logo = BitmapFactory.decodeResource(
            fragment.resources,
            R.drawable.ic_watermark
        )
        val canvasWidth: Int = canvas.width
        // The logo is scaled to a fixed 404×112 pixels whatever the image size.
        val newLogoBitmap = Bitmap.createScaledBitmap(
            logo, 404,
            112, true
        )
        val dw = fragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp).toFloat()
        val dh = fragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp).toFloat()
        // Places the logo in the top-right corner, for example with an 8sdp margin of 16px on a
        // 1080-wide canvas, at x = 1080 − 404 − 16 = 660 and y = 16.
        canvas.drawBitmap(newLogoBitmap, canvasWidth - newLogoBitmap.width - dw, dh, null)
        fragment.binding.saveToGallery.ivWaterMarkPlayer.setImageBitmap(combined)
    }
}
