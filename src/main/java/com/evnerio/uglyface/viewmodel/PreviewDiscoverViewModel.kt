/*
 * Holds the UI state of a screen that previews one Discover item with a player. Playing, loading,
 * position, duration and play-button visibility are StateFlows the screen observes and updates.
 * Clicks go out as one-shot events through a channel. A cancellable timer hides the play button
 * only while playback runs.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baseandroid.baselibrary.utils.extension.send
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.model.Discover
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PreviewDiscoverViewModel @Inject constructor(
    private val application: MyApplication,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var isNetworkError = false
    var isPlayingBeforeTrackingTouch = false
    var isTrackingTouch = false

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying = _isPlaying.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _currentPosition = MutableStateFlow(0L)
    val currentPosition = _currentPosition.asStateFlow()

    private val _isShowPlayButton = MutableStateFlow(true)
    val isShowPlayButton = _isShowPlayButton.asStateFlow()

    /**
     * Read once from the saved-state key "discover"; stays null when that key is absent.
     */
    val currentDiscover = savedStateHandle.get<Discover>("discover")
    private var resumeVideoLifecycle = false

    sealed class Event {
        object OnClickExploreEffect : Event()
        object OnClickBack : Event()
        object ChangeStatePlayerView : Event()
    }

    /**
     * A default channel with receiveAsFlow gives each event to a single collector, so it is not
     * replayed the way a StateFlow would be.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    private val _duration = MutableStateFlow(0L)
    val duration = _duration.asStateFlow()

    private var jobHidePopup: Job? = null

    /**
     * Each call cancels the pending timer, so only the latest call counts. If playback is paused
     * before the 3000 ms pass, the button stays visible.
     */
    fun countDownHidePlayButton() {
        jobHidePopup?.cancel()
        jobHidePopup = viewModelScope.launch {
            delay((3000L))
            if (_isPlaying.value) {
                _isShowPlayButton.update { false }
            }
        }
    }

    fun updateLoading(value: Boolean) {
        _isLoading.update { value }
    }

    fun showPlayButton() {
        _isShowPlayButton.update { true }
    }

    fun updateStatePlaying(isPlaying: Boolean) = viewModelScope.launch {
        _isPlaying.update { isPlaying }
    }

    fun setDuration(value: Long) {
        _duration.value = value
    }

    /**
     * Writes the position on the Main dispatcher.
     */
    fun setCurrentPosition(value: Long) = viewModelScope.launch(Dispatchers.Main) {
        _currentPosition.value = value
    }

    fun onClickChangeStatePlayerView() = send(eventsChannel, Event.ChangeStatePlayerView)
    fun onClickExploreEffect() = send(eventsChannel, Event.OnClickExploreEffect)
    fun onClickBack() = send(eventsChannel, Event.OnClickBack)


    /**
     * Taps do nothing while paused. Hiding also cancels any pending hide timer, but showing the
     * button again does not restart it.
     */
    fun onClickPlayerView() {
        if (!isPlaying.value) return
        if (_isShowPlayButton.value) {
            jobHidePopup?.cancel()
            _isShowPlayButton.update { false }
        } else {
            _isShowPlayButton.update { true }
        }
    }

    fun getResumeVideoLifecycle() = resumeVideoLifecycle
    fun setResumeVideoLifecycle(value: Boolean) {
        resumeVideoLifecycle = value
    }
}
