/*
 * Keeps the state behind a discover list screen for one category. Flags and the UI mode live in
 * StateFlows that any caller can set, while the discover list arrives through a repository flow.
 * getDiscovers starts collecting that flow and posts each NetworkResult to discoversResponse.
 * handlerDiscovers separately stores a plain list in discovers. Favourites come from the
 * repository as LiveData, and insertDiscover and deleteDiscover write to the repository in
 * viewModelScope, while two navigation values are read from SavedStateHandle once at construction.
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
import com.evnerio.uglyface.data.model.Discover
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.repository.ChildDiscoverRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ChildDiscoverViewModel @Inject constructor(
    private val application: MyApplication,
    private val repository: ChildDiscoverRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _isReloadDiscover = MutableStateFlow(false)
    val isReloadDiscover: StateFlow<Boolean> = _isReloadDiscover.asStateFlow()
    fun updateReloadDiscover(value: Boolean) { _isReloadDiscover.value = value }

    private val _uiState = MutableStateFlow(UiState.Normal)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    fun updateUiState(value: UiState) { _uiState.value = value }

    /**
     * Starts true, so the screen counts as loading before any fetch has reported anything.
     */
    private val _isLoadingDiscovers = MutableStateFlow(true)
    val isLoadingDiscovers: StateFlow<Boolean> = _isLoadingDiscovers.asStateFlow()
    fun updateLoadingDiscovers(value: Boolean) {
        _isLoadingDiscovers.value = value
    }

    var isInitDiscoversInRecyclerview: Boolean = false

    /**
     * Read once here; get returns null when the key is absent, so both values are nullable, and
     * later writes to the handle are not seen.
     */
    val currentNameTag = savedStateHandle.get<String>("currentNameTag")
    val currentPosition = savedStateHandle.get<Int>("currentPosition")

    /**
     * asLiveData only collects from the repository flow while this LiveData has active observers.
     */
    val favoriteDiscovers = repository.getFavoriteDiscovers().asLiveData()
    suspend fun getFavoriteDiscoverById(id: String): Discover? {
        return repository.getFavoriteDiscoverById(id)
    }

    private val _discoversResponse = MutableLiveData<NetworkResult<List<Discover>>>()
    val discoversResponse: LiveData<NetworkResult<List<Discover>>>
        get() = _discoversResponse

    /**
     * Null means no list has been stored yet, which is distinct from an empty list.
     */
    private val _discovers = MutableStateFlow<List<Discover>?>(null)
    val discovers: StateFlow<List<Discover>?> = _discovers.asStateFlow()

    init {
        Timber.tag("DiscoverViewModel").e("init")
    }

    var currentTabPosition = 1

    /**
     * Each call starts its own collection, which keeps posting results until the repository flow
     * completes or the ViewModel is cleared.
     */
    fun getDiscovers(category: String) {
        viewModelScope.launch {
            fetchDiscovers(category)
        }
    }

    fun insertDiscover(discover: Discover) {
        viewModelScope.launch {
            repository.insertDiscover(discover)
        }
    }

    fun deleteDiscover(discover: Discover) {
        viewModelScope.launch {
            repository.deleteDiscover(discover)
        }
    }

    private suspend fun fetchDiscovers(category: String) {
        // postValue may run off the main thread; if two results are posted before the main thread
        // delivers them, observers see only the last one.
        repository.getDiscovers(category).collect { value ->
            _discoversResponse.postValue(value)
        }
    }

    fun handlerDiscovers(discovers: List<Discover>) = viewModelScope.launch {
        _discovers.value = discovers
    }

    override fun onCleared() {
        super.onCleared()
        Timber.tag("ChildDiscoverViewModel").e("onCleared")
    }


    /**
     * 事件通道
     */
    private val eventsChannel = Channel<Event>()
    /**
     * receiveAsFlow hands each event to only one collector, and the unbuffered channel makes a
     * send wait until the event is received.
     */
    val events = eventsChannel.receiveAsFlow()

    enum class UiState {
        Normal, // 正常状态
        Empty
    }
    sealed class Event {
        object OnClickGrantAccess : Event() // 点击授权相机访问
        object OnClickSwitchCamera : Event() // 点击切换相机
        object OnBackToNormalScreen : Event() // 返回正常屏幕
        object OnCaptureImage : Event()
        object OnCaptureVideo : Event()
        object OnCloseCamera : Event()
        object OnCancelCapture : Event()
    }
}
