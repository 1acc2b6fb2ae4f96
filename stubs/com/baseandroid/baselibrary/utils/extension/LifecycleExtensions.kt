// Stands in for the unavailable base library com.baseandroid.baselibrary (utils.extension lifecycle collectors).
package com.baseandroid.baselibrary.utils.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// A fragment collects for as long as its view lives, so a view created again doesn't add collectors.
private val LifecycleOwner.collectingOwner: LifecycleOwner
    get() = if (this is Fragment) viewLifecycleOwner else this

private fun LifecycleOwner.collectWhen(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    val owner = collectingOwner
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) }
}

/** Runs [block] each time the owner is created, cancelling it when the owner is destroyed. */
fun LifecycleOwner.collectWhenCreate(block: suspend CoroutineScope.() -> Unit) =
    collectWhen(Lifecycle.State.CREATED, block)

/** Runs [block] each time the owner starts, cancelling it when the owner stops. */
fun LifecycleOwner.collectWhenStarted(block: suspend CoroutineScope.() -> Unit) =
    collectWhen(Lifecycle.State.STARTED, block)

/** Runs [block] each time the owner resumes, cancelling it when the owner pauses. */
fun LifecycleOwner.collectWhenResume(block: suspend CoroutineScope.() -> Unit) =
    collectWhen(Lifecycle.State.RESUMED, block)

/** Runs [block] once [delayMillis] have passed while [lifecycleOwner] is started; stopping restarts the wait. */
fun collectWhenStarted(lifecycleOwner: LifecycleOwner, delayMillis: Long, block: suspend CoroutineScope.() -> Unit) =
    lifecycleOwner.collectWhen(Lifecycle.State.STARTED) {
        delay(delayMillis)
        block()
    }
