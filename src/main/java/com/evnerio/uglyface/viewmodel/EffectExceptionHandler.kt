package com.evnerio.uglyface.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Exception Handler that is use specifically by EffectViewModel
 * */
class EffectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: EffectViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Only FileDownloadException is handled. Other exception types get no handling here.
        when (exception) {
            is EffectViewModel.FileDownloadException -> {
                Timber.e("Download Error: ${exception.url} message: ${exception.e.message}")
                model.updateDownloadingEffect(false)
                // The handler may run on whatever thread the failing coroutine used, so
                // the toast is moved onto the main dispatcher.
                model.viewModelScope.launch(Dispatchers.Main) {
                    model.showCehDownloadError()
                }
            }
        }
    }
}
