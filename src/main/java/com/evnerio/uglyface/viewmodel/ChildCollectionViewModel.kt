/*
 * Holds the state for a media collection screen: a UI mode that starts in Loading, the collection
 * type read from saved state, and a nullable media list. Nothing in this class fills the list or
 * changes the mode. Callers set them through updateUiState and the public _myMedias flow.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.model.MyMedia
import com.evnerio.uglyface.utils.FileUtils

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

@HiltViewModel
class ChildCollectionViewModel @Inject constructor(
    private val app: MyApplication,
    savedStateHandle: SavedStateHandle
) : ViewModel() {


    // region State
    enum class UiState {
        Empty, Normal, Loading
    }

    private val _uiState = MutableStateFlow(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Null when no collection_type entry was passed in.
     */
    val collectionType = savedStateHandle.get<FileUtils.CollectionType>("collection_type")

    fun updateUiState(uiState: UiState) {
        _uiState.update { uiState }
    }
    // endregion

    // region Datas
    val _myMedias = MutableStateFlow<List<MyMedia>?>(null)
    /**
     * Null means no list has been set yet, which is different from an empty list.
     */
    val myMedias = _myMedias.asStateFlow()

    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    sealed class Event {
        object OnClickGrantAccess : Event()
    }
    // endregion

    // region Methods
    init {
        // Logs creation here and clearing in onCleared, both under the ChildCollection tag at
        // error level, which shows how long one instance lives.
        Timber.tag("ChildCollection").e("init")
    }

    override fun onCleared() {
        super.onCleared()
        Timber.tag("ChildCollection").e("onCleared")

    }
    // endregion
}
