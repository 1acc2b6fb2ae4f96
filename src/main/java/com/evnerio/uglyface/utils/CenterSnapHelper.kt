// The project's own snap helper: keeps the option bar's chosen item in the centre.
package com.evnerio.uglyface.utils

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /** Brings the item at [position] to the centre; an item not laid out yet is scrolled to first. */
    fun scrollTo(position: Int, smooth: Boolean) {
        val rv = recyclerView ?: return
        val layoutManager = rv.layoutManager ?: return
        if (layoutManager.findViewByPosition(position) == null) {
            rv.scrollToPosition(position)
            rv.post { snap(rv, position, false) }
            return
        }
        snap(rv, position, smooth)
    }

    private fun snap(rv: RecyclerView, position: Int, smooth: Boolean) {
        val layoutManager = rv.layoutManager ?: return
        val view = layoutManager.findViewByPosition(position) ?: return
        val distance = calculateDistanceToFinalSnap(layoutManager, view) ?: return
        if (distance[0] == 0 && distance[1] == 0) return
        if (smooth) {
            rv.smoothScrollBy(distance[0], distance[1])
        } else {
            rv.scrollBy(distance[0], distance[1])
        }
    }
}
