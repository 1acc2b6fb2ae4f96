/*
 * Supplies ViewPager2 with two collection pages: position 0 builds a video collection fragment and
 * position 1 a photo one. Any other position also falls back to video, but getItemCount limits the
 * pager to positions 0 and 1.
 */
package com.evnerio.uglyface.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnerio.uglyface.ui.collection.child.ChildCollectionFragment
import com.evnerio.uglyface.utils.FileUtils

class CollectionPagerAdapter(parentFragment: Fragment) :
    FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> ChildCollectionFragment.newInstance(FileUtils.CollectionType.Video)
            1 -> ChildCollectionFragment.newInstance(FileUtils.CollectionType.Photo)
            else -> ChildCollectionFragment.newInstance(FileUtils.CollectionType.Video)
        }
    }

    override fun getItemCount(): Int {
        // Must stay in step with the positions handled in createFragment.
        return 2
    }

}
