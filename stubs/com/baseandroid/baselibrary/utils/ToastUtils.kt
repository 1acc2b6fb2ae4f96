// Stands in for the unavailable base library com.baseandroid.baselibrary (utils.ToastUtils).
package com.baseandroid.baselibrary.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showErrorToast(context: Context) {
        showToast(context, "Something went wrong, please try again!")
    }
}
