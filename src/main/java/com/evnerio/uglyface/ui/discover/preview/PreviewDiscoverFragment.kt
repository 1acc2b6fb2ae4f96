/*
 * Plays one discover item's full video on a loop, with a percent seek bar, a play button that
 * hides itself, and a row of the item's hashtags. The per-screen view model holds the playback
 * state: position, duration, loading, playing and the resume flag. The activity-scoped model
 * supplies network state and switches the bottom navigation. Player callbacks write into the view
 * model, and coroutines started in observableData feed its flows back into the seek bar and the
 * player. The lazy player reads binding.playerView when first used, which happens in setupPlayer
 * from initViews.
 */
package com.evnerio.uglyface.ui.discover.preview

import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baseandroid.baselibrary.fragment.BaseFragment
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.ToastUtils
import com.baseandroid.baselibrary.utils.extension.collectWhenCreate
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.PreviewHashtagItemAdapter
import com.evnerio.uglyface.data.BottomNavigation
import com.evnerio.uglyface.data.model.PreviewHashtag
import com.evnerio.uglyface.databinding.FragmentPreviewDiscoverBinding
import com.evnerio.uglyface.ui.MainActivity
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.contentUrl
import com.evnerio.uglyface.utils.internet.NetworkState
import com.evnerio.uglyface.utils.player.AppPlayer
import com.evnerio.uglyface.utils.player.AudioHelper
import com.evnerio.uglyface.viewmodel.MainViewModel
import com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PreviewDiscoverFragment :
    Hilt_PreviewDiscoverFragment<FragmentPreviewDiscoverBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_preview_discover

    override fun getViewId(): Int = R.id.previewDiscoverFragment

    /**
     * Log tag passed to Timber.tag for the player and playback logs.
     */
    val TAG: String = "Preview"

    private val viewModel: PreviewDiscoverViewModel by viewModels()

    // share mainViewModel
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun typeScreen() = TypeScreen.NORMAL_SCREEN

    override fun getStatusBarColor(): Int {
        // Falls back to black when the fragment has no context, for example once it is detached.
        return context?.let { ContextCompat.getColor(it, R.color.bg_discover) } ?: Color.BLACK
    }

    /**
     * Built on first access, so the binding must already exist by then. REPEAT_MODE_ONE loops the
     * single item, and the callbacks below copy player events into viewModel.
     */
    private val appPlayer: AppPlayer by lazy {
        AppPlayer().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            playerView = binding.playerView
            // When AudioHelper passes true, playback pauses and the play button is shown again. A
            // false value does nothing.
            audioHelper = AudioHelper {
                if (it) {
                    pause()
                    viewModel.showPlayButton()
                }
            }

            listener = object : AppPlayer.IAppPlayerListener {
                override fun onProgressChange(progress: Long) {
                    super.onProgressChange(progress)
                    viewModel.setCurrentPosition(progress)
                }

                override fun onLoadComplete() {
                    super.onLoadComplete()
                    Timber.tag(TAG).e("onLoadComplete")
                    // The duration is set only once loading completes. The seek bar math and the
                    // position collector both divide by this value.
                    viewModel.setDuration(duration)
                    viewModel.updateLoading(false)
                    viewModel.countDownHidePlayButton()
                }

                override fun onLoadStart() {
                    super.onLoadStart()
                    Timber.tag(TAG).e("onLoadStart")
                    viewModel.updateLoading(true)
                }

                override fun onUnPlayedProgressChange(progress: Long) {
                    super.onUnPlayedProgressChange(progress)
                    Timber.tag(TAG).e("onUnPlayedProgressChange")
                }

                override fun onAudioSessionId(audioSession: Int) {
                    super.onAudioSessionId(audioSession)
                    Timber.tag(TAG).e("onAudioSessionId")
                }

                override fun onPlayerCallRelease() {
                    super.onPlayerCallRelease()
                    Timber.tag(TAG).e("onPlayerCallRelease")
                }

                // The bar is set to 0 directly because the position collector ignores position 0.
                // Calling setCurrentPosition(0L) alone would leave the bar at its last value.
                override fun onVideoEnd() {
                    super.onVideoEnd()
                    binding.previewSeekBar.progress = 0
                    seekTo(0)
                    viewModel.setCurrentPosition(0L)
                }

                // A player error ends the preview: the spinner stops, a toast is shown and the
                // fragment navigates up.
                override fun onPlayerError() {
                    super.onPlayerError()
                    viewModel.updateLoading(false)
                    Timber.tag(TAG).e("onPlayerError")
                    ToastUtils.showErrorToast(MyApplication.appContext)
                    onNavigateUp()
                }

                // A network error keeps the screen open and disables the controls. It also sets
                // isNetworkError, which the networkState collector checks to rebuild the player
                // once the network is Available.
                override fun onNetworkError() {
                    super.onNetworkError()
                    viewModel.updateLoading(false)
                    viewModel.isNetworkError = true
                    disablePlayButtonWhenNetworkError()
                    viewModel.updateStatePlaying(false)
                    viewModel.showPlayButton()
                }
            }
        }
    }

    /**
     * Uses the activity as lifecycle owner when the fragment is attached, and the view lifecycle
     * otherwise.
     */
    private val hashtagItemAdapter by lazy {
        PreviewHashtagItemAdapter(
            layoutInflater,
            activity ?: viewLifecycleOwner
        )

    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // Gives the layout's data-binding variable the view model.
        binding.viewModel = viewModel

        (activity as MainActivity).countStack()

        setupPlayer()
        setupPreviewSeekBar()
        setupHashtag()
    }

    private fun setupHashtag() {
        binding.rcvTag.adapter = hashtagItemAdapter

        // Tag lengths are counted without the added "#". Example: tags of 15, 20 and 10 characters
        // give counts of 15 and then 35. The next step gives 45, which reaches 40, so the row ends
        // with "#..." carrying the third tag. A first tag of 40 or more characters yields only
        // "#...". Null tags return from setupHashtag with the adapter empty.
        viewModel.currentDiscover?.also {
            val tags = it.tags ?: return
            val showedTags = ArrayList<PreviewHashtag>()
            // stop adding tags once their total length reaches 40 characters
            // and end the list with a "#..." tag
            var count = 0
            // lastIndex only feeds the debug log below.
            var lastIndex = 0
            for ((index, tag) in tags.withIndex()) {
                val newCount = count + tag.length
                if (newCount >= 40) {
                    showedTags.add(PreviewHashtag("#...", tag))
                    break
                }

                showedTags.add(PreviewHashtag("#$tag", tag))
                lastIndex = index
                count = newCount
            }

            // A horizontal LinearLayoutManager puts the tags in one scrolling row.
            val flexboxLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvTag.layoutManager = flexboxLayoutManager
            hashtagItemAdapter.setData(showedTags)
            Timber.d("showedTags: $showedTags count: $count lastIndex: $lastIndex ")
        }
    }

    private fun setupPreviewSeekBar() {
        binding.previewSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Updates set by the position collector arrive with fromUser false and are
                // ignored, so they never loop back into seekTo. Only drags made during a touch
                // seek live.
                if (fromUser) {
                    if (viewModel.isTrackingTouch) {
                        val duration = viewModel.duration.value
                        // Progress is treated as a percent. With progress 25 and an 8000 ms
                        // duration, 25 * 8000 / 100 = 2000 ms.
                        val progressMillis = (progress * duration) / 100
                        viewModel.setCurrentPosition(progressMillis)
                        appPlayer.seekTo(progressMillis)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                viewModel.isTrackingTouch = true
                // Saves whether playback was running so onStopTrackingTouch can restore it.
                // Pausing keeps the player from moving the bar under the finger.
                viewModel.isPlayingBeforeTrackingTouch = appPlayer.isPlaying
                appPlayer.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.isTrackingTouch = false
                val duration = viewModel.duration.value
                val progressMillis = seekBar.progress * duration / 100
                appPlayer.seekTo(progressMillis)
                // A drag to 100 leaves the player paused at the end even if it was playing. The
                // next play tap restarts from 0 through ChangeStatePlayerView.
                if (seekBar.progress == 100) {
                    appPlayer.pause()
                    return
                }
                if (viewModel.isPlayingBeforeTrackingTouch) {
                    appPlayer.play()
                } else {
                    appPlayer.pause()
                }
            }
        })
    }

    private fun setupPlayer() {
        // Without a current discover item there is nothing to play, so the elvis branch navigates
        // up.
        viewModel.currentDiscover?.also {
            // The full-video name is appended to a fixed base and passed through contentUrl before
            // loading.
            initializePlayer(contentUrl("https://media.example/full/" + it.fullVideo))
            // Maps player states to the view model's playing flag. READY also re-enables controls
            // disabled by a network error, while STOP, NOT_READY and any other state only log.
            appPlayer.liveState.observe(this) {
                when (it) {
                    AppPlayer.State.READY -> {
                        enablePlayButton()
                        Timber.tag(TAG).d("liveState READY")
                        viewModel.updateStatePlaying(false)
                    }
                    AppPlayer.State.PLAYING -> {
                        Timber.tag(TAG).d("liveState PLAYING")
                        viewModel.updateStatePlaying(true)
                    }
                    AppPlayer.State.STOP -> {
                        Timber.tag(TAG).d("liveState STOP")
                    }
                    AppPlayer.State.PAUSE -> {
                        Timber.tag(TAG).d("liveState PAUSE")
                        viewModel.updateStatePlaying(false)
                    }
                    AppPlayer.State.NOT_READY -> {
                        Timber.tag(TAG).d("liveState NOT_READY")
                    }
                    else -> {
                        Timber.tag(TAG).d("liveState ELSE")
                    }

                }
            }
        } ?: onNavigateUp()
    }

    /**
     * The body is empty, so this fragment adds no back-press handling of its own. The OnClickBack
     * event navigates up after the ad flow.
     */
    override fun handleBackPressed() {

    }

    override fun observableData() {
        super.observableData()
        // Four collectors run side by side here: view events, position to seek bar, play-button
        // auto-hide, and network state.
        collectWhenCreate {

            launch {
                viewModel.events.collect {
                    if (it == PreviewDiscoverViewModel.Event.OnClickExploreEffect) {
                        // Explore effects needs a network. With one, the ad flow runs, its
                        // nextScreen switches the bottom navigation to EFFECT, and the click is
                        // logged. Without one, the no-internet state is refreshed instead.
                        if (mainViewModel.networkState.value == NetworkState.Available) {
                            MaxUtils.showAdsWithCustomCount(
                                requireActivity(),
                                object : MaxUtils.NextScreenListener {
                                    override fun nextScreen() {
                                        mainViewModel.changeBottomNavigation(BottomNavigation.EFFECT)
                                    }
                                },
                                true
                            )
                            MaxUtils.logFirebaseEvent(requireActivity(), "Click_explore_effects")
                        } else {
                            mainViewModel.refreshNoInternet()
                        }

                    } else if (it == PreviewDiscoverViewModel.Event.OnClickBack) {
                        // Back also goes through the ad flow, and the fragment navigates up only
                        // when nextScreen is called.
                        MaxUtils.showAdsWithCustomCount(requireActivity(), object :
                            MaxUtils.NextScreenListener {
                            override fun nextScreen() {
                                onNavigateUp()
                            }
                        })
                    } else if (it == PreviewDiscoverViewModel.Event.ChangeStatePlayerView) {
                        // After a drag to the end, a play tap plays from 0. The bar is reset here,
                        // as the position collector skips position 0.
                        if (!appPlayer.isPlaying && binding.previewSeekBar.progress == 100) {
                            appPlayer.seek(0L)
                            binding.previewSeekBar.progress = 0
                            return@collect
                        }

                        // Otherwise a tap toggles playback: it pauses when playing, or restarts
                        // the hide countdown and plays.
                        if (appPlayer.isPlaying) {
                            appPlayer.pause()
                        } else {
                            viewModel.countDownHidePlayButton()
                            appPlayer.play()
                        }
                    }
                }
            }

            launch {
                viewModel.currentPosition.collect {
                    // Example: 3000 ms out of 12000 gives 0.25, so the bar shows 25. Position 0
                    // and a zero duration (NaN or Infinity) fall outside (0, 1] and leave the bar
                    // unchanged.
                    val percent = it.toFloat() / viewModel.duration.value
                    if (percent > 0 && percent <= 1)
                        binding.previewSeekBar.progress = (percent * 100).toInt()
                }
            }

            launch {
                // Each time the play button is shown, it schedules its own hiding.
                viewModel.isShowPlayButton.collect {
                    if (it) {
                        viewModel.countDownHidePlayButton()
                    }
                }
            }

            launch {
                // Every Available emission shows the restored message. The player is released and
                // rebuilt through setupPlayer only after a network error.
                mainViewModel.networkState.collect {
                    if (it == NetworkState.Available) {
                        mainViewModel.showInternetRestore()
                        if (viewModel.isNetworkError) {
                            viewModel.isNetworkError = false
                            appPlayer.release()
                            setupPlayer()
                        }
                    } else if (it == NetworkState.Unavailable) {
                        // Any other network state changes nothing here.
                        mainViewModel.showNoInternet()
                    }
                }
            }
        }
    }

    override fun isDarkTheme(): Boolean {
        return true
    }

    /**
     * Releasing before init lets this run again on the same fragment, as after a network error. A
     * null path or a missing context leaves the player untouched, and volume starts at half.
     */
    private fun initializePlayer(path: String?) {
        Timber.tag(TAG).d("initializePlayer path: $path")
        context?.let {
            val video = path ?: return
            val item = MediaItem.fromUri(video)
            appPlayer.release()
            appPlayer.init(item)
            appPlayer.setVolume(0.5f)
        }
    }

    /**
     * Blocks seeking and play taps while the stream is unreachable. The READY state calls
     * enablePlayButton to undo this.
     */
    private fun disablePlayButtonWhenNetworkError() {
        binding.previewSeekBar.isEnabled = false
        binding.playerView.isClickable = false
        binding.btnPlay.isClickable = false
    }

    private fun enablePlayButton() {
        binding.previewSeekBar.isEnabled = true
        binding.playerView.isClickable = true
        binding.btnPlay.isClickable = true
    }

    override fun onResume() {
        super.onResume()
        // Playback that was running when onPause happened starts again, and the flag is cleared.
        if (viewModel.getResumeVideoLifecycle()) {
            viewModel.setResumeVideoLifecycle(false)
            appPlayer.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared first so that a true left over from an earlier pause cannot restart
        // a video the user had paused. It is set again only if playback is running now.
        viewModel.setResumeVideoLifecycle(false)
        if (appPlayer.isPlaying) {
            viewModel.setResumeVideoLifecycle(true)
            appPlayer.pause()
        }

        // The play button is shown on every pause, so it is visible when the screen returns.
        viewModel.showPlayButton()
    }

    override fun onDestroyView() {
        // The player renders into binding.playerView, so it is paused and released together with
        // the view. onDestroy calls release once more.
        appPlayer.pause()
        appPlayer.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        appPlayer.release()
    }
}
