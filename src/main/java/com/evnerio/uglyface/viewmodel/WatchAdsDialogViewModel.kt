/*
 * Turns the cancel and watch clicks of a dialog into one-shot events that a single collector reads
 * from the events flow.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.baseandroid.baselibrary.utils.extension.send
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class WatchAdsDialogViewModel @Inject constructor() : ViewModel() {
    sealed class Event {
        object ClickCancel : Event()
        object ClickWatch : Event()
    }

    /**
     * Each click becomes a channel event, not a state, so it is consumed once.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    fun clickCancel() = send(eventsChannel, Event.ClickCancel)
    fun clickWatch() = send(eventsChannel, Event.ClickWatch)
}
