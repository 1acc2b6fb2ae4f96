/*
 * Holds the state for a bottom effect picker: favourite effects streamed from the repository, a UI
 * mode, a loading flag and the list of effects for a category. Fetching takes two steps.
 * getEffects collects the repository's results into effectsResponse, and a list is later pushed
 * into effects through handlerEffects. Favourite inserts and deletes run in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. getFavoriteEffectByName runs in the caller's
 * coroutine instead.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.repository.ChildBottomEffectRepository

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChildBottomEffectViewModel @Inject constructor(
    private val app: MyApplication,
    private val repository: ChildBottomEffectRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // region Args
    val favoriteEffects: LiveData<List<Effect>> = repository.getFavoriteEffects().asLiveData()
    /**
     * Both values are read once, when the ViewModel is built, and either is null when its key was
     * not in the saved state.
     */
    val currentNameTag: String? = savedStateHandle["currentNameTag"]
    val currentPosition: Int? = savedStateHandle["currentPosition"]
    // endregion

    // region UiState
    enum class UiState {
        Normal, Empty
    }

    /**
     * Starts at Normal. StateFlow drops a value equal to the current one, so setting the same mode
     * twice emits nothing new.
     */
    private val _uiState = MutableStateFlow(UiState.Normal)
    val uiState = _uiState.asStateFlow()

    fun updateUiState(value: UiState) {
        _uiState.update { value }
    }
    // Events
    sealed class Event {
        object OnClickGrantAccess : Event()
        object OnClickSwitchCamera : Event()
        object OnBackToNormalScreen : Event()
        object OnCaptureImage : Event()
        object OnCaptureVideo : Event()
        object OnCloseCamera : Event()
        object OnCancelCapture : Event()
    }

    /**
     * Suspends in the caller's coroutine rather than viewModelScope, so the caller receives the
     * matching effect or null directly.
     */
    suspend fun getFavoriteEffectByName(name: String): Effect? {
        return repository.getFavoriteEffectByName(name)
    }

    fun insertEffect(effect: Effect) {
        viewModelScope.launch {
            repository.insertEffect(effect)
        }
    }

    fun deleteEffect(effect: Effect) {
        viewModelScope.launch {
            repository.deleteEffect(effect)
        }
    }

    // endregion

    // region Datas
    private val _isLoadingEffects = MutableStateFlow(true)
    val isLoadingEffects = _isLoadingEffects.asStateFlow()

    fun updateLoadingEffects(value: Boolean) {
        _isLoadingEffects.update { value }
    }

    /**
     * postValue may be called from any thread. If several results are posted before the main
     * thread runs, observers see only the last one.
     */
    private val _effectsResponse: MutableLiveData<NetworkResult<List<Effect>>> = MutableLiveData()
    val effectsResponse: LiveData<NetworkResult<List<Effect>>> = _effectsResponse

    private val _effects = MutableStateFlow<List<Effect>>(emptyList())
    val effects: StateFlow<List<Effect>>
        get() = _effects

    fun getEffects(category: String) {
        viewModelScope.launch {
            fetchEffects(category)
        }
    }

    /**
     * Keeps collecting until the repository flow completes, so one call may post several results
     * in turn.
     */
    private suspend fun fetchEffects(category: String) {
        repository.getEffects(category).collect {
            _effectsResponse.postValue(it)
        }
    }

    /**
     * Launches only to set the value. update does not suspend, so the returned Job finishes almost
     * at once.
     */
    fun handlerEffects(effects: List<Effect>) = viewModelScope.launch {
        _effects.update { effects }
    }


    //    Events
    private val eventsChannel = Channel<Event>()
    /**
     * The channel has no buffer, so a send waits until a collector takes the event, and each event
     * reaches only one collector.
     */
    val events = eventsChannel.receiveAsFlow()

    // endregion
}
