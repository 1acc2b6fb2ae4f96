/*
 * Backs a result screen that shows an edited photo or video, plays it back, and saves it into the
 * app's collection or the public media store. Player state, popup visibility, watermark choice and
 * export progress live in StateFlows the view observes, while one-shot actions go out as
 * ResultEvent values through a channel. resultUiState picks the save path: a video is either
 * copied as is or re-encoded by FFmpegKit with a watermark overlay, and a photo is copied from one
 * of two temp images. Call resetResultScreen (or updateResultUiState) before
 * onClickSaveToCollection, since the None state saves nothing.
 */
package com.evnerio.uglyface.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.baseandroid.baselibrary.utils.ToastUtils
import com.baseandroid.baselibrary.utils.extension.send
import com.baseandroid.baselibrary.utils.getDurationFile
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.repository.DataStoreRepository
import com.evnerio.uglyface.data.repository.EffectRepository
import com.evnerio.uglyface.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives the application, two repositories and the ViewModel scope; it survives configuration
 * changes, so the playback flags below keep their values across them.
 */
@HiltViewModel
class ResultEffectViewModel @Inject constructor(
    private val application: MyApplication,
    private val dataStoreRepository: DataStoreRepository,
    private val repository: EffectRepository,
) : ViewModel() {
    /**
     * Export percentage for the watermark re-encode, written from the FFmpeg statistics callback
     * and forced to 100 on success; it is publicly mutable, unlike the other flows.
     */
    val progress = MutableStateFlow(0)
    /**
     * These three flags are plain holders with no logic here; the view reads and writes them
     * through the getters and setters below.
     */
    private var isTrackingTouch: Boolean = false
    private var isPlayingBeforeTrackingTouch: Boolean = false
    private var resumeVideoLifecycle = false

    private val _isPlaying: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isPlaying = _isPlaying.asStateFlow()
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _currentPosition: MutableStateFlow<Long> = MutableStateFlow(0)
    val currentPosition = _currentPosition.asStateFlow()
    private val _duration: MutableStateFlow<Long> = MutableStateFlow(0)
    val duration = _duration.asStateFlow()

    private val _resultUiState = MutableStateFlow(ResultUiState.None)
    val resultUiState = _resultUiState.asStateFlow()
    /**
     * Uses the default rendezvous channel, so each event passed to send waits for a receiver, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val resultEventsChannel = Channel<ResultEvent>()
    val resultEvents = resultEventsChannel.receiveAsFlow()

    private val _isExpandedResult = MutableStateFlow<Boolean>(false)
    val isExpandedResult = _isExpandedResult.asStateFlow()
    private val _isExportingVideo = MutableStateFlow<Boolean>(false)
    val isExportingVideo = _isExportingVideo.asStateFlow()

    /**
     * The pending auto-hide timer; kept so any new tap or collapse can cancel it before it fires.
     */
    private var jobHidePopup: Job? = null
    private val _isShowBackButton = MutableStateFlow(true)
    val isShowBackButton = _isShowBackButton.asStateFlow()

    private val _isShowPlayButton = MutableStateFlow(false)
    val isShowPlayButton = _isShowPlayButton.asStateFlow()

    /**
     * Starts true and is set back to true by resetResultScreen; setIsWatermark is the only way to
     * turn it off.
     */
    private val _isWatermark = MutableStateFlow(true)
    val isWatermark = _isWatermark.asStateFlow()

    /**
     * Raised for three seconds after a save to show a confirmation, then lowered by a delayed
     * coroutine.
     */
    private val _isSaveToCollection = MutableStateFlow(false)
    val isSaveToCollection = _isSaveToCollection.asStateFlow()

    fun isTrackingTouch(): Boolean {
        return isTrackingTouch
    }

    fun setTrackingTouch(isChange: Boolean) {
        isTrackingTouch = isChange
    }

    fun isPlayingBeforeTrackingTouch(): Boolean {
        return isPlayingBeforeTrackingTouch

    }

    fun setPlayingBeforeTrackingTouch(value: Boolean) {
        isPlayingBeforeTrackingTouch = value
    }

    fun getResumeVideoLifecycle(): Boolean {
        return resumeVideoLifecycle
    }

    fun setResumeVideoLifecycle(value: Boolean) {
        resumeVideoLifecycle = value
    }

    fun updateLoading(value: Boolean) {
        _isLoading.value = value
    }

    /**
     * Launches on viewModelScope so the write lands on the main dispatcher even when the player
     * calls from elsewhere.
     */
    fun updateStatePlaying(playing: Boolean) = viewModelScope.launch {
        _isPlaying.value = playing
    }

    fun setDuration(duration: Long) {
        _duration.value = duration
    }

    /**
     * Posts the write to the main dispatcher, so a read made right after this call can still see
     * the old position.
     */
    fun setCurrentPosition(currentPosition: Long) = viewModelScope.launch(Dispatchers.Main) {
        this@ResultEffectViewModel._currentPosition.value = currentPosition
    }

    /**
     * Does nothing while collapsed; when expanded, a tap hides the play and back buttons if shown,
     * or shows them and, for video only, starts the three second auto-hide timer.
     */
    fun onClickPlayerView() {
        if (isExpandedResult.value)
            if (_isShowPlayButton.value) {
                jobHidePopup?.cancel()
                _isShowPlayButton.value = false
                _isShowBackButton.value = false
            } else {
                if (resultUiState.value == ResultUiState.Video) {
                    countDownHidePopup()
                }
                _isShowPlayButton.value = true
                _isShowBackButton.value = true
            }
    }

    /**
     * Sets the new mode and puts every per-result flag back to its default, so a new result starts
     * collapsed, watermarked and at position 0.
     */
    fun resetResultScreen(resultUiState: ResultUiState) {
        _resultUiState.value = resultUiState
        _isSaveToCollection.value = false
        _isExpandedResult.value = false
        _isWatermark.value = true
        _currentPosition.value = 0
    }

    fun updateResultUiState(value: ResultUiState) {
        _resultUiState.value = value
    }

    /**
     * Cancels any earlier timer first, so repeated taps restart the countdown instead of stacking
     * several. The buttons are hidden only if the video is still playing when three seconds have
     * passed, so a paused video keeps its controls.
     */
    fun countDownHidePopup() {
        jobHidePopup?.cancel()
        jobHidePopup = viewModelScope.launch {
            delay(3000L)
            if (_isPlaying.value) {
                _isShowPlayButton.value = false
                _isShowBackButton.value = false
            }
        }
    }

    /**
     * For the image preview only the back button toggles, and only while expanded.
     */
    fun onClickResultImagePreview() {
        if (!isExpandedResult.value) return
        _isShowBackButton.value = !_isShowBackButton.value
    }

    /**
     * Collapsing hides the play button and stops the timer so a late hide cannot fire on the
     * collapsed view; expanding starts the timer only for video.
     */
    fun onExpandCollapseResult() {
        if (isExpandedResult.value) {
            _isShowPlayButton.value = false
            _isExpandedResult.value = false
            jobHidePopup?.cancel()
        } else {
            if (resultUiState.value == ResultUiState.Video) {
                countDownHidePopup()
            }
            _isExpandedResult.value = true
        }
        // The back button ends up visible after either transition.
        _isShowBackButton.value = true

    }

    fun collapseUiResult() {
        _isExpandedResult.value = false
    }

    /**
     * Has two paths: with the watermark on, it re-encodes the temp video through FFmpegKit
     * asynchronously and reports progress; with it off, it copies the temp video straight into the
     * collection on the calling thread.
     */
    private fun saveVideoToCollection() {
        if (isWatermark.value) {
            _isExportingVideo.value = true
            val input = FileUtils.tempVideo().absolutePath
            // The non-null assertion throws if the effect folder lookup returns null.
            val watermark = FileUtils.getEffectFolder()!!.resolve("water_mark.png").absolutePath
            val fileName = System.currentTimeMillis().toString()
            val output =
                FileUtils.createFilePathInMyLibrary(fileName, FileUtils.CollectionType.Video)
            updateProgress(0)
            // Read once before the run so each statistics callback can turn elapsed time into a
            // percentage.
            val durationFile = getDurationFile(input)
            // FFmpeg scales the second input to 404 by 112 pixels and overlays it 30 pixels in
            // from the top-right corner of the video. The callbacks are the completion handler, an
            // empty log handler and a statistics handler that drives progress.
            FFmpegKit.executeAsync("-i \"${input}\" -i \"${watermark}\" -filter_complex \"[1]scale=404:112[w];[0][w]overlay=main_w-overlay_w-30:30\n\" \"${output}\"",
                { session ->
                    Timber.tag("HVVFFMPEG").e(
                        "FFmpeg process exited with state %s and rc %s.%s",
                        session.state,
                        session.returnCode,
                        session.failStackTrace
                    )
                    if (ReturnCode.isSuccess(session.returnCode)) {
                        Timber.tag("HVVFFMPEG").e("SessionState COMPLETED")
                        // Progress reaches 100 first, then after 300 ms the exporting overlay
                        // closes and the saved banner shows for three seconds; the save event
                        // below is sent right away without waiting for this coroutine.
                        viewModelScope.launch {
                            try {
                                updateProgress(100)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            delay(300)
                            _isExportingVideo.value = false
                            _isSaveToCollection.value = true
                            delay(3000)
                            _isSaveToCollection.value = false
                        }
                        send(
                            resultEventsChannel,
                            ResultEvent.OnSaveVideoToGalleryDevice(desFile = File(output!!))
                        )
                    } else if (ReturnCode.isCancel(session.returnCode)) {
                        Timber.tag("HVVFFMPEG").e("ReturnCode isCancel")
                        // A cancelled session only closes the exporting overlay, with no toast and
                        // no event.
                        _isExportingVideo.value = false
                    } else {
                        // Any other return code counts as failure: an error toast is shown and the
                        // overlay closes.
                        Timber.tag("HVVFFMPEG").e("SessionState FAILED")
                        ToastUtils.showErrorToast(application)
                        _isExportingVideo.value = false
                        Timber.tag("HVVFFMPEG").e(
                            "Command failed with state %s and rc %s.%s",
                            session.state,
                            session.returnCode,
                            session.failStackTrace
                        )
                    }
                },
                {

                }
            ) { statics ->
                Timber.tag("HVVFFMPEG").e("updateProgress " + statics.time.toFloat())
                // Example: an elapsed time of 1500 against a duration of 6000 gives 25.
                updateProgress(statics.time.toFloat(), durationFile.toFloat())
            }
        } else {
            // A null path from the library helper ends the save silently, with no banner and no
            // event.
            val fileName = System.currentTimeMillis().toString()
            val output =
                FileUtils.createFilePathInMyLibrary(fileName, FileUtils.CollectionType.Video)
                    ?: return
            val target = File(output)
            // Overwrites any file already at the target path; the name comes from the current time
            // in milliseconds.
            FileUtils.tempVideo().copyTo(target = target, overwrite = true)
            _isSaveToCollection.value = true
            viewModelScope.launch {
                delay(3000)
                _isSaveToCollection.value = false
            }
            send(
                resultEventsChannel,
                ResultEvent.OnSaveVideoToGalleryDevice(desFile = target)
            )
        }

    }

    /**
     * Picks the watermarked or plain temp image by the switch, copies it into the collection,
     * shows the saved banner for three seconds and sends the gallery event with the new file.
     */
    private fun savePhotoToCollection() {
        val fileName = System.currentTimeMillis().toString()
        val output = FileUtils.createFilePathInMyLibrary(fileName, FileUtils.CollectionType.Photo)
            ?: return
        val target = File(output)
        if (isWatermark.value) {
            FileUtils.tempImageWithWaterMark().copyTo(target = target, overwrite = true)
        } else {
            FileUtils.tempImage().copyTo(target = target, overwrite = true)
        }
        _isSaveToCollection.value = true
        viewModelScope.launch {
            delay(3000)
            _isSaveToCollection.value = false
        }
        send(
            resultEventsChannel,
            ResultEvent.OnSavePhotoToGalleryDevice(desFile = target)
        )
    }

    fun onClickChangeStatePlayerView() {
        send(resultEventsChannel, ResultEvent.ChangeStatePlayerView)
    }

    /**
     * Closes the exporting overlay at once; stopping the encode itself is left to whoever collects
     * the event.
     */
    fun onClickCancelExporting() {
        _isExportingVideo.value = false
        send(resultEventsChannel, ResultEvent.OnClickCancelExporting)
    }

    /**
     * One-way: only resetResultScreen turns the watermark back on.
     */
    fun setIsWatermark() {
        _isWatermark.value = false
    }

    fun onBackFromUiResult() {
        send(resultEventsChannel, ResultEvent.OnClickBack)
    }

    /**
     * One-shot actions for the view; the save events carry the file just written so it can be
     * copied on to the device gallery.
     */
    sealed class ResultEvent {
        object OnClickShare : ResultEvent()
        object OnClickBack : ResultEvent()
        object ChangeStatePlayerView : ResultEvent()
        object OnClickCancelExporting : ResultEvent()
        data class OnClickSwitchWatermark(val isTurnOn: Boolean) : ResultEvent()
        data class OnSavePhotoToGalleryDevice(val desFile: File) : ResultEvent()
        data class OnSaveVideoToGalleryDevice(val desFile: File) : ResultEvent()
    }

    /**
     * Sends the watermark state before any change, so the collector decides what to do with it.
     */
    fun onSwitchButtonWatermark() {
        send(
            resultEventsChannel,
            ResultEvent.OnClickSwitchWatermark(_isWatermark.value)
        )
    }

    fun onClickShareFromResult() {
        send(resultEventsChannel, ResultEvent.OnClickShare)

    }

    /**
     * Routes by the current mode; with None the call has no effect.
     */
    fun onClickSaveToCollection() {
        when (_resultUiState.value) {
            ResultUiState.Video -> {
                saveVideoToCollection()

            }

            ResultUiState.Photo -> {
                savePhotoToCollection()
            }

            ResultUiState.None -> {
                //do nothing
            }
        }
    }

    /**
     * Turns an elapsed time and total duration into a whole percentage by truncation; with a zero
     * duration the quotient is infinite or NaN, which toInt maps to Int.MAX_VALUE or 0.
     */
    private fun updateProgress(currentPos: Float, duration: Float) {
        val value = (currentPos / duration * 100).toInt()
        try {
            updateProgress(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateProgress(value: Int) {
        progress.value = value
    }

    /**
     * Inserts a JPEG row into the shared images collection and writes the whole file into it in
     * one read; if the insert or the descriptor comes back null, nothing is written and nothing is
     * reported.
     */
    fun savePublicImage(file: File) {
        val displayName: String? = MyApplication.appContext.getString(R.string.app_name)
        val mimeType = "image/jpeg"

        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)

        // RELATIVE_PATH only exists from API 29, so older devices use the store's default
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH, "DCIM/UglyFace"
            )
        }

        val uri =
            MyApplication.appContext.contentResolver
                ?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)


        uri?.let {
            MyApplication.appContext.contentResolver?.openFileDescriptor(uri, "w", null)
                .use { descriptor ->
                    descriptor?.let {
                        FileOutputStream(descriptor.fileDescriptor).use { out ->
                            out.write(file.readBytes())
                        }
                    }
                }
        }
    }

    /**
     * Publishes a video file to the shared movies collection under a folder named after the app.
     * From API 29 the row is inserted as pending, filled, then marked not pending so other apps
     * only see it once complete; a null path returns at once.
     */
    fun saveVideo(filePath: String?, isMOV: Boolean, fileName: String) {
        if (filePath == null) return
        val values = ContentValues()
        val directory = Environment.DIRECTORY_MOVIES
        values.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            fileName
        )
        values.put(
            MediaStore.MediaColumns.TITLE,
            fileName
        )
        values.put(
            MediaStore.Video.Media.MIME_TYPE,
            if (isMOV) "video/quicktime" else "video/mp4"
        )
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                directory + "/" + application.getString(R.string.app_name)
            )
            values.put(
                MediaStore.MediaColumns.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
            // Keeps the row hidden from other apps while the bytes are still being written.
            values.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
        } else {
            values.put(
                MediaStore.MediaColumns.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
        }

        // On API 29 and up a null insert skips the copy; below 29 the non-null assertion throws
        // instead.
        val uri = if (Build.VERSION.SDK_INT >= 29) {
            application
                .contentResolver
                .insert(
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    values
                )
        } else {
            application
                .contentResolver
                .insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    values
                )!!
        }

        uri?.let {
            application
                .contentResolver
                .openFileDescriptor(uri, "w")
                .use { descriptor ->
                    descriptor?.let {
                        try {
                            FileOutputStream(
                                descriptor.fileDescriptor
                            )
                                .use { out ->
                                    FileInputStream(
                                        File(filePath)
                                    )
                                        .use { inputStream ->
                                            val buf = ByteArray(8192)
                                            // Copies in 8 KB chunks until read returns -1 at end
                                            // of stream, so large videos are never held in memory
                                            // at once.
                                            while (true) {
                                                val sz = inputStream.read(buf)
                                                if (sz <= 0) break
                                                out.write(buf, 0, sz)
                                            }
                                        }
                                }
                        } catch (e: Exception) {
                            // On a failed copy the half-written row is deleted, a toast is shown
                            // and the method returns before the pending flag is cleared.
                            try {
                                application.contentResolver.delete(uri, null, null)
                            } catch (ignored: Exception) {
                            }
                            ToastUtils.showToast(
                                application, "couldn't save the video"
                            )
                            return
                        }
                    }
                }
            // Clears the insert values so the update below changes only the pending flag; below
            // API 29 the update runs with empty values.
            values.clear()
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
            }
            try {
                application.contentResolver.update(uri, values, null, null)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * None means no result is loaded; the save, tap and expand handlers check for Video or Photo.
     */
    enum class ResultUiState {
        None,
        Video,
        Photo,
    }
}
