/*
 * Holds the state of a bottom sheet that lists the effects of one category and lets the user mark
 * effects as favorites. Calling getEffects starts collecting the repository's effect flow, and
 * each NetworkResult it emits is posted to effectsResponse. The list itself reaches the effects
 * StateFlow only when a caller passes it to handlerEffects. Favorites come from the repository as
 * LiveData and are inserted or deleted in viewModelScope coroutines.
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
import com.evnerio.uglyface.data.repository.ChildSearchEffectBottomSheetRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChildSearchEffectBottomSheetViewModel @Inject constructor(
    private val application: MyApplication,
    private val repository: ChildSearchEffectBottomSheetRepository,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Read once at construction, and null when the saved state has no value under this key.
     */
    val currentNameTag: String? = savedStateHandle["KEY_CURRENT_NAME_TAG"]
    val currentPosition: Int? = savedStateHandle["KEY_CURRENT_POSITION"]

    /**
     * Because of asLiveData, the repository flow is collected only while this LiveData has active
     * observers.
     */
    val favoriteEffects = repository.getFavoriteEffects().asLiveData()

    suspend fun getFavoriteEffectByName(name: String): Effect? {
        return repository.getFavoriteEffectByName(name)
    }

    /**
     * Returns the launched Job, so a caller can wait for or cancel the insert.
     */
    fun insertDiscover(effect: Effect) = viewModelScope.launch {
        repository.insertEffect(effect)
    }

    fun deleteDiscover(effect: Effect) = viewModelScope.launch {
        repository.deleteEffect(effect)
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Normal)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun updateUiState(value: UiState) {
        _uiState.update { value }
    }

    enum class UiState {
        Normal, Empty
    }

    val _effectsResponse: MutableLiveData<NetworkResult<List<Effect>>> = MutableLiveData()
    val effectsResponse: LiveData<NetworkResult<List<Effect>>> = _effectsResponse

    private val _effects: MutableStateFlow<List<Effect>> = MutableStateFlow(emptyList())
    val effects: StateFlow<List<Effect>> = _effects

    /**
     * Starts as true, so loading is reported before any result arrives, and it stays true until a
     * caller passes false.
     */
    private val _isLoadingEffects: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoadingEffects: StateFlow<Boolean> = _isLoadingEffects.asStateFlow()

    fun updateLoadingEffects(value: Boolean) {
        _isLoadingEffects.update { value }
    }



    fun getEffects(category: String) = viewModelScope.launch {
        fetchEffects(category)
    }

    /**
     * Runs the collection on Dispatchers.IO as a child of viewModelScope, so it stops when the
     * ViewModel is cleared.
     */
    private suspend fun fetchEffects(
        category: String,
    ) = viewModelScope.launch(Dispatchers.IO) {
        repository.getEffects(category).collect { values ->
            withContext(Dispatchers.Main) {
                _effectsResponse.postValue(values)
            }
        }
    }

    /**
     * Replaces the whole list, and collectors see no new value if the list equals the current one.
     */
    fun handlerEffects(effects: List<Effect>) = viewModelScope.launch {
        _effects.update { effects }
    }

    sealed class Event {

    }

    private val eventsChannel = Channel<Event>()

    val events = eventsChannel.receiveAsFlow()
}
