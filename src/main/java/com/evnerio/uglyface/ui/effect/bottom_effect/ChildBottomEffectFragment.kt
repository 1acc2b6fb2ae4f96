/*
 * Shows one tab of effects in a bottom list, either the favorites or a named tag loaded over the
 * network, and turns taps into updates of the activity-wide MainViewModel. initViews attaches the
 * adapter and asks for effects unless the tag is "Favorite". Favorites from favoriteEffects
 * (reversed) and network results both go through viewModel.handlerEffects. The effects flow
 * collector then sets the empty or normal state, scrolls to the selected effect and gives the list
 * to the adapter. A tap sends a window of up to ten effects plus the "more" entry to
 * MainViewModel, and the star toggles a favorite.
 */
package com.evnerio.uglyface.ui.effect.bottom_effect

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import com.baseandroid.baselibrary.fragment.BaseFragment
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.ToastUtils
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.ChildBottomEffectAdapter
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.databinding.FragmentChildBottomEffectBinding
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel
import com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel.UiState
import com.evnerio.uglyface.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ChildBottomEffectFragment :
    Hilt_ChildBottomEffectFragment<FragmentChildBottomEffectBinding>() {

    companion object {
        private const val CURRENT_POSITION = "currentPosition"
        private const val CURRENT_NAME_TAG = "currentNameTag"

        /**
         * Stores the position and tag in the arguments bundle; a null tag is stored as null.
         */
        @JvmStatic
        fun newInstance(
            currentPosition: Int,
            currentNameTag: String?
        ) = ChildBottomEffectFragment().apply {
            arguments = Bundle().apply {
                this.putInt(CURRENT_POSITION, currentPosition)
                this.putString(CURRENT_NAME_TAG, currentNameTag)
            }
        }
    }

    /**
     * Scoped to this fragment, so each tab has its own list state, while mainViewModel is shared
     * by every fragment of the activity.
     */
    private val viewModel by viewModels<ChildBottomEffectViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Lazy, so it is built on first use in initViews. The adapter holds references to the
     * favorites, the selected effect and the more-effect flag, and its owner falls back to
     * viewLifecycleOwner when the fragment has no activity.
     */
    private val childBottomEffectAdapter by lazy {
        ChildBottomEffectAdapter(layoutInflater, activity ?: viewLifecycleOwner).apply {
            favoriteEffects = viewModel.favoriteEffects
            currentSelectedEffect = mainViewModel.selectedEffect
            isSelectedMoreEffect = mainViewModel.isSelectMoreEffectRef()
            setListener(object : ChildBottomEffectAdapter.IChildBottomEffectListener {
                override fun onClickItem(effect: Effect, itemPosition: Int) {
                    try {
                        // Copies the current value so the sublists below index a fixed snapshot.
                        val tempEffects = mutableListOf<Effect>().apply {
                            addAll(viewModel.effects.value)
                        }
                        Timber.e("tempEffects size: " + tempEffects.size)
                        // effectList1 runs from the tapped item to the end, and effectList2 holds
                        // the items before it. With 15 effects tapped at 8, they hold 7 and 8
                        // items; 15 exceeds 10, so the last branch yields items 8 to 14, then 0 to
                        // 2.
                        val effectList1 = tempEffects.subList(itemPosition, tempEffects.size)
                        val effectList2 = tempEffects.subList(0, itemPosition)

                        // Up to 10 effects starting at the clicked one, wrapping around to the start
                        val resultEffects = if (effectList1.size >= 10) {
                            // With 20 effects tapped at 5, this gives items 5 to 14.
                            tempEffects.subList(itemPosition, itemPosition + 10)
                        } else if ((effectList1 + effectList2).size <= 10) {
                            // The whole list rotated, e.g. 8 effects tapped at 3 gives 3 to 7,
                            // then 0 to 2.
                            effectList1 + effectList2
                        } else {
                            effectList1 + tempEffects.subList(
                                0,
                                10 - effectList1.size
                            )
                        }.toMutableList()

                        // The "more" entry goes after the window, so the list passed on holds up
                        // to 11 items.
                        resultEffects.add(mainViewModel.moreEffect)

                        // The main-list update runs only when MaxUtils calls nextScreen. The
                        // analytics event below is sent right after this call, without waiting for
                        // it.
                        MaxUtils.showAdsWithCustomCount(
                            requireActivity(),
                            object : MaxUtils.NextScreenListener {
                                override fun nextScreen() {
                                    // The favorite flag is true only for the "Favorite" tag, and a
                                    // null tag is passed as an empty string.
                                    mainViewModel.updateMainEffects(
                                        resultEffects,
                                        viewModel.currentNameTag == "Favorite",
                                        viewModel.currentNameTag ?: ""
                                    )


                                    mainViewModel.updateEffectFromBottomEffect(effect, itemPosition)
                                }
                            })

                        MaxUtils.logFirebaseEvent(requireActivity(), "Click_item_effect")

                    } catch (e: Exception) {
                        // Any exception while building the window is printed and shown as a
                        // generic error toast instead of propagating.
                        e.printStackTrace()
                        ToastUtils.showErrorToast(MyApplication.appContext)
                    }
                }

                override fun onClickFavorite(effect: Effect, itemPosition: Int) {
                    // Only the lookup by name runs on the IO dispatcher; the insert or delete and
                    // the main update run in the launching coroutine.
                    lifecycleScope.launch {
                        val isDiscoverSaved = withContext(Dispatchers.IO) {
                            viewModel.getFavoriteEffectByName(effect.name) != null
                        }
                        if (isDiscoverSaved) {
                            viewModel.deleteEffect(effect)
                        } else {
                            viewModel.insertEffect(effect)
                        }
                        // The new favorite state passed on is the inverse of the state found
                        // before the toggle.
                        mainViewModel.checkFavoriteEffectFromBottomSheet(
                            effect,
                            itemPosition,
                            !isDiscoverSaved,
                            viewModel.currentNameTag
                        )
                    }
                }

            })
        }
    }

    override fun getLayoutId() = R.layout.fragment_child_bottom_effect
    override fun getViewId(): Int = R.id.effectFragment
    override fun setHandleBack(): Boolean = false
    override fun typeScreen(): TypeScreen = TypeScreen.NONE
    /**
     * The "Favorite" tag skips the fetch because its list comes from the favoriteEffects observer,
     * and a null tag fetches nothing.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        binding.rcvBottomEffect.adapter = childBottomEffectAdapter

        viewModel.currentNameTag?.let {
            if (viewModel.currentNameTag != "Favorite")
                viewModel.getEffects(it)
        }
    }

    override fun observableData() {
        // Acts only for the "Favorite" tag: a non-null list sets normal or empty, stops loading
        // and feeds handlerEffects in reversed order.
        viewModel.favoriteEffects.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.currentNameTag == "Favorite") {

                    if (it.isNotEmpty()) {
                        viewModel.updateUiState(UiState.Normal)
                    } else {
                        viewModel.updateUiState(UiState.Empty)
                    }
                    viewModel.updateLoadingEffects(false)


                    viewModel.handlerEffects(
                        it.reversed()
                    )

                }
            }
        }

        // Failure shows the empty state and Loading shows progress. Success with null data leaves
        // the list as is but still stops loading.
        viewModel.effectsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Failure -> {
                    viewModel.updateLoadingEffects(false)
                    viewModel.updateUiState(UiState.Empty)
                    Timber.d("${viewModel.currentNameTag} child bottom effect effectsResponse Failure")
                }
                is NetworkResult.Loading -> {
                    Timber.d("${viewModel.currentNameTag} child bottom effect effectsResponse Loading")
                    viewModel.updateLoadingEffects(true)
                }
                is NetworkResult.Success -> {
                    Timber.d("${viewModel.currentNameTag} child bottom effect effectsResponse Success data size: ${it.data?.size}")
                    it.data?.let { result ->
                        viewModel.handlerEffects(result)
                    }
                    viewModel.updateLoadingEffects(false)
                }
            }
        }

        // Collects only while the view is at least started, and each emission drives the state,
        // the scroll and the adapter data.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            viewModel.effects.collect {
                if (it.isNotEmpty()) {
                    Timber.d("${viewModel.currentNameTag} child bottom effect effects isNotEmpty")
                    viewModel.updateUiState(UiState.Normal)
                } else {
                    Timber.d("${viewModel.currentNameTag} child bottom effect effects empty")
                    viewModel.updateUiState(UiState.Empty)
                }

                // Uses Effect equality, and gives -1 when the selected effect is not in this tab's
                // list, so no scroll happens.
                val target = it.indexOf(mainViewModel.currentSelectedEffect.value)
                if (target != -1) {
                    // The posted block runs after this collector step returns, so setData below
                    // has already given the adapter the list it scrolls through.
                    binding.rcvBottomEffect.post {
                        val smoothScroller: LinearSmoothScroller =
                            object : LinearSmoothScroller(binding.rcvBottomEffect.context) {
                                private val MILLISECONDS_PER_INCH = 50f
                                // Milliseconds per pixel: at 480 dpi, 50 / 480 is about 0.104 ms
                                // per pixel.
                                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                                    return MILLISECONDS_PER_INCH / displayMetrics!!.densityDpi
                                }
                            }
                        smoothScroller.targetPosition = target

                        // No scroll while the more entry is selected. The loop body returns at
                        // once, so it runs at most once and only when a layout manager exists.
                        if (mainViewModel.isSelectMoreEffect.value.not())
                            while (binding.rcvBottomEffect.layoutManager != null) {
                                binding.rcvBottomEffect.layoutManager!!.startSmoothScroll(
                                    smoothScroller
                                )
                                return@post
                            }
                    }

                }
                Timber.e("child bottom effects target: $target")
                // Runs for every emission, including an empty list.
                childBottomEffectAdapter.setData(it)
            }
        }
    }
}
