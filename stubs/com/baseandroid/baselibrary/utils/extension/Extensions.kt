// Stands in for the unavailable base library com.baseandroid.baselibrary (utils.extension helpers).
package com.baseandroid.baselibrary.utils.extension

import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Stack
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Makes a `when` used as a statement exhaustive. */
val <T> T.exhaustive: T
    get() = this

/** The colour of [colorRes], or black without a context. */
fun getColorOrDefault(@ColorRes colorRes: Int, context: Context?): Int =
    if (context != null) ContextCompat.getColor(context, colorRes) else Color.BLACK

/** Whether the device runs API level [sdkInt] or later. */
fun isBuildLargerThan(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt

fun <T> stackOf(vararg elements: T): Stack<T> = Stack<T>().apply { elements.forEach { push(it) } }

fun MutableStateFlow<Boolean>.updateTrue() {
    value = true
}

fun MutableStateFlow<Boolean>.updateFalse() {
    value = false
}

/** Sends [value] to [channel] from the view model's scope. */
fun <T> ViewModel.send(channel: Channel<T>, value: T): Job = viewModelScope.launch { channel.send(value) }
