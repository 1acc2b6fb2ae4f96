/*
 * Backs a ViewPager2 with one ChildSearchEffectBottomSheetFragment per category. The list is fixed
 * at construction, so the page count is its size, and each page receives its position and its
 * category's name.
 */
package com.evnerio.uglyface.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.ui.search.child.ChildSearchEffectBottomSheetFragment

class SearchEffectBottomSheetPagerAdapter(fragment: Fragment, private val categories: List<Category>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): Fragment {
        return ChildSearchEffectBottomSheetFragment.newInstance(position, categories[position].name)
    }
}
