// Stands in for the unavailable base library com.baseandroid.baselibrary (widgets.AlphaTextView).
package com.baseandroid.baselibrary.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text button that dims while pressed. */
class AlphaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) PRESSED_ALPHA else 1f
    }

    private companion object {
        const val PRESSED_ALPHA = 0.5f
    }
}
