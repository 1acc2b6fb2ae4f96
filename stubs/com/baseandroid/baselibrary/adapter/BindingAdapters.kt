// Stands in for the unavailable base library com.baseandroid.baselibrary (adapter binding adapters, BindingAdaptersKt).
package com.baseandroid.baselibrary.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.baseandroid.baselibrary.utils.extension.onDebounceClick
import com.bumptech.glide.Glide

@BindingAdapter("onDebounceClick")
fun onDebounceClick(view: View, listener: View.OnClickListener?) {
    if (listener == null) view.setOnClickListener(null) else view.onDebounceClick { listener.onClick(view) }
}

/** Spins the image (a loading indicator) while [rotate] is true. */
@BindingAdapter("rotateImage")
fun rotateImage(view: ImageView, rotate: Boolean) {
    if (!rotate) {
        view.clearAnimation()
        return
    }
    val running = view.animation
    if (running != null && running.hasStarted() && !running.hasEnded()) return
    view.startAnimation(
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    )
}

@BindingAdapter("imageTint")
fun setImageTint(view: ImageView, color: Int) {
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
}

/** Sets the top margin in pixels. */
@BindingAdapter("marginTop")
fun setMarginTop(view: View, marginTop: Float) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = marginTop.toInt()
    view.layoutParams = params
}

/** Loads a local image or video file (its first frame) into the view. */
@BindingAdapter("loadImagePath")
fun loadImagePath(view: ImageView, path: String?) {
    Glide.with(view).load(path).into(view)
}
