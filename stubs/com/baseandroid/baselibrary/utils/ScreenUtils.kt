// Stands in for the unavailable base library com.baseandroid.baselibrary (utils.ScreenUtils).
package com.baseandroid.baselibrary.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics

object ScreenUtils {

    /** The width in pixels of the activity's window. */
    fun getScreenWidth(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return activity.windowManager.currentWindowMetrics.bounds.width()
        }
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }
}
