/*
 * Shows one tab's effects in a bottom sheet and passes picks and favorite toggles to the
 * activity-scoped MainViewModel. initViews attaches the adapter and asks the fragment's view model
 * to load effects for the tab, unless the tab is "Favorite". observableData turns network results,
 * or the favorites list on the "Favorite" tab, into handlerEffects calls, loading flags and UI
 * state. The adapter gets its rows only from the effects flow collector. Clicking a row rotates
 * the list to start at that row, appends the "more" entry and hands it to MainViewModel inside the
 * ad callback.
 */
package com.evnerio.uglyface.ui.search.child

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.ChildSearchEffectBottomSheetAdapter
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.databinding.FragmentChildSearchEffectBottomSheetBinding
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel
import com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel.UiState
import com.evnerio.uglyface.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ChildSearchEffectBottomSheetFragment :
    Hilt_ChildSearchEffectBottomSheetFragment<FragmentChildSearchEffectBottomSheetBinding>() {
    companion object {
        const val KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION"
        const val KEY_CURRENT_NAME_TAG = "KEY_CURRENT_NAME_TAG"

        @JvmStatic
        fun newInstance(currentPosition: Int, currentNameTag: String?) =
            ChildSearchEffectBottomSheetFragment().apply {
                // The name tag may be null; initViews then starts no load for this sheet.
                arguments = Bundle().apply {
                    putInt(KEY_CURRENT_POSITION, currentPosition)
                    putString(KEY_CURRENT_NAME_TAG, currentNameTag)
                }
            }
    }

    private val viewModel by viewModels<ChildSearchEffectBottomSheetViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Built lazily on first use in initViews, so activity and viewLifecycleOwner exist by then.
     * The adapter shares references to the selected effect, the more-effect flag and the
     * favoriteEffects data, so it can mark rows without its own copies.
     */
    private val searchEffectByCategoryAdapter by lazy {
        ChildSearchEffectBottomSheetAdapter(layoutInflater, activity ?: viewLifecycleOwner).apply {
            currentSelectedEffect = mainViewModel.selectedEffect
            isSelectedMoreEffect = mainViewModel.isSelectMoreEffectRef()
            favoriteEffects = viewModel.favoriteEffects
            setListener(object : ChildSearchEffectBottomSheetAdapter.IChildSearchEffectBottomSheetAdapter {
                override fun onClickItem(effect: Effect, itemPosition: Int) {
                    val dataInitList = viewModel.effects.value
                    val realList = mutableListOf<Effect>()
                    realList.addAll(dataInitList)

                    val dataNewList = mutableListOf<Effect>()
                    // Rotates the list so the clicked item comes first, then appends the "more"
                    // entry. For example, [A, B, C, D] clicked at position 2 becomes [C, D, A, B,
                    // more]. Position 0 keeps the order and only appends "more".
                    dataNewList.addAll(realList.subList(itemPosition, realList.size))
                    dataNewList.addAll(realList.subList(0, itemPosition))
                    dataNewList.add(mainViewModel.moreEffect)

                    // show ads
                    val fragmentActivity = requireActivity()
                    MaxUtils.showAdsWithCustomCount(
                        fragmentActivity,
                        object : MaxUtils.NextScreenListener {
                            // This runs whenever MaxUtils calls it. The list and effect are
                            // captured here, so they stay usable even if the sheet has already
                            // closed.
                            override fun nextScreen() {
                                mainViewModel.updateMainEffects(
                                    dataNewList,
                                    isFromFavoriteList = viewModel.currentNameTag == "Favorite"
                                )
                                mainViewModel.updateEffectFromBottomEffect(
                                    effect = effect,
                                    position = itemPosition
                                )
                            }
                        }
                    )

                    // The sheet closes right away, without waiting for nextScreen.
                    onNavigateUp()
                }

                override fun onClickFavorite(effect: Effect, itemPosition: Int) {
                    lifecycleScope.launch {
                        // The lookup runs on the IO dispatcher. A non-null row means the effect is
                        // already a favorite, so this tap removes it.
                        val isDiscoverSaved = withContext(Dispatchers.IO) {
                            viewModel.getFavoriteEffectByName(effect.name) != null
                        }

                        // isInsert holds the favorite state after the toggle, true when added and
                        // false when removed, and MainViewModel receives it as isFavorite.
                        var isInsert = true
                        if (isDiscoverSaved) {
                            viewModel.deleteDiscover(effect)
                            isInsert = false
                        } else {
                            viewModel.insertDiscover(effect)
                        }

                        mainViewModel.checkFavoriteEffectFromSearchEffect(
                            effect = effect,
                            position = itemPosition,
                            isFavorite = isInsert,
                            currentTabName = viewModel.currentNameTag
                        )
                    }
                }
            })
        }
    }

    override fun typeScreen() = TypeScreen.NONE

    override fun getViewId() = R.id.searchEffectBottomSheet
    override fun getLayoutId() = R.layout.fragment_child_search_effect_bottom_sheet

    override fun setHandleBack() = false

    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        binding.rcvEffect.adapter = searchEffectByCategoryAdapter

        // The "Favorite" tab makes no network request, because the favoriteEffects observer fills
        // its list instead.
        val currentTag = viewModel.currentNameTag
        currentTag?.let {
            if (it != "Favorite") {
                viewModel.getEffects(currentTag)
            }
        }
    }

    override fun observableData() {
        viewModel.favoriteEffects.observe(viewLifecycleOwner) {
            it?.let {
                // Only the "Favorite" tab builds its list from this data. Other tabs still see
                // favorites through the adapter's shared reference.
                if (viewModel.currentNameTag == "Favorite") {
                    if (it.isNotEmpty()) {
                        viewModel.updateUiState(UiState.Normal)
                    } else {
                        viewModel.updateUiState(UiState.Empty)
                    }
                    viewModel.updateLoadingEffects(false)
                    viewModel.handlerEffects(it)
                }
            }
        }

        // A Failure shows the empty state. A Success with null data only clears loading and leaves
        // the current list as it was.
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
                    it.data?.let {
                        viewModel.handlerEffects(it)
                    }

                    viewModel.updateLoadingEffects(false)
                }
            }
        }

        // Collection pauses while the view is below STARTED. Every emission resets the UI state
        // from emptiness, so on the "Favorite" tab it repeats the state set above.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect {
                if (it.isNotEmpty()) {
                    Timber.d("${viewModel.currentNameTag} child bottom effect effects isNotEmpty")
                    viewModel.updateUiState(UiState.Normal)
                } else {
                    Timber.d("${viewModel.currentNameTag} child bottom effect effects empty")
                    viewModel.updateUiState(UiState.Empty)
                }
                // This is the only place that pushes rows to the adapter, so every path that fills
                // the list must go through effects.
                searchEffectByCategoryAdapter.setData(it)
            }
        }
    }
}
