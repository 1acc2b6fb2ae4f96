/*
 * Backs an effect-search sheet: screen state lives in StateFlows, raw network results in LiveData,
 * and one-shot clicks go through a channel. On creation it fetches the "all" tag list and then the
 * "noneKeyword" tag list. Fetched results are posted unchanged, and the handler methods copy lists
 * into the StateFlows. The two connectivity banners share isNoInternetComing, so the restore
 * banner only follows a recorded loss.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.baseandroid.baselibrary.utils.extension.send
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.repository.SearchEffectBottomSheetRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchEffectBottomSheetViewModel @Inject constructor(
    private val application: MyApplication,
    private val repository: SearchEffectBottomSheetRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Set by showNoInternet and cleared by showInternetRestore; it gates the restore banner.
     */
    private var isNoInternetComing = false
    /**
     * Holds the running restore-banner timer so a newer restore call can cancel it.
     */
    private var jobShowInternetRestore: Job? = null
    var resultFromSearching = false
    /**
     * Null when the saved state has no "is_searching" entry.
     */
    val isInitSearching = savedStateHandle.get<Boolean>("is_searching")

    var sortedCategorySearchEffects: List<Category> = emptyList()
    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val favoriteEffects: LiveData<List<Effect>> = repository.getFavoriteEffects().asLiveData()

    private val _isShowNoInternet = MutableStateFlow<Boolean>(false)
    val isShowNoInternet: StateFlow<Boolean> = _isShowNoInternet.asStateFlow()
    private val _isShowInternetRestore = MutableStateFlow<Boolean>(false)
    val isShowInternetRestore: StateFlow<Boolean> = _isShowInternetRestore.asStateFlow()

    private val _effectsResponse = MutableLiveData<NetworkResult<List<Effect>>>()
    val effectsResponse: LiveData<NetworkResult<List<Effect>>> = _effectsResponse
    private val _effects = MutableStateFlow<List<Effect>>(emptyList())
    val effects: StateFlow<List<Effect>> = _effects
    /**
     * Starts true so the screen shows loading before any effects arrive.
     */
    private val _isLoadingEffects = MutableStateFlow<Boolean>(true)
    val isLoadingEffects: StateFlow<Boolean> = _isLoadingEffects.asStateFlow()
    private val _uiState = MutableStateFlow<UiState>(UiState.Normal)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    private val _resultTag = MutableStateFlow<String?>(null)
    val resultTag: StateFlow<String?> = _resultTag.asStateFlow()

    private val _noneKeywordSearchTags = MutableStateFlow<List<String>?>(null)
    val noneKeywordSearchTags: StateFlow<List<String>?> = _noneKeywordSearchTags.asStateFlow()
    private val _allSearchTags = MutableStateFlow<List<String>?>(null)
    val allSearchTags: StateFlow<List<String>?> = _allSearchTags.asStateFlow()
    private val _noneKeywordSearchTagsResponse =
        MutableLiveData<NetworkResult<List<String>>>()
    val noneKeywordSearchTagsResponse: LiveData<NetworkResult<List<String>>> =
        _noneKeywordSearchTagsResponse
    private val _allSearchTagsResponse =
        MutableLiveData<NetworkResult<List<String>>>()
    val allSearchTagsResponse: LiveData<NetworkResult<List<String>>> = _allSearchTagsResponse

    private val _searchingState = MutableStateFlow<SearchingState>(SearchingState.Init)
    val searchingState: StateFlow<SearchingState> = _searchingState.asStateFlow()

    init {
        // The calls run in sequence, so the "noneKeyword" fetch starts only after the "all" flow
        // completes.
        viewModelScope.launch {
            fetchAllSearchTags()
            fetchNoneKeywordSearchTags()
        }
    }

    /**
     * A default Channel has no buffer, and receiveAsFlow hands each event to exactly one
     * collector, so events are consumed once rather than replayed.
     */
    private val eventsChannel = Channel<Event>()
    val events: Flow<Event> = eventsChannel.receiveAsFlow()

    fun setupCategoryInSearchEffects(categories: List<Category>) {
        // Favorite is inserted first. If Category compares by value, an incoming entry equal to it
        // is not added twice.
        val carousels: MutableSet<Category> =
            mutableSetOf(Category("Favorite", "tags")).apply {
                addAll(categories)
            }
        // sortedBy is stable and the set keeps insertion order. For example, input [Sports, New,
        // Trending] becomes Trending, New, Favorite, Sports, and all rank-4 names keep their input
        // order.
        sortedCategorySearchEffects = carousels.sortedBy { category ->
            when (category.name) {
                "Trending" -> 1
                "New" -> 2
                "Favorite" -> 3
                else -> 4
            }
        }
    }

    fun showInternetRestore() {
        // Without a prior loss this does nothing, so repeated connectivity callbacks do not
        // re-show the banner.
        if (isNoInternetComing) {
            isNoInternetComing = false
            hideNoInternet()
            // Cancelling first stops an older timer from hiding the new banner before its full
            // 3000 ms.
            jobShowInternetRestore?.cancel()
            jobShowInternetRestore = viewModelScope.launch {
                _isShowInternetRestore.value = true
                delay(3000)
                hideInternetRestore()
            }
        }
    }

    fun showNoInternet() {
        // The flag is set before the banners change, so the next showInternetRestore call will
        // act.
        isNoInternetComing = true
        hideInternetRestore()
        _isShowNoInternet.value = true
    }

    fun hideInternetRestore() {
        _isShowInternetRestore.value = false
    }

    fun hideNoInternet() {
        _isShowNoInternet.value = false
    }

    /**
     * Suspends, so callers must already be in a coroutine.
     */
    suspend fun getFavoriteEffectByName(name: String) = repository.getFavoriteEffectByName(name)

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

    fun getEffectsByTag(tag: String) {
        viewModelScope.launch {
            fetchEffects(tag)
        }
    }

    /**
     * collect runs until the repository flow completes. Overlapping calls all post to the same
     * LiveData in arrival order, and postValue may merge rapid posts so observers see only the
     * latest.
     */
    private suspend fun fetchEffects(tag: String) {
        repository.getEffectsByTag(tag)
            .collect { result ->
                _effectsResponse.postValue(result)
            }
    }

    /**
     * StateFlow ignores a value equal to the current one, so repeating a value emits nothing; the
     * same holds for the other update helpers.
     */
    fun updateLoadingEffects(value: Boolean) {
        _isLoadingEffects.update {
            value
        }
    }

    /**
     * Returns the launched Job, though the update itself is synchronous.
     */
    fun handlerEffects(effects: List<Effect>) = viewModelScope.launch {
        _effects.update {
            effects
        }
    }

    fun updateUiState(value: UiState) {
        _uiState.update {
            value
        }
    }

    fun updateResultTag(value: String) {
        _resultTag.update {
            value
        }
    }

    fun handlerNoneKeywordSearchTags(searchTags: List<String>) = viewModelScope.launch {
        _noneKeywordSearchTags.update {
            searchTags
        }
    }

    fun handlerAllSearchTags(searchTags: List<String>) = viewModelScope.launch {
        _allSearchTags.update {
            searchTags
        }
    }

    /**
     * Also called from init; each call starts another collection of the repository flow.
     */
    suspend fun fetchNoneKeywordSearchTags() {
        repository.getSearchTags("noneKeyword")
            .collect { result ->
                _noneKeywordSearchTagsResponse.postValue(result)
            }
    }

    suspend fun fetchAllSearchTags() {
        repository.getSearchTags("all")
            .collect { result ->
                _allSearchTagsResponse.postValue(result)
            }
    }

    fun updateSearchingState(value: SearchingState) {
        _searchingState.update {
            value
        }
    }

    /**
     * Each click method wraps its matching Event and hands it to send with eventsChannel.
     */
    fun onClickCancel() {
        send(eventsChannel, Event.OnClickCancel)
    }

    fun onClickBackFromResult() {
        send(eventsChannel, Event.OnClickBackFromResult)
    }

    fun onCloseDialog() {
        send(eventsChannel, Event.OnCloseDialog)
    }

    fun onClickSearchEditText() {
        send(eventsChannel, Event.OnClickSearchEditText)
    }

    /**
     * Objects carry no data, so collectors distinguish events only by type.
     */
    sealed class Event {
        object OnClickCancel : Event()
        object OnClickBackFromResult : Event()
        object OnCloseDialog : Event()
        object OnClickSearchEditText : Event()
    }

    enum class UiState {
        Normal, Searching, Result
    }

    /**
     * Init is the starting value of searchingState.
     */
    enum class SearchingState {
        Init, Normal, Empty
    }

}
