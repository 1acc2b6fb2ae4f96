// The project's own item decoration: lets the first and last items reach the centre, with [spacing] between items.
package com.evnerio.uglyface.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CenterDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (view.measuredWidth == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        val sideOffset = ((parent.width - view.measuredWidth) / 2).coerceAtLeast(0)
        outRect.left = if (position == 0) sideOffset else spacing / 2
        outRect.right = if (position == state.itemCount - 1) sideOffset else spacing / 2
    }
}
