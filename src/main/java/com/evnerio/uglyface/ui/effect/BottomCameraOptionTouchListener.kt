package com.evnerio.uglyface.ui.effect

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The option bar moves only through taps on its items: drags are taken from the list so it
 * cannot be scrolled by hand.
 */
class BottomCameraOptionTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return e.actionMasked == MotionEvent.ACTION_MOVE
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
