// Stands in for the unavailable base library com.baseandroid.baselibrary (widgets.RippleImageView).
package com.baseandroid.baselibrary.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image button that shows the theme's borderless ripple when touched. */
class RippleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackgroundBorderless))
        val ripple = typedArray.getDrawable(0)
        typedArray.recycle()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) foreground = ripple
        else if (background == null) background = ripple
    }
}
