/*
 * Acts as a coroutine exception handler registered under the key it is given; any uncaught
 * exception that reaches it is only logged.
 */
package com.evnerio.uglyface.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class MainViewModelExceptionHandler constructor(
    coroutineExceptionHandlerKey: CoroutineExceptionHandler.Key,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(coroutineExceptionHandlerKey) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is logged, so the stack trace is dropped and a message-less exception
        // logs as "null".
        Timber.e("defaultCoroutineExceptionHandler throwable: ${exception.message}")
    }

}
