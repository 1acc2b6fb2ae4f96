/*
 * Holds the state of the effect camera screen and turns user actions into one-shot events that the
 * screen collects from `events`. A capture request either runs `capturing()` at once or first runs
 * a countdown. The countdown is driven by a single reused `ValueAnimator`, which calls
 * `capturing()` when it finishes. In video mode, `capturing()` starts a main-looper `Handler` loop
 * that ticks every 200 ms to update record progress and to stop at the time limit. Besides this,
 * the class exposes UI flags as `StateFlow`s, favourite writes through `EffectRepository`, a
 * camera-permission flag in DataStore, effect downloads on the IO dispatcher and a lazily
 * registered telephony display-info flow.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baseandroid.baselibrary.utils.extension.send
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.EffectCameraState
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.repository.DataStoreRepository
import com.evnerio.uglyface.data.repository.EffectRepository
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@SuppressLint("CheckResult")
@HiltViewModel
class EffectViewModel @Inject constructor(
    internal val application: MyApplication,
    private val dataStoreRepository: DataStoreRepository,
    private val repository: EffectRepository
) : ViewModel() {
    // DB
    suspend fun getFavoriteEffectByName(name: String?) = repository.getFavoriteEffectByName(name ?: "")
    /**
     * Writes run in `viewModelScope`, so a write still pending when the ViewModel is cleared is
     * cancelled.
     */
    fun insertEffect(effect: Effect) {
        viewModelScope.launch { repository.insertEffect(effect) }
    }
    fun deleteEffect(effect: Effect) {
        viewModelScope.launch { repository.deleteEffect(effect) }
    }

    var initPosition = 0
    var sortedCategoryMoreEffects: List<Category> = listOf()

    /**
     * The `LinkedHashSet` drops categories that Category's `equals` treats as duplicates. Sorting
     * by name then moves "Favorite" to its place in the order, which is case-sensitive. For
     * example, ["Zoo", "Animal"] becomes ["Animal", "Favorite", "Zoo"].
     */
    fun setupCategoryInMoreEffects(categories: List<Category>) {
        val setLinkedHashSet: LinkedHashSet<Category> = LinkedHashSet()
        setLinkedHashSet.add(Category("Favorite", "tags"))
        setLinkedHashSet.addAll(categories)

        sortedCategoryMoreEffects = setLinkedHashSet.sortedBy { it.name }
    }

    private val _isShowAlertSmoothDevice = MutableStateFlow(false)
    val isShowAlertSmoothDevice = _isShowAlertSmoothDevice.asStateFlow()
    fun updateShowAlertSmoothDevice(status: Boolean) {
        _isShowAlertSmoothDevice.value = status
    }

    private val _isShowFavorite = MutableStateFlow(true)
    val isShowFavorite = _isShowFavorite.asStateFlow()
    fun updateShowFavorite(status: Boolean) {
        _isShowFavorite.value = status
    }

    private val _isCurrentEffectFavorite = MutableStateFlow(false)
    val isCurrentEffectFavorite = _isCurrentEffectFavorite.asStateFlow()
    fun updateIsCurrentEffectFavorite(bool: Boolean) {
        _isCurrentEffectFavorite.value = bool
    }

    var currentEffectItemIndex = MutableLiveData(0)
    /**
     * `LiveData.setValue` must be called on the main thread.
     */
    fun setCurrentEffectIndex(real: Int) {
        currentEffectItemIndex.value = real
    }

    /**
     * A `Channel` created without a capacity is a rendezvous channel. `receiveAsFlow` hands each
     * event to only one collector, so every event is handled once.
     */
    private val eventsChannel = Channel<Event>()
    val events = eventsChannel.receiveAsFlow()

    val progress = MutableStateFlow(0)

    /**
     * `runBlocking` blocks the calling thread until the DataStore write finishes, so a read made
     * right after it sees false.
     */
    fun disableRequestCameraPermission() {
        runBlocking {
            dataStoreRepository.putBoolean("KEY_IS_FIRST_TIME_REQUEST_CAMERA_PERMISSION", false)
        }
    }

    /**
     * Defaults to true, so this returns true until `disableRequestCameraPermission` has stored
     * false.
     */
    fun isRequestCameraPermission() = runBlocking {
        dataStoreRepository.getBoolean("KEY_IS_FIRST_TIME_REQUEST_CAMERA_PERMISSION", true)
    }
    fun updateProgress(newProgress: Int) {
        progress.value = newProgress
    }

    val cameraPermission = listOf(Manifest.permission.CAMERA)
    /**
     * Video capture also records sound, so it needs the microphone permission as well as the
     * camera.
     */
    val captureVideoPermission = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private val _captureDelayTimeRemain = MutableStateFlow(0)
    val captureDelayTimeRemain = _captureDelayTimeRemain.asStateFlow()

    /**
     * Starts full (100) and falls toward 0 as the countdown animator advances.
     */
    private val _captureDelayTimeToProgressBar = MutableStateFlow(100)
    val captureDelayTimeToProgressBar = _captureDelayTimeToProgressBar.asStateFlow()

    private val _uiState = MutableStateFlow(UiState.Normal)
    val uiState = _uiState.asStateFlow()

    // CAMERA SIZE
    private val _isCollapsedCamera = MutableStateFlow(false)
    val isCollapsedCamera = _isCollapsedCamera.asStateFlow()

    // Handle visible button when camera loading complete
    private val _isLoadingCameraComplete = MutableStateFlow(false)
    val isLoadingCameraComplete = _isLoadingCameraComplete.asStateFlow()
    fun updateLoadingCamera(isComplete: Boolean) {
        _isLoadingCameraComplete.value = isComplete
    }

    // Effect download state
    private val _isDownloadingEffect = MutableStateFlow(false)
    val isDownloadingEffect = _isDownloadingEffect.asStateFlow()
    fun updateDownloadingEffect(isDownloading: Boolean) {
        _isDownloadingEffect.value = isDownloading
    }

    fun onCollapseCameraEffect() {
        _isCollapsedCamera.value = true
    }

    fun onExpandCameraEffect() {
        _isCollapsedCamera.value = false
    }

    fun updateUiState(newState: UiState) {
        _uiState.value = newState
    }

    private val _flagScrollCameraOption = MutableStateFlow(false)
    val flagScrollCameraOption = _flagScrollCameraOption.asStateFlow()
    fun updateFlagScrollCameraOption(status: Boolean) {
        _flagScrollCameraOption.value = status
    }

    private val _effectCameraUiState = MutableStateFlow(EffectCameraState.Video)
    /**
     * Video is the starting mode, so a capture runs the recording branch of `capturing()` until
     * the mode is changed.
     */
    val effectCameraUiState = _effectCameraUiState
    fun updateEffectCameraUiState(state: EffectCameraState) {
        _effectCameraUiState.value = state
    }

    /**
     * One animator serves every countdown. `startCountDown` sets its duration and update listener
     * each time, while the start, cancel and end listeners attached here stay for the animator's
     * whole life.
     */
    private val valueAnimator =
        ValueAnimator.ofInt(0, 100)
            .apply {
                // Only a countdown that actually ran to the end triggers the capture
                var isStarted = false

                doOnStart {
                    isStarted = true
                }

                // `ValueAnimator.cancel()` fires `onCancel` and then `onEnd`. Clearing the flag
                // here is what stops the end listener from capturing after `cancelCountDown`.
                doOnCancel {
                    isStarted = false
                }

                doOnEnd {
                    if (isStarted) {
                        // The state check stops a capture if the screen left the countdown state
                        // while the animation was running.
                        if (_uiState.value == UiState.CountDown) {
                            // The state is reset to Normal first so that, in video mode,
                            // `capturing()` takes its start branch rather than its stop branch.
                            updateUiState(UiState.Normal)
                            capturing()
                        }
                    }
                }
            }

    private val _currentRecordProgress = MutableStateFlow(100)
    val currentRecordProgress = _currentRecordProgress.asStateFlow()

    private val _currentRecordTime = MutableStateFlow(0)
    val currentRecordTime = _currentRecordTime.asStateFlow()

    /**
     * Milliseconds recorded so far. Each tick of `recordRunnable` adds 200, so `timeStop` has to
     * stay a multiple of 200 for the equality check to be reached.
     */
    private var currentTime = 0L
    private var timeStop = 59800L
    var mIsRecording = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The first tick sees `currentTime` 0, and tick n sees (n-1)*200. The limit of 59800 is
     * therefore hit on tick 300, about 60 s after the start, which sends `OnCancelCapture` and
     * stops posting.
     */
    private val recordRunnable = object : Runnable {
        override fun run() {
            if (currentTime == timeStop) {
                stopRecordRunnable()
                send(eventsChannel, Event.OnCancelCapture)
            } else {
                // Remaining time as a percentage. For example, at `currentTime` 29900 this gives
                // (1 - 0.5) * 100 = 50.
                _currentRecordProgress.value = if (timeStop > 0L) ((1 - currentTime.toFloat() / timeStop) * 100).toInt() else 0
                _currentRecordTime.value = currentTime.toInt()
                currentTime += 200
                handler.postDelayed(this, 200L)
            }
        }
    }

    /**
     * Cancelling fires the animator's cancel and end listeners, which leave the capture
     * untriggered. The remaining time and UI state are then reset by hand.
     */
    fun cancelCountDown() {
        // Back to normal state
        valueAnimator.cancel()
        _captureDelayTimeRemain.value = 0
        updateUiState(UiState.Normal)
    }

    /**
     * The delay is in seconds: 0 captures at once, and any other value runs a countdown of that
     * many seconds first.
     */
    fun onClickCapture(captureDelayTimeInValueMapping: Int) {
        if (captureDelayTimeInValueMapping == 0) {
            capturing()
        } else {
            startCountDown(captureDelayTimeInValueMapping)
        }
    }

    /**
     * Only removes pending ticks. `currentTime` and `uiState` keep their values.
     */
    fun stopRecordRunnable() {
        handler.removeCallbacks(recordRunnable)
    }

    /**
     * The handler runs on the main looper and the runnable refers to this ViewModel, so pending
     * ticks are removed to keep them from running after the ViewModel is cleared.
     */
    override fun onCleared() {
        stopRecordRunnable()
        super.onCleared()
    }

    /**
     * Camera mode sends a single image event. Video mode toggles: outside Capturing it restarts
     * the tick loop from 0 and moves to Capturing; while Capturing it stops the ticks and sends
     * `OnCancelCapture`, leaving `uiState` unchanged. Any other mode does nothing.
     */
    internal fun capturing() {
        Timber.tag("CaptureLog").e("capturing ${effectCameraUiState.value}")
        when(_effectCameraUiState.value) {
            EffectCameraState.Camera-> send(eventsChannel, Event.OnCaptureImage)
            EffectCameraState.Video -> {
                if (_uiState.value != UiState.Capturing) {
                    currentTime = 0L
                    handler.postDelayed(recordRunnable, 200L)
                    updateUiState(UiState.Capturing)
                    send(eventsChannel, Event.OnCaptureVideo)
                } else {
                    stopRecordRunnable()
                    send(eventsChannel, Event.OnCancelCapture)
                }
            }
            else -> Unit
        }
    }

    /**
     * Example with `timeDelay` 3: the duration is 3000 ms, and at animated value 40 the bar shows
     * 60 and the remaining time is round(60 * 3 / 100f) = round(1.8) = 2. Old update listeners are
     * removed so that listeners from an earlier countdown with a different delay stop writing too.
     */
    private fun startCountDown(timeDelay: Int) {
        updateUiState(UiState.CountDown)
        _captureDelayTimeRemain.value = timeDelay
        valueAnimator.duration = timeDelay.toLong() * 1000
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.addUpdateListener { valueAnimation ->
            val animatedValue = valueAnimation.animatedValue as Int

            _captureDelayTimeToProgressBar.value = 100 - animatedValue
            _captureDelayTimeRemain.value = ((100 - animatedValue) * timeDelay / 100f).roundToInt()
        }
        valueAnimator.start()
    }

    fun onClickGrantAccess() {
        send(eventsChannel, Event.OnClickGrantAccess)
    }
    fun onClickSwitchCamera() {
        send(eventsChannel, Event.OnClickSwitchCamera)
    }
    fun onExpandCamera() {
        Timber.d("onExpandCamera")
        send(eventsChannel, Event.OnExpandCamera)
    }

    fun onClickFavouriteEffect() {
        send(eventsChannel, Event.OnClickFavouriteEffect)
    }

    fun onCloseCamera() {
        send(eventsChannel, Event.OnCloseCamera)
    }

    /**
     * The stop is ignored until `currentTime` exceeds 1000, which happens after the sixth tick
     * (about 1.2 s in).
     */
    fun onStopCaptureVideo() {
        if (currentTime > 1000) {
            stopRecordRunnable()
            send(eventsChannel, Event.OnCancelCapture)
        }
    }

    fun onClickSearchEffect() {
        send(eventsChannel, Event.OnClickSearchEffect)
    }


    /**
     * The callback is registered only while the flow has a collector. `WhileSubscribed(5_000)`
     * keeps it registered for 5 s after the last collector leaves, and `awaitClose` then
     * unregisters it and shuts the executor down. The value stays null until the first
     * display-info callback arrives.
     */
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    val telephonyType: StateFlow< TelephonyDisplayInfo?> =
        callbackFlow {
            val telephonyManager =
                application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val executor = Executors.newSingleThreadExecutor()

            // Android 12 (API 31) and later use `TelephonyCallback`. Earlier versions fall back to
            // the deprecated `PhoneStateListener` on the same executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val callback = object : TelephonyCallback(),
                    TelephonyCallback.DisplayInfoListener {
                    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
                        // `trySend` returns at once instead of suspending, so the executor thread
                        // is never held up by a slow collector.
                        trySend(info)
                    }
                }

                telephonyManager.registerTelephonyCallback(executor, callback)
                awaitClose {
                    telephonyManager.unregisterTelephonyCallback(callback)
                    executor.shutdown()
                }
            } else {
                val callback = object : PhoneStateListener(executor) {
                    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
                        trySend(info)
                    }
                }

                @Suppress("DEPRECATION")
                telephonyManager.listen(callback, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
                awaitClose {
                    @Suppress("DEPRECATION")
                    telephonyManager.listen(callback, PhoneStateListener.LISTEN_NONE)
                    executor.shutdown()
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    fun updateEffect(selectedEffect: Effect) {
        send(eventsChannel, Event.UpdateEffect(selectedEffect))
    }

    /**
     * When the download coroutine throws, the code that clears the flag after the download is
     * skipped, so this handler clears it instead.
     */
    private val cehDownloadEffect = CoroutineExceptionHandler { _, throwable ->
        Timber.e("ceh_download $throwable")
        updateDownloadingEffect(false)
    }

    /**
     * A capture goes from Normal to CountDown, back to Normal, then to Capturing.
     * `changeToResultScreen` moves it to Result.
     */
    enum class UiState {
        RequireGrantAccess,
        Normal,
        CountDown,
        Capturing,
        Result
    }

    /**
     * The state is set to Result before `OnCloseCamera` is sent, so collectors of both see the
     * result state when the close event arrives.
     */
    fun showPreviewResultScreen(resultUiState: ResultEffectViewModel.ResultUiState) {
        changeToResultScreen()
        onCloseCamera()
    }

    fun changeToResultScreen() {
        updateUiState(UiState.Result)
    }

    /**
     * Runs on the IO dispatcher and sets the downloading flag around the inner call. The flag is
     * cleared when that call returns, or by `cehDownloadEffect` if it throws. The callbacks are
     * launched in this coroutine's scope, so they are its children.
     */
    fun downloadEffects(
        selectedEffect: Effect,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO + cehDownloadEffect) {
            updateDownloadingEffect(true)
            // The files the effect's type needs (DownloadEffects.kt); onSuccess and onFailed are
            // called on the main thread.
            downloadEffects(
                this,
                selectedEffect,
                { launch(Dispatchers.Main) { onFailed() } },
                { launch(Dispatchers.Main) { onSuccess() } }
            )
            updateDownloadingEffect(false)
        }
    }

    /**
     * Pairs the URL of a failed file with the exception that made it fail.
     */
    class FileDownloadException(
        val url: String,
        val e: Exception
    ) : Throwable()

    /**
     * One-shot commands sent through `eventsChannel`. Only `UpdateEffect` carries data: the effect
     * to apply.
     */
    sealed class Event {
        object OnClickGrantAccess : Event()
        object OnClickSwitchCamera : Event()
        object OnCaptureImage : Event()
        object OnCaptureVideo : Event()
        object OnCloseCamera : Event()
        object OnCancelCapture : Event()
        object OnExpandCamera : Event()
        data class UpdateEffect(val effect: Effect): Event()
        object OnClickSearchEffect : Event()
        object OnClickFavouriteEffect : Event()
    }
}
