/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a centered horizontal layout that is
 * itself the header view and holds one loading image. All constructors funnel into the
 * three-argument one, which centers the content and adds the image. The refresh layout then drives
 * the image through its callbacks. onStartAnimator and onStateChanged can pass true to
 * rotateImage, while onReleased and onFinish pass false. The callbacks it has no use for are left
 * empty.
 */
package com.evnerio.uglyface.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.baseandroid.baselibrary.adapter.rotateImage
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R

class DiscoverHeader : LinearLayout, RefreshHeader {
    /**
     * Set once in the constructor; every callback uses a safe call, so it does nothing if this is
     * null.
     */
    private var loadingImageView: ImageView? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()

        loadingImageView = ImageView(MyApplication.appContext).apply {
            setImageResource(R.drawable.ic_splash_loading)
        }
        // Height is the 20sdp dimension in pixels truncated to Int; if resources were null the
        // fallback -1 equals LayoutParams.MATCH_PARENT.
        addView(
            loadingImageView!!,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            (context.resources?.getDimension(com.intuit.sdp.R.dimen._20sdp) ?: -1f).toInt()
        )
    }

    private fun initView() {
        gravity = Gravity.CENTER
    }

    override fun getView(): View {
        return this //真实的视图就是自己，不能返回null
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate //指定为平移，不能null
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        loadingImageView?.apply { rotateImage(this, false) }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        loadingImageView?.apply { rotateImage(this, true) }
    }

    /**
     * Passes false before returning the delay, whether or not the refresh succeeded.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        loadingImageView?.apply { rotateImage(this, false) }
        return 200 //延迟200毫秒之后再弹回
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Passes true when the old state was opening or finishing or the new state is opening, and
        // false for any transition where none of these three checks holds.
        if (oldState.isOpening || oldState.isFinishing || newState.isOpening) loadingImageView?.apply {
            rotateImage(this, true)
        } else loadingImageView?.apply {
            rotateImage(this, false)
        }
    }

}
