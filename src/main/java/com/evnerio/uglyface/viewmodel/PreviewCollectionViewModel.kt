/*
 * Holds the state of a screen that previews one saved media item. The state is exposed as
 * read-only state flows for playback, loading, position, duration, visible controls and whether a
 * video or photo is shown. The UI reports player facts back through the update and set methods.
 * Click handlers change no state of their own apart from the option toggle. Instead they send
 * one-off events into a channel that the UI collects through events.
 */
package com.evnerio.uglyface.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.baseandroid.baselibrary.utils.extension.send
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.model.MyMedia

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class PreviewCollectionViewModel @Inject constructor(
    private val application: MyApplication,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _isPlaying = MutableStateFlow<Boolean>(false)
    val isPlaying = _isPlaying.asStateFlow()
    var resumeVideoLifecycle = false
    /**
     * Starts true, so the screen shows loading until updateLoading(false) is called.
     */
    private val _isLoading = MutableStateFlow<Boolean>(true)
    val isLoading = _isLoading.asStateFlow()
    private val _currentPosition = MutableStateFlow<Long>(0)
    val currentPosition = _currentPosition.asStateFlow()
    var isTrackingTouch = false
    var isPlayingBeforeTrackingTouch = false
    private val _isShowPlayButton = MutableStateFlow<Boolean>(true)
    val isShowPlayButton = _isShowPlayButton.asStateFlow()
    private val _isShowOption = MutableStateFlow<Boolean>(true)
    val isShowOption = _isShowOption.asStateFlow()
    private val _uiState = MutableStateFlow<UiState>(UiState.Nothing)
    val uiState = _uiState.asStateFlow()

    /**
     * Nothing is the starting state until the UI chooses video or photo through updateUiState.
     */
    enum class UiState{
        Nothing, PreviewVideo, PreviewPhoto
    }

    init {
        Timber.tag("PreviewVM").e("init")
    }

    /**
     * Read once when the view model is built. It is null when the saved state has no my_media
     * entry.
     */
    val myMedia = savedStateHandle.get<MyMedia>("my_media")

    private val _duration = MutableStateFlow<Long>(0)
    val duration: StateFlow<Long> = _duration.asStateFlow()

    fun showPlayButton() {
        _isShowPlayButton.update {
            true
        }
    }

    fun updateUiState(uiState: UiState){
        _uiState.update {
            uiState
        }
    }

    fun onClickChangeStatePlayerView(){
        send(eventsChannel, Event.ChangeStatePlayerView)
    }

    /**
     * Returns the launched Job. viewModelScope runs on the main thread, so a call from another
     * thread applies the value later.
     */
    fun updateStatePlaying(isPlaying: Boolean) = viewModelScope.launch {
        _isPlaying.update {
            isPlaying
        }
    }

    fun setDuration(value: Long) {
        _duration.value = value
    }

    /**
     * Dispatchers.Main always dispatches, so the new position appears after this call returns,
     * even when called on the main thread.
     */
    fun setCurrentPosition(value: Long) = viewModelScope.launch(Dispatchers.Main) {
        _currentPosition.value = value
    }

    fun updateLoading(value: Boolean) {
        _isLoading.update { value }
    }

    /**
     * A rendezvous channel with no buffer; receiveAsFlow gives each event to only one collector.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    fun onClickBack() {
        send(eventsChannel, Event.OnClickBack)
    }

    fun onClickShare() {
        send(eventsChannel, Event.OnClickShare)
    }

    fun onClickDelete() {
        send(eventsChannel, Event.OnClickDelete)
    }

    fun onClickVideoPreview() {
        send(eventsChannel, Event.OnClickVideoPreview)
    }

    fun updateShowOption() {
        // Flips the current visibility on each call: true becomes false and back.
        _isShowOption.update { !_isShowOption.value }
    }

    fun onClickPhotoPreview() {
        // The toggle happens before the event is sent, so a collector handling OnClickPhotoPreview
        // already sees the new isShowOption value.
        updateShowOption()
        send(eventsChannel, Event.OnClickPhotoPreview)
    }

    override fun onCleared() {
        super.onCleared()
        Timber.tag("PreviewVM").e("onCleared")
    }

    sealed class Event {
        object OnClickBack : Event()
        object OnClickShare : Event()
        object OnClickDelete : Event()
        object OnClickVideoPreview : Event()
        object OnClickPhotoPreview : Event()
        object ChangeStatePlayerView : Event()
    }

}
