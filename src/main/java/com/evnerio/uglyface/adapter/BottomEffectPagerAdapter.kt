/*
 * Supplies a ViewPager2 with one ChildBottomEffectFragment per category, built from the page index
 * and that category's name; the page count follows the list given at construction.
 */
package com.evnerio.uglyface.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.ui.effect.bottom_effect.ChildBottomEffectFragment

class BottomEffectPagerAdapter(
    fragment: Fragment,
    private val categories: List<Category>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        return ChildBottomEffectFragment.newInstance(position, categories[position].name)
    }
}
