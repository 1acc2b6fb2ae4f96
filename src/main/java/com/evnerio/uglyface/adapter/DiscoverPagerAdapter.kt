/*
 * Creates one ViewPager2 page per category in list order. Each page fragment gets its position and
 * the category name, and a null name is sent as an empty string.
 */
package com.evnerio.uglyface.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.ui.discover.child.ChildDiscoverFragment

class DiscoverPagerAdapter(
    fragment: Fragment,
    private val categories: List<Category>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): Fragment {
        return ChildDiscoverFragment.newInstance(position, categories[position].name ?: "")
    }
}
