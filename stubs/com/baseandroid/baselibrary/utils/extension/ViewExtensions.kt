// Stands in for the unavailable base library com.baseandroid.baselibrary (utils.extension view helpers).
package com.baseandroid.baselibrary.utils.extension

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

private const val DEBOUNCE_MILLIS = 500L

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** A click handler that ignores clicks on this view within 500 ms of the last one it let through. */
fun View.onDebounceClick(block: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime in 0 until DEBOUNCE_MILLIS) return@setOnClickListener
        lastClickTime = now
        block()
    }
}

/** Hides the soft keyboard; the field keeps its focus. */
fun EditText.hideKeyboardWithoutClearFocus() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(windowToken, 0)
}
