/*
 * Holds the state of the media collection screen: photo and video lists from the repository, the
 * selected tab, a Normal or Selected mode with a stack of picked items, and flags for a select
 * control and a dim overlay. Views read the StateFlow and LiveData properties and call the action
 * methods. Those methods either change that state or push one-shot events into two channels.
 * handleBackPressed uses the current mode and dim flag to decide what a back press does.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baseandroid.baselibrary.utils.extension.send
import com.baseandroid.baselibrary.utils.extension.stackOf
import com.baseandroid.baselibrary.utils.extension.updateFalse
import com.baseandroid.baselibrary.utils.extension.updateTrue
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.model.MyMedia
import com.evnerio.uglyface.data.repository.CollectionRepository
import com.evnerio.uglyface.utils.FileUtils
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CollectionViewModel @Inject constructor(
    private val application: MyApplication,
    private val repository: CollectionRepository
) : ViewModel() {
    /**
     * Selected is entered by onClickSelect and left by onClickCancel, which also empties the
     * selection.
     */
    enum class UiState {
        Normal, Selected
    }

    enum class TabSelected {
        Video, Photo
    }

    sealed class Event {
        object OnClickShare : Event()
        object OnClickDelete : Event()
        object BackToExit : Event()
    }

    /**
     * These go through a channel of their own, so collectors of events never receive them.
     */
    sealed class ChildEvent {
        object OnClickDim : ChildEvent()
        object CheckSelect : ChildEvent()
    }

    /**
     * Observers are notified only when a new stack is assigned, as clearSelectCollections does;
     * pushing onto the held stack in place does not notify them.
     */
    private val _selectCollections = MutableLiveData<Stack<MyMedia>>(Stack())

    val selectCollections: LiveData<Stack<MyMedia>> = _selectCollections

    val popupItem = MutableLiveData<MyMedia?>(null)

    /**
     * Hands out the mutable holder, so callers can set the selection directly and bypass this
     * class's methods.
     */
    fun referenceSelectCollections(): MutableLiveData<Stack<MyMedia>> {
        return _selectCollections
    }

    private val _uiState = MutableStateFlow(UiState.Normal)

    val uiState = _uiState.asStateFlow()

    fun referenceUiState(): MutableStateFlow<UiState> {
        return _uiState
    }

    fun updateUiState(uiState: UiState) {
        _uiState.update { uiState }
    }

    /**
     * Stays null until the first load or update, which keeps "not loaded yet" apart from an empty
     * list.
     */
    private val _myPhotos =
        MutableStateFlow<List<MyMedia>?>(null)
    val myPhotos: StateFlow<List<MyMedia>?> = _myPhotos.asStateFlow()

    private val _myVideos =
        MutableStateFlow<List<MyMedia>?>(null)
    val myVideos: StateFlow<List<MyMedia>?> = _myVideos.asStateFlow()

    private val _tabSelected = MutableStateFlow(TabSelected.Video)
    val tabSelected = _tabSelected.asStateFlow()

    /**
     * A default Channel has no buffer, so a sender waits until a collector takes the event, and
     * receiveAsFlow gives each event to just one collector.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    private val childEventsChannel = Channel<ChildEvent>()
    val childEvents = childEventsChannel.receiveAsFlow()


    /**
     * The video query starts only after the photo flow finishes collecting, so a photo flow that
     * never completes also holds back the videos.
     */
    fun fetchDelayData() {
        viewModelScope.launch {
            delay(500L)
            repository.getCollectionFromApp(FileUtils.CollectionType.Photo).collect { data ->
                _myPhotos.update { data }
            }
            repository.getCollectionFromApp(FileUtils.CollectionType.Video).collect { data ->
                _myVideos.update { data }
            }
        }
    }

    fun updateMyVideos(videos: List<MyMedia>) {
        Timber.tag("Collection").e("update my videos ${videos.size}")
        _myVideos.update { videos }
    }

    fun updateMyPhotos(photos: List<MyMedia>) {
        Timber.tag("Collection").e("update my photos ${photos.size}")
        _myPhotos.update { photos }
    }

    fun changeTabSelected(tabSelected: TabSelected) {
        _tabSelected.update { tabSelected }
    }

    fun onClickShare() {
        send(eventsChannel, Event.OnClickShare)
    }

    fun onClickDelete() {
        send(eventsChannel, Event.OnClickDelete)
    }

    fun onCheckSelect() {
        send(childEventsChannel, ChildEvent.CheckSelect)
    }

    fun onClickSelect() {
        updateUiState(UiState.Selected)
    }

    /**
     * The selection is emptied before the mode returns to Normal.
     */
    fun onClickCancel() {
        clearSelectCollections()
        updateUiState(UiState.Normal)
    }

    fun clearSelectCollections() {
        // Assigning through value must happen on the main thread.
        _selectCollections.value = stackOf()
    }

    fun onClickDim() {
        send(childEventsChannel, ChildEvent.OnClickDim)
    }


    /**
     * Back presses are handled in priority order: leave selection mode, then close the dim
     * overlay, and only then send BackToExit.
     */
    fun handleBackPressed() {
        if (uiState.value == UiState.Selected) {
            onClickCancel()
        } else if (showDim.value) {
            onClickDim()
        } else {
            send(eventsChannel, Event.BackToExit)
        }
    }

    private val _showSelect = MutableStateFlow(false)

    val showSelect = _showSelect.asStateFlow()

    fun showSelect() {
        _showSelect.update { true }
    }

    fun hideSelect() {
        _showSelect.update { false }
    }

    private val _showDim = MutableStateFlow(false)

    val showDim = _showDim.asStateFlow()

    fun showDim() {
        Timber.e("show dim")
        _showDim.updateTrue()
    }

    fun hideDim() {
        Timber.e("hide dim")
        _showDim.updateFalse()
    }

    override fun onCleared() {
        super.onCleared()
        Timber.tag("CollectionViewModel").e("onCleared")
    }
}
