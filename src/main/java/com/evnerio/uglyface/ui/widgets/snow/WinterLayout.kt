package com.evnerio.uglyface.ui.widgets.snow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.evnerio.uglyface.R
import kotlin.math.sin
import kotlin.random.Random

/**
 * Snow flakes falling over its children: snowCount flakes of snowImage, each with its own size,
 * speed (px per frame) and sway amplitude between the styleable's min and max, and a random alpha
 * when randomAlpha is set. startWinter() lets it snow.
 */
class WinterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val attributes = context.obtainStyledAttributes(attrs, R.styleable.WinterLayout)
    private val snowCount = attributes.getInt(R.styleable.WinterLayout_snowCount, 30)
    private val snowImage = attributes.getDrawable(R.styleable.WinterLayout_snowImage)
    private val minSize = attributes.getDimension(R.styleable.WinterLayout_minSize, 8f)
    private val maxSize = attributes.getDimension(R.styleable.WinterLayout_maxSize, 24f)
    private val minSpeed = attributes.getFloat(R.styleable.WinterLayout_minSpeed, 1f)
    private val maxSpeed = attributes.getFloat(R.styleable.WinterLayout_maxSpeed, 4f)
    private val minAmplitude = attributes.getFloat(R.styleable.WinterLayout_minAmplitude, 4f)
    private val maxAmplitude = attributes.getFloat(R.styleable.WinterLayout_maxAmplitude, 16f)
    private val randomAlpha = attributes.getBoolean(R.styleable.WinterLayout_randomAlpha, true)
        .also { attributes.recycle() }

    /** x is a share of the width; y starts as a share of the height and is in px once falling. */
    private class Flake(val view: ImageView, val x: Float, var y: Float, val speed: Float, val amplitude: Float, var phase: Float, var falling: Boolean = false)

    private val flakes = mutableListOf<Flake>()

    private var snowing = false

    /** One step of the fall every frame (about 60 a second) while attached. */
    private val frame = object : Runnable {
        override fun run() {
            fall()
            postDelayed(this, FRAME_MS)
        }
    }

    fun startWinter() {
        if (snowing) return
        snowing = true
        repeat(snowCount) {
            val size = Random.nextFloat() * (maxSize - minSize) + minSize
            val view = ImageView(context).apply {
                setImageDrawable(snowImage?.constantState?.newDrawable()?.mutate() ?: snowImage)
                alpha = if (randomAlpha) Random.nextFloat() * 0.7f + 0.3f else 1f
            }
            addView(view, LayoutParams(size.toInt(), size.toInt()))
            flakes += Flake(
                view,
                Random.nextFloat(),
                Random.nextFloat(),
                Random.nextFloat() * (maxSpeed - minSpeed) + minSpeed,
                Random.nextFloat() * (maxAmplitude - minAmplitude) + minAmplitude,
                Random.nextFloat() * 6.28f,
            )
        }
        post(frame)
    }

    private fun fall() {
        for (flake in flakes) {
            if (!flake.falling) flake.y *= height
            flake.falling = true
            flake.y += flake.speed
            flake.phase += 0.05f
            if (flake.y > height) flake.y = -flake.view.height.toFloat()
            flake.view.translationY = flake.y
            flake.view.translationX = flake.x * width + flake.amplitude * sin(flake.phase)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (snowing) {
            removeCallbacks(frame)
            post(frame)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(frame)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
