/*
 * Reads a key and an item count from the dialog's saved arguments and turns its Cancel and Delete
 * buttons into one-shot events for the screen to collect.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.baseandroid.baselibrary.utils.extension.send
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class DeleteDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction; if the argument was not passed, the value is null.
     */
    val keyDelete: String? = savedStateHandle.get<String>("key_delete")
    val sizeDelete: Int? = savedStateHandle.get<Int>("size_delete")

    sealed class Event {
        object ClickCancel : Event()
        object ClickDelete : Event()
    }

    /**
     * With no buffer, each click waits until a collector receives it.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    fun clickCancel() {
        send(eventsChannel, Event.ClickCancel)
    }

    fun clickDelete() {
        send(eventsChannel, Event.ClickDelete)
    }
}
