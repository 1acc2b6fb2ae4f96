/*
 * Glide request listener that runs the given callback when a preview load finishes, whether it
 * failed or succeeded.
 */
package com.evnerio.uglyface.ui.effect

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LoadPreviewListener(private val loadComplete: () -> Unit) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its normal failure handling after the callback
        // runs.
        loadComplete.invoke()
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        loadComplete.invoke()
        // Returning false lets Glide still set the loaded drawable on the target.
        return false
    }

}
