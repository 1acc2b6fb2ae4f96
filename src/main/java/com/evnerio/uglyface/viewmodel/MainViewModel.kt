/*
 * Holds the state for the effect camera screen: navigation, flash, capture timer, camera facing,
 * connectivity banners and effect and category lists. UI state lives in StateFlows, network
 * results in LiveData, and one-shot commands go through three channels. Each channel is read
 * through receiveAsFlow, so each event reaches a single collector. The init block copies a bundled
 * video, then loads categories, more-effect and search categories, Trending effects and suggestion
 * tags in one coroutine. Persistent flags are read and written through DataStore inside
 * runBlocking, so those calls return only once storage has answered.
 */
package com.evnerio.uglyface.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baseandroid.baselibrary.utils.checkInternetConnection
import com.baseandroid.baselibrary.utils.extension.exhaustive
import com.baseandroid.baselibrary.utils.extension.send
import com.google.mediapipe.components.CameraHelper
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.BottomNavigation
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.repository.DataStoreRepository
import com.evnerio.uglyface.data.repository.MainRepository
import com.evnerio.uglyface.utils.FileUtils
import com.evnerio.uglyface.utils.internet.NetworkState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies both repositories, so screens obtain this through Hilt's view model factories
 * rather than by calling the constructor.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val dataStoreRepository: DataStoreRepository
) :
    ViewModel() {

    /**
     * downloadFirstEffect sets this to true before it checks its argument, so it turns true even
     * when the effect is null or "more" and nothing is downloaded; nothing in this class sets it
     * back to false.
     */
    var isDownloadEffectFirstTime = false

    /**
     * The channel is created with no capacity argument, so it is a rendezvous channel and a
     * suspending send waits until a collector takes the event.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    private val bottomEffectEventsChannel = Channel<BottomEffectEvent>()
    val bottomEffectEvents = bottomEffectEventsChannel.receiveAsFlow()

    private val searchEffectEventsChannel = Channel<SearchEffectEvent>()
    val searchEffectEvents = searchEffectEventsChannel.receiveAsFlow()

    /**
     * An empty string is the starting value, and updateMainEffects writes an empty string again
     * whenever it is called without a tag.
     */
    private val _selectedTagInMoreEffect = MutableStateFlow("")
    val selectedTagInMoreEffect = _selectedTagInMoreEffect.asStateFlow()
    fun updateSelectedTagInMoreEffect(value: String) {
        _selectedTagInMoreEffect.update { value }
    }

    /**
     * runBlocking holds the calling thread until DataStore finishes the write, so the flag is
     * already stored when this returns.
     */
    fun updateScheduling() {
        runBlocking {
            dataStoreRepository.putBoolean("KEY_SCHEDULE", true)
        }
    }

    /**
     * Returns false when the key has never been written.
     */
    fun getSchedule(): Boolean {
        return runBlocking {
            dataStoreRepository.getBoolean("KEY_SCHEDULE", false)
        }
    }

    //region Capture
    private val _isSelectMoreEffect = MutableStateFlow(true)
    val isSelectMoreEffect = _isSelectMoreEffect.asStateFlow()
    /**
     * Returns the mutable flow itself, so a caller can write it directly without going through
     * updateIsSelectMoreEffect.
     */
    fun isSelectMoreEffectRef() = _isSelectMoreEffect
    fun updateIsSelectMoreEffect(value: Boolean) {
        _isSelectMoreEffect.update { value }
    }

    /**
     * downloadFirstEffect compares against this same name and skips any effect called "more".
     */
    val moreEffect = Effect("more")

    data class NavigationState(
        val enableMenu: Boolean = true,
        val currentMenuSelected: BottomNavigation = BottomNavigation.EFFECT,
    )

    //region Open Tabs
    private val _uiState = MutableStateFlow(NavigationState())
    val uiState = _uiState.asStateFlow()
    /**
     * Always stores the new tab and sends its navigation event, even when that tab is already
     * selected; changeBottomNavigation is the variant that treats a repeated Effect tap
     * differently.
     */
    fun onNavigationMenuChange(type: BottomNavigation) {
        _uiState.update { it.copy(currentMenuSelected = type) }
        val tabId = when (type) {
            BottomNavigation.DISCOVER -> Event.NavigateToTabDiscover
            BottomNavigation.EFFECT -> Event.NavigateToTabEffect
            BottomNavigation.COLLECTION -> Event.NavigateToTabCollection
        }
        send(eventsChannel, tabId.exhaustive)
    }

    fun changeBottomNavigation(type: BottomNavigation) {
        // Tapping Effect while Effect is already current opens the search sheet instead of
        // navigating. For example, current EFFECT plus tap EFFECT sends OpenBottomSearch, while
        // current DISCOVER plus tap EFFECT stores EFFECT and sends NavigateToTabEffect.
        if (_uiState.value.currentMenuSelected == BottomNavigation.EFFECT && type == BottomNavigation.EFFECT) {
            send(bottomEffectEventsChannel, BottomEffectEvent.OpenBottomSearch)
        } else {
            _uiState.update { it.copy(currentMenuSelected = type) }
            val tabId = when (type) {
                BottomNavigation.DISCOVER -> Event.NavigateToTabDiscover
                BottomNavigation.EFFECT -> Event.NavigateToTabEffect
                BottomNavigation.COLLECTION -> Event.NavigateToTabCollection
            }
            send(eventsChannel, tabId.exhaustive)
        }
    }

    fun setVisibilityMenu(show: Boolean) {
        // Only the menu flag changes; the selected tab stays as it is.
        _uiState.update { it.copy(enableMenu = show) }
    }

    // Deletes the directory only when it has content
    private fun File.clearCache() {
        try {
            if (!listFiles().isNullOrEmpty()) {
                deleteRecursively()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Eleven items: ten named "Empty" followed by one named "Favorite".
     */
    val mainEffectsEmpty = listOf(
        Effect("Empty"), Effect("Empty"), Effect("Empty"), Effect("Empty"), Effect("Empty")
        , Effect("Empty"), Effect("Empty"), Effect("Empty"), Effect("Empty"), Effect("Empty")
        , Effect("Favorite")
    )
    private val _mainEffects: MutableStateFlow<List<Effect>> = MutableStateFlow(emptyList())
    val mainEffects = _mainEffects.asStateFlow()

    fun updateMainEffects(
        effects: List<Effect>,
        isFromFavoriteList: Boolean = false,
        effectsTag: String = ""
    ) {
        // The favorite flag and tag are written before the list, so a collector that reacts to
        // mainEffects and reads those two flows sees values that match the new list. With the
        // default arguments, passing only a list marks it as not from favorites and clears the
        // tag.
        updateIsMainEffectsFromFavorite(isFromFavoriteList)
        updateSelectedTagInMoreEffect(effectsTag)
        _mainEffects.update { effects }
    }
    //endregion

    //region Search Effect Events
    fun updateEffectFromSearchEffect(effect: Effect, position: Int) {
        // Sent on the search channel, which only collectors of searchEffectEvents receive.
        send(searchEffectEventsChannel, SearchEffectEvent.UpdateEffectFromSearchEffect(effect, position))
    }
    fun checkFavoriteEffectFromSearchEffect(effect: Effect, position: Int, isFavorite: Boolean, currentTabName: String?) {
        send(searchEffectEventsChannel, SearchEffectEvent.CheckFavoriteEffect(effect, position, isFavorite, currentTabName))
    }
    sealed class SearchEffectEvent {
        data class UpdateEffectFromSearchEffect(val effect: Effect, val effectPosition: Int): SearchEffectEvent()
        data class CheckFavoriteEffect(val effect: Effect, val effectPosition: Int, val isFavourite: Boolean, val currentTabName: String?): SearchEffectEvent()
    }
    //endregion

    //region Bottom Effect Events
    fun checkFavoriteEffectFromBottomSheet(effect: Effect, position: Int, isFavorite: Boolean, currentTabName: String?) {
        // Sent on the same channel that changeBottomNavigation uses for OpenBottomSearch, so one
        // collector of bottomEffectEvents handles all three event kinds.
        send(bottomEffectEventsChannel, BottomEffectEvent.CheckFavoriteEffect(effect, position, isFavorite, currentTabName))
    }
    fun updateEffectFromBottomEffect(effect: Effect, position: Int) {
        send(bottomEffectEventsChannel, BottomEffectEvent.UpdateEffectFromBottomEffect(effect, position))
    }
    sealed class BottomEffectEvent {
        object OpenBottomSearch: BottomEffectEvent()
        data class UpdateEffectFromBottomEffect(val effect: Effect, val effectPosition: Int): BottomEffectEvent()
        data class CheckFavoriteEffect(val effect: Effect, val effectPosition: Int, val isFavorite: Boolean, val currentTabName: String?): BottomEffectEvent()
    }
    private fun copyRawVideoToTempFolder() {
        // The exception handler is declared further down, but this runs from the init block placed
        // after every property, so the handler is already set. Both callbacks are empty, and any
        // exception is only printed.
        viewModelScope.launch(defaultCoroutineExceptionHandler) {
            mainRepository.saveFreeSourceToFile(
                R.raw.temp, FileUtils.tempVideo().absolutePath,
                {}
            ) {
            }
        }
    }
    //endregion

    //region Flash
    private val _usingFlash = MutableStateFlow(false)
    val usingFlash = _usingFlash.asStateFlow()
    fun updateUsingFlash(value: Boolean) {
        _usingFlash.update { value }
    }
    //endregion

    //region Favorite
    private val _isMainEffectsFromFavorite = MutableStateFlow(false)
    val isMainEffectsFromFavorite = _isMainEffectsFromFavorite.asStateFlow()
    fun updateIsMainEffectsFromFavorite(value: Boolean) {
        _isMainEffectsFromFavorite.update { value }
    }
    //endregion

    //region Capture Timer
    private val _captureDelayTime = MutableStateFlow(0)
    val captureDelayTime = _captureDelayTime.asStateFlow()
    /**
     * Steps through 0, 3, 5, 10 and back to 0. For example, starting at 5, one call gives 10 and
     * the next gives 0; any other value also becomes 0.
     */
    fun onTimerChange() {
        _captureDelayTime.update {
            when (it) {
                0 -> {
                    3
                }
                3 -> {
                    5
                }
                5 -> {
                    10
                }
                10 -> {
                    0
                }
                else -> 0
            }
        }
    }
    //endregion

    //region Camera
    private val _facingCamera = MutableLiveData(CameraHelper.CameraFacing.FRONT)
    /**
     * Exposes the MutableLiveData itself, so outside code can change the facing as well as observe
     * it.
     */
    val facingCamera = _facingCamera

    fun switchCamera() {
        // FRONT becomes BACK; any other value, BACK included, becomes FRONT.
        if (facingCamera.value == CameraHelper.CameraFacing.FRONT) {
            _facingCamera.value = CameraHelper.CameraFacing.BACK
        } else {
            _facingCamera.value = CameraHelper.CameraFacing.FRONT
        }
    }
    //endregion

    //region Service
    fun internetAvailable() = checkInternetConnection(MyApplication.appContext)
    /**
     * showNoInternet sets this and showInternetRestore clears it, so the restore banner appears
     * only once after each no-internet display, not on every connectivity callback.
     */
    private var isNoInternetComing = false
    private var jobShowInternetRestore: Job? = null
    fun showInternetRestore() {
        if (isNoInternetComing) {
            isNoInternetComing = false
            hideNoInternet()
            // Any earlier banner job is cancelled first, so each restore gets its own three-second
            // window. For example, a restore at 0 s, a loss at 1 s and a restore at 2 s leave the
            // banner visible until 5 s instead of hiding it at 3 s.
            jobShowInternetRestore?.cancel()
            jobShowInternetRestore = viewModelScope.launch {
                _isShowInternetRestore.value = true
                delay(3000)
                hideInternetRestore()
            }
        }
    }

    private val _isShowNoInternet = MutableStateFlow(false)
    val isShowNoInternet = _isShowNoInternet.asStateFlow()
    fun showNoInternet() {
        isNoInternetComing = true
        // The restore banner is hidden before the no-internet one is shown, so the two are not
        // visible together.
        hideInternetRestore()
        _isShowNoInternet.value = true
    }

    fun hideNoInternet() {
        _isShowNoInternet.value = false
    }

    fun refreshNoInternet(): Job {
        // StateFlow emits nothing when a value equals the current one, so calling showNoInternet
        // alone while the banner is shown would not notify collectors. Hiding it and showing it
        // again 300 ms later produces a visible false then true change. The Job is returned so the
        // caller can cancel or join it.
        return viewModelScope.launch {
            hideNoInternet()
            delay(300)
            showNoInternet()
        }
    }

    private val _isShowInternetRestore = MutableStateFlow(false)
    val isShowInternetRestore = _isShowInternetRestore.asStateFlow()
    fun hideInternetRestore() {
        _isShowInternetRestore.value = false
    }

    /**
     * Stays null until updateNetworkState is first called.
     */
    private val _networkState = MutableStateFlow<NetworkState?>(null)
    val networkState = _networkState.asStateFlow()
    fun updateNetworkState(value: NetworkState) {
        _networkState.update { value }
    }

    sealed class Event {
        object NavigateToTabDiscover : Event()
        object NavigateToTabEffect : Event()
        object NavigateToTabCollection : Event()
        data class ShowMessage(val message: String) : Event()
    }
    //endregion

    //----------------------------------------------------------------------------------------
    //region Select Effect
    private val _currentSelectedEffect = MutableLiveData<Effect>()
    /**
     * selectedEffect returns this same object typed as mutable, so a write through either name
     * reaches the observers of both.
     */
    val currentSelectedEffect: LiveData<Effect> = _currentSelectedEffect
    val selectedEffect: MutableLiveData<Effect>
        get() = _currentSelectedEffect

    fun setCurrentSelectedEffect(effect: Effect) {
        // Uses setValue, which LiveData only permits on the main thread.
        _currentSelectedEffect.value = effect
    }
    //endregion
    //endregion


    //----------------------------------------------------------------------------------------
    //region CATEGORY,EFFECT
    suspend fun fetchCategories() = mainRepository.getCategories().collect(CategoriesResultCollector<List<Category>>(this))

    /**
     * Declared internal instead of private, so code elsewhere in the module can write this
     * LiveData.
     */
    internal val _categoriesResponse = MutableLiveData<NetworkResult<List<Category>>>()
    val categoriesResponse: LiveData<NetworkResult<List<Category>>> = _categoriesResponse
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories = _categories.asStateFlow()
    fun loadCategories() = viewModelScope.launch {
        fetchCategories()
    }

    /**
     * The list is stored from a coroutine on viewModelScope, so it arrives after this call
     * returns; the returned Job shows when that has happened.
     */
    fun handlerCategories(categories: List<Category>) = viewModelScope.launch {
        _categories.update { categories }
    }

    private fun fetchMoreEffectCategories() = viewModelScope.launch {
        // Runs in its own coroutine, so the caller moves on at once. The search variant below
        // reads the same repository call but suspends its caller until the flow completes.
        mainRepository.getMoreEffectCategories().collect(MainViewModelFetchMoreEffectCategoriesCollector(this@MainViewModel))
    }

    internal val _bottomEffectCategoriesResponse = MutableLiveData<NetworkResult<List<Category>>>()
    val bottomEffectCategoriesResponse: LiveData<NetworkResult<List<Category>>> = _bottomEffectCategoriesResponse
    private val _bottomEffectCategories = MutableStateFlow<List<Category>>(emptyList())
    val bottomEffectCategories = _bottomEffectCategories.asStateFlow()
    fun handlerBottomEffectCategories(categories: List<Category>) = viewModelScope.launch {
        _bottomEffectCategories.update { categories }
    }

    suspend fun fetchSearchEffectCategories() = mainRepository.getMoreEffectCategories().collect(MainViewModelFetchSearchEffectCategoriesCollector(this))

    internal val _searchEffectCategoriesResponse = MutableLiveData<NetworkResult<List<Category>>>()
    val searchEffectCategoriesResponse: LiveData<NetworkResult<List<Category>>> = _searchEffectCategoriesResponse
    private val _searchEffectCategories = MutableStateFlow<List<Category>>(emptyList())
    val searchEffectCategories = _searchEffectCategories.asStateFlow()
    fun handlerSearchEffectCategories(categories: List<Category>) = viewModelScope.launch {
        _searchEffectCategories.update { categories }
    }

    /**
     * Success replaces the list with the first 10 Trending effects and the "more" item; Loading and
     * Failure leave whatever is already shown.
     */
    fun initMainEffects(): Job {
        return viewModelScope.launch {
            // The returned Job lets a caller wait for the load to finish or cancel it.
            mainRepository.getEffects("Trending").collect(MainViewModelInitMainEffectsCollector(this@MainViewModel))
        }
    }
    //endregion

    //-------------------------------------------------------------------------------------------
    //region SUGGESTION_TAGS
    internal val _suggestionSearchTagsResponse = MutableLiveData<NetworkResult<List<String>>>()
    val suggestionSearchTagsResponse: LiveData<NetworkResult<List<String>>> = _suggestionSearchTagsResponse
    /**
     * null means the tags have not been stored yet, which is distinct from an empty list.
     */
    private val _suggestionHashtags = MutableStateFlow<List<String>?>(null)
    val suggestionHashtags = _suggestionHashtags.asStateFlow()

    suspend fun fetchSuggestionSearchTags() = mainRepository.getSearchTags("suggestion").collect(MainViewModelFetchSuggestionSearchTagsCollector(this))

    fun handlerSuggestionHashtags(hashtags: List<String>) = viewModelScope.launch {
        _suggestionHashtags.update { hashtags }
    }
    //endregion

    //region FIRST DOWNLOAD EFFECT
    fun downloadFirstEffect(firstEffect: Effect?) {
        isDownloadEffectFirstTime = true
        // Returns without downloading when the effect is null or named "more"; otherwise the
        // download body runs on the IO dispatcher.
        firstEffect?.let { effect ->
            if (effect.name != "more") {
                viewModelScope.launch(Dispatchers.IO) {
                    downloadFirstEffectBody(this, effect)
                }
            } else {
                return
            }
        } ?: return
    }

    //region DOWNLOADS
    fun setFirstTimeInApp() {
        // Blocks until DataStore has stored the flag, the same as updateScheduling.
        runBlocking {
            dataStoreRepository.putBoolean("KEY_FIRST_TIME_IN_APP", true)
        }
    }

    fun isFirstTimeInApp(): Boolean {
        return runBlocking {
            // Returns false until setFirstTimeInApp has run at least once.
            dataStoreRepository.getBoolean("KEY_FIRST_TIME_IN_APP", false)
        }
    }

    class FileDownloadException(url: String, e: Exception) : Throwable()

    /**
     * Prints the stack trace of an uncaught exception from a coroutine started with it;
     * copyRawVideoToTempFolder is the only place in this class that passes it.
     */
    private val defaultCoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    internal suspend fun download(link: String, path: String): File =
        withContext(Dispatchers.IO) {
            downloadToFile(link, path)
        }
    //endregion

    // Runs after every property above has been initialized
    init {
        // fetchCategories, fetchSearchEffectCategories and fetchSuggestionSearchTags suspend until
        // their flows complete, so they run one after another. fetchMoreEffectCategories and
        // initMainEffects start their own coroutines and run alongside the later steps.
        copyRawVideoToTempFolder()
        viewModelScope.launch {
            fetchCategories()
            fetchMoreEffectCategories()
            fetchSearchEffectCategories()
            initMainEffects()
            fetchSuggestionSearchTags()
        }
    }
}
