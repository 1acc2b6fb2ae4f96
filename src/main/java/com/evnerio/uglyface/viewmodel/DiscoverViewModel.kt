/*
 * Relays requests to turn a coordinator layout's scroll flags on or off as one-shot events, and
 * keeps the current tab position in the ViewModel so it outlives the view.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.baseandroid.baselibrary.utils.extension.send
import com.evnerio.uglyface.MyApplication
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    private val application: MyApplication
) : ViewModel() {
    sealed class Event {
        object EnableScrollFlagOfCoordinatorLayout : Event()
        object DisableScrollFlagOfCoordinatorLayout : Event()
    }

    /**
     * Starts at 1 rather than 0, and this class only stores it, leaving reads and writes to
     * callers.
     */
    var currentTabPosition = 1

    /**
     * Each event goes to one collector only.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    fun enableScrollFlagOfCoordinatorLayout() {
        send(eventsChannel, Event.EnableScrollFlagOfCoordinatorLayout)
    }

    fun disableScrollFlagOfCoordinatorLayout() {
        send(eventsChannel, Event.DisableScrollFlagOfCoordinatorLayout)
    }
}
