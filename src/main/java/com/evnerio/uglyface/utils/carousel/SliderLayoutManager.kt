// The project's own carousel layout manager: a horizontal list that snaps an item to the centre and reports it.
package com.evnerio.uglyface.utils.carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lays items out left to right, not reversed, and pairs them with a LinearSnapHelper so a fling
 * settles on an item.
 */
class SliderLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private var callback: OnItemSelectedListener? = null
    private var recyclerView: RecyclerView? = null
    private val snapHelper = LinearSnapHelper()

    fun setCallback(callback: OnItemSelectedListener) {
        this.callback = callback
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Attaching a snap helper to a view that already has a fling listener throws, so a
        // reattach that keeps the helper's own listener skips this step.
        if (view.onFlingListener == null) snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        // Once cleared, a scroll that comes to rest after detaching selects nothing.
        recyclerView = null
    }

    /** When the list comes to rest, the item nearest the centre is the selected one. */
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val rv = recyclerView ?: return
        // The centre in the list's own coordinates is half its width. E.g. left 100 and right 1180
        // give 640 − 100 = 540.
        val centerX = (rv.left + rv.right) / 2 - rv.left
        var minDistance = Int.MAX_VALUE
        var position = RecyclerView.NO_POSITION
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            // Decorated edges include item decorations, matching the coordinates that centerX
            // uses.
            val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
            val distance = abs(childCenterX - centerX)
            if (distance < minDistance) {
                minDistance = distance
                position = rv.getChildLayoutPosition(child)
            }
        }
        // No callback fires when there are no children. Otherwise it fires on every idle, even if
        // the centred item is unchanged.
        if (position != RecyclerView.NO_POSITION) callback?.onItemSelected(position)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
}
