package com.evnerio.uglyface.ui.effect

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs once, after the option bar's first layout: the option at the view model's initPosition
 * is moved to the centre, under the indicator dot.
 */
class BottomCameraOptionLayoutListener(
    private val recyclerView: RecyclerView,
    private val fragment: EffectFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val view = recyclerView.layoutManager?.findViewByPosition(fragment.viewModel.initPosition) ?: return
        recyclerView.scrollBy((view.left + view.right) / 2 - recyclerView.width / 2, 0)
    }
}
