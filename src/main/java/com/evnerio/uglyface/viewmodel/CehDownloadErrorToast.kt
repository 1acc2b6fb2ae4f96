/*
 * Shows the library's error toast, using the view model's application as the context.
 */
package com.evnerio.uglyface.viewmodel

import android.content.Context

import com.baseandroid.baselibrary.utils.ToastUtils

fun EffectViewModel.showCehDownloadError(){
    val context: Context = application
    ToastUtils.showErrorToast(context)
}
