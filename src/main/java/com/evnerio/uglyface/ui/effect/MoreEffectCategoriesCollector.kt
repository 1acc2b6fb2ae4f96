package com.evnerio.uglyface.ui.effect

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.BottomEffectPagerAdapter
import com.evnerio.uglyface.data.model.Category
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

/**
 * The "more effects" panel's tabs and pages: one ChildBottomEffectFragment per effect category
 * plus "Favorite", rebuilt whenever the categories change.
 */
class MoreEffectCategoriesCollector(private val fragment: EffectFragment) {
    private var mediator: TabLayoutMediator? = null
    /** Starts collecting for the view's lifetime, unless the panel already has its pages. */
    fun start() {
        if (fragment.binding.includeMoreEffect.viewpagerEffect.adapter != null) return
        fragment.viewLifecycleOwner.lifecycleScope.launch { collect() }
    }

    suspend fun collect() {
        // Suspends while bottomEffectCategories emits, so it needs its own coroutine.
        fragment.mainViewModel.bottomEffectCategories.collect { categories ->
            if (categories.isEmpty()) return@collect
            fragment.viewModel.setupCategoryInMoreEffects(categories)
            setupCategoryInMoreEffects(fragment.viewModel.sortedCategoryMoreEffects)
        }
    }

    private fun setupCategoryInMoreEffects(categories: List<Category>) {
        val tabTitle = fragment.binding.includeMoreEffect.tabTitle
        val viewpagerEffect = fragment.binding.includeMoreEffect.viewpagerEffect
        mediator?.detach()
        viewpagerEffect.adapter = BottomEffectPagerAdapter(fragment, categories)
        mediator = TabLayoutMediator(tabTitle, viewpagerEffect) { tab, position ->
            tab.setCustomView(R.layout.tab_layout_item)
            tab.customView?.findViewById<TextView>(R.id.tab_layout_text)?.apply {
                text = categories[position].name
                tabTitle.colorTextDefault?.let { setTextColor(it) }
                tabTitle.backgroundDefaultDrawRes?.let { setBackgroundResource(it) }
            }
        }.also { it.attach() }
    }
}
