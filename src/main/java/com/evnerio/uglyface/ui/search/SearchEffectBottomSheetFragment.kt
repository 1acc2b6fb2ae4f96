/*
 * A full-height bottom sheet for finding effects. It has category tabs paged by
 * SearchEffectBottomSheetPagerAdapter, a search field that filters the loaded tags as the user
 * types, tag lists, and a list of effects for a chosen tag. initViews binds four lazily built
 * adapters and hooks the field's focus, text and IME action, and only then calls observableData.
 * observableData maps network LiveData into SearchEffectBottomSheetViewModel and launches one
 * coroutine per flow. Screen state lives in that view model's uiState and searchingState. A chosen
 * effect list goes to the activity-scoped MainViewModel.
 */
package com.evnerio.uglyface.ui.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.baseandroid.baselibrary.utils.extension.hideKeyboardWithoutClearFocus
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.HashtagSuggestionItemAdapter
import com.evnerio.uglyface.adapter.NoneKeywordHashtagsAdapter
import com.evnerio.uglyface.adapter.SearchEffectBottomSheetPagerAdapter
import com.evnerio.uglyface.adapter.SearchEffectResultByTagAdapter
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.databinding.DialogSearchEffectBinding
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.MainViewModel
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel.SearchingState
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel.UiState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SearchEffectBottomSheetFragment :
    Hilt_SearchEffectBottomSheetFragment<DialogSearchEffectBinding>() {

    /**
     * viewModel belongs to this sheet and is built through the factory from
     * getDefaultViewModelProviderFactory. mainViewModel is the activity's instance, shared with
     * other fragments that ask for it through activityViewModels.
     */
    val viewModel by viewModels<SearchEffectBottomSheetViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()

    // Built on first use in initViews, once the view's lifecycle exists.
    val hashtagItemAdapter by lazy {
        // lazy keeps the first adapter for the whole fragment lifetime, together with the
        // viewLifecycleOwner read at that first access.
        HashtagSuggestionItemAdapter(layoutInflater, viewLifecycleOwner).apply {
            setListener(HashtagItemClickListener(this@SearchEffectBottomSheetFragment))
        }
    }

    /**
     * This adapter and searchTagResultAdapter use the same type and the same click listener class,
     * so a tapped tag behaves the same in rcvSearchTag and rcvSearchTagResult.
     */
    val noneKeywordHashtagsAdapter by lazy {
        NoneKeywordHashtagsAdapter(layoutInflater, viewLifecycleOwner).apply {
            setListener(NoneKeywordHashtagClickListener(this@SearchEffectBottomSheetFragment))
        }
    }

    // The tags of allSearchTags that match the typed text; a tap opens that tag's effects.
    private val searchTagResultAdapter by lazy {
        NoneKeywordHashtagsAdapter(layoutInflater, viewLifecycleOwner).apply {
            setListener(NoneKeywordHashtagClickListener(this@SearchEffectBottomSheetFragment))
        }
    }

    /**
     * favoriteEffects, currentSelectedEffect and isSelectedMoreEffect are assigned once, when the
     * lazy block first runs.
     */
    val searchEffectResultByTagAdapter by lazy {
        SearchEffectResultByTagAdapter(layoutInflater, viewLifecycleOwner).apply {
            favoriteEffects = viewModel.favoriteEffects
            currentSelectedEffect = mainViewModel.selectedEffect
            isSelectedMoreEffect = mainViewModel.isSelectMoreEffectRef()
            setListener(object : SearchEffectResultByTagAdapter.IResultSearchEffectBottomSheetListener {
                override fun onClickItem(effect: Effect, itemPosition: Int) {
                    // The clicked effect moves to the front, the ones before it wrap to the end,
                    // and the "more" entry is appended, as in the category pages.
                    val effects = viewModel.effects.value
                    // Worked example: effects [A, B, C, D] and itemPosition 2 give [C, D, A, B,
                    // more]. An itemPosition outside 0..effects.size makes subList throw.
                    val newMainEffects = mutableListOf<Effect>().apply {
                        addAll(effects.subList(itemPosition, effects.size))
                        addAll(effects.subList(0, itemPosition))
                        add(mainViewModel.moreEffect)
                    }
                    // The main view model is updated only when MaxUtils calls nextScreen. At that
                    // point it uses the list built at click time, and the effect at its list
                    // position.
                    MaxUtils.showAdsWithCustomCount(requireActivity(), object : MaxUtils.NextScreenListener {
                        override fun nextScreen() {
                            mainViewModel.updateMainEffects(newMainEffects)
                            mainViewModel.updateEffectFromBottomEffect(effect, itemPosition)
                        }
                    })
                    // This line is outside the callback, so the sheet is dismissed without waiting
                    // for nextScreen.
                    navigateUp(R.id.searchEffectBottomSheet)
                }

                override fun onClickFavorite(effect: Effect, itemPosition: Int) {
                    // Runs in the view's lifecycle scope, so the toggle is cancelled if the view
                    // is destroyed. The lookup by name runs on the IO dispatcher.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val isSaved = withContext(Dispatchers.IO) {
                            viewModel.getFavoriteEffectByName(effect.name) != null
                        }
                        // A saved effect is removed and an unsaved one is inserted. !isSaved is
                        // therefore the new favorite state that MainViewModel receives, along with
                        // the current resultTag.
                        if (isSaved) viewModel.deleteEffect(effect) else viewModel.insertEffect(effect)
                        mainViewModel.checkFavoriteEffectFromSearchEffect(
                            effect, itemPosition, !isSaved, viewModel.resultTag.value
                        )
                    }
                }
            })
        }
    }

    /**
     * The layout that DialogSearchEffectBinding is bound to.
     */
    override fun getLayoutId() = R.layout.dialog_search_effect

    override fun onStart() {
        super.onStart()
        // The sheet fills the screen and opens expanded.
        (view?.parent as? View)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With skipCollapsed, a drag down from expanded hides the sheet instead of stopping at
            // the collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun initViews() {
        // The binding variables are set before the adapters are attached and before observableData
        // starts pushing data.
        binding.viewModel = viewModel
        binding.mainViewModel = mainViewModel
        binding.rcvHashtagSuggestion.adapter = hashtagItemAdapter
        binding.rcvSearchTag.adapter = noneKeywordHashtagsAdapter
        binding.rcvSearchTagResult.adapter = searchTagResultAdapter
        binding.rcvResultEffectByTag.adapter = searchEffectResultByTagAdapter

        // Gaining focus switches to Searching. Losing focus does not switch back, because only
        // handlerClickCancel restores Normal.
        binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.updateUiState(UiState.Searching)
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This also runs when handlerClickCancel clears the text. The empty string then sets
            // searchingState to Init.
            override fun afterTextChanged(s: Editable?) {
                filterSearchTags(s?.toString().orEmpty())
            }
        })
        // The action counts as consumed only for a search action with non-empty text. In every
        // other case the field keeps its default action handling.
        binding.edtSearch.setOnEditorActionListener { view: TextView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) binding.edtSearch.hideKeyboardWithoutClearFocus()
            actionId == EditorInfo.IME_ACTION_SEARCH && view.text.isNotEmpty()
        }
        // Opened from the search icon the field takes focus at once; from the EFFECT tab it opens
        // in the normal state.
        if (viewModel.isInitSearching == true && viewModel.uiState.value == UiState.Normal) {
            // requestFocus fires the focus listener, which moves uiState to Searching. The view
            // model outlives the view, so a view recreated while Searching does not auto-focus
            // again.
            binding.edtSearch.requestFocus()
            showKeyboard()
        }

        // Called last, so every recycler already has its adapter when the first data arrives.
        observableData()
    }

    private fun observableData() {
        // Failure clears the results with an empty list. A Success with null data is treated the
        // same way, and both end the loading state.
        viewModel.effectsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Failure -> {
                    viewModel.updateLoadingEffects(false)
                    viewModel.handlerEffects(emptyList())
                }
                is NetworkResult.Loading -> viewModel.updateLoadingEffects(true)
                is NetworkResult.Success -> {
                    viewModel.handlerEffects(it.data ?: emptyList())
                    viewModel.updateLoadingEffects(false)
                }
            }
        }
        // Only a Success with data updates the tags. Loading and Failure keep whatever was there
        // before.
        viewModel.noneKeywordSearchTagsResponse.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) it.data?.let { tags -> viewModel.handlerNoneKeywordSearchTags(tags) }
        }
        viewModel.allSearchTagsResponse.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) it.data?.let { tags -> viewModel.handlerAllSearchTags(tags) }
        }

        // Each collect suspends for as long as it runs, so every flow gets its own launch.
        // Otherwise the first collector would block the ones after it.
        collectWhenStarted {
            launch { EventObserver(this@SearchEffectBottomSheetFragment).observe() }
            launch { NetworkStateObserver(this@SearchEffectBottomSheetFragment).observe() }
            launch { NoneKeywordTagsObserver(this@SearchEffectBottomSheetFragment).observe() }
            launch { viewModel.resultTag.collect(ResultTagCollector(this@SearchEffectBottomSheetFragment)) }
            launch { viewModel.effects.collect(SearchEffectListCollector(this@SearchEffectBottomSheetFragment)) }
            launch {
                // A null emission is ignored, and the suggestion list keeps its last data.
                mainViewModel.suggestionHashtags.collect { hashtags ->
                    hashtags?.let { hashtagItemAdapter.setData(it) }
                }
            }
            launch {
                mainViewModel.searchEffectCategories.collect { categories ->
                    if (categories.isEmpty()) return@collect
                    // The view model sorts the categories, and the tabs are built from the sorted
                    // list, not from the raw emission.
                    viewModel.setupCategoryInSearchEffects(categories)
                    setupTabLayout(viewModel.sortedCategorySearchEffects)
                }
            }
            launch {
                // Tags arriving after the user typed re-run the filter on the current text.
                viewModel.allSearchTags.collect { tags ->
                    if (tags != null) filterSearchTags(binding.edtSearch.text?.toString().orEmpty())
                }
            }
        }
    }

    /**
     * Worked example: " #cat " trims to "#cat", and the leading # is dropped to give "cat". Tags
     * [Catface, dog, Scatter] then match [Catface, Scatter], and the state becomes Normal. Only
     * one leading # is removed, so "##cat" searches for "#cat".
     */
    private fun filterSearchTags(text: String) {
        val keyword = text.trim().removePrefix("#")
        if (keyword.isEmpty()) {
            viewModel.updateSearchingState(SearchingState.Init)
            return
        }
        // While allSearchTags is still null, nothing matches and the state becomes Empty.
        val matches = viewModel.allSearchTags.value.orEmpty().filter { it.contains(keyword, ignoreCase = true) }
        searchTagResultAdapter.setData(matches)
        viewModel.updateSearchingState(if (matches.isEmpty()) SearchingState.Empty else SearchingState.Normal)
    }

    /**
     * Kept so that the old mediator can be detached before a new pager adapter is set.
     */
    private var mediator: TabLayoutMediator? = null

    fun setupTabLayout(categories: List<Category>) {
        // The adapter is set only while the tabs differ from the ones shown.
        val current = (binding.viewPagerEffect.adapter as? SearchEffectBottomSheetPagerAdapter)
        // Each tab's tag holds its category name, set in the mediator below. With tabs [Trend,
        // Funny], the emission [Trend, Funny] returns early and keeps the current pages, while
        // [Funny, Trend] rebuilds them.
        if (current != null && binding.tabTitle.tabCount == categories.size &&
            (0 until binding.tabTitle.tabCount).all { binding.tabTitle.getTabAt(it)?.tag == categories[it].name }
        ) return
        // Detaching removes the old mediator's listeners and tabs, so only the new mediator drives
        // tabTitle.
        mediator?.detach()
        binding.viewPagerEffect.adapter = SearchEffectBottomSheetPagerAdapter(this, categories)
        mediator = TabLayoutMediator(binding.tabTitle, binding.viewPagerEffect) { tab, position ->
            tab.tag = categories[position].name
            tab.setCustomView(R.layout.tab_layout_item)
            tab.customView?.findViewById<TextView>(R.id.tab_layout_text)?.apply {
                text = categories[position].name
                binding.tabTitle.colorTextDefault?.let { setTextColor(it) }
                binding.tabTitle.backgroundDefaultDrawRes?.let { setBackgroundResource(it) }
            }
        }.also { it.attach() }
    }

    // Cancel leaves the sheet from the normal state; from searching or a tag's results it goes
    // back to the normal state.
    fun handlerClickCancel() {
        // From Normal, cancel closes the sheet and leaves all state as it is.
        if (viewModel.uiState.value == UiState.Normal) {
            navigateUp(R.id.searchEffectBottomSheet)
            return
        }
        binding.edtSearch.hideKeyboardWithoutClearFocus()
        // Clearing the text runs afterTextChanged, which already sets Init. The explicit Init
        // below holds even if the field was already empty.
        binding.edtSearch.text?.clear()
        binding.edtSearch.clearFocus()
        viewModel.updateSearchingState(SearchingState.Init)
        viewModel.updateUiState(UiState.Normal)
    }

    private fun showKeyboard() {
        // If the system service is not an InputMethodManager, the safe cast yields null and no
        // keyboard is shown.
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
    }
}
