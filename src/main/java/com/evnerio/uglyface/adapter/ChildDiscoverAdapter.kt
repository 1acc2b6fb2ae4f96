/*
 * Binds discover rows and shows each row's favorite icon by checking whether its shortVideo
 * appears in a favorites LiveData. On every bind the holder's previous observer is detached and a
 * fresh one, capturing the current item and holder, is registered on lifecycleOwner. Recycled rows
 * therefore follow only what they now display. Unlike the effect rows, no selection state is
 * passed to the binding.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.Discover
import com.evnerio.uglyface.databinding.ItemChildDiscoverBinding

class ChildDiscoverAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner
): BaseAdapter<Discover>(inflater, R.layout.item_child_discover) {
    /**
     * Null until the owner sets it; rows bound before then get no observer.
     */
    var favoriteDiscovers: LiveData<List<Discover>>? = null

    class ItemChildDiscoverViewHolder(
        dataBinding: ItemChildDiscoverBinding
    ): BaseAdapter.ViewHolderBase(dataBinding){
        /**
         * Stored so the following bind of this holder can unregister it.
         */
        var favoriteObserver: Observer<List<Discover>>? = null
    }

    interface IChildDiscoverAdapter: BaseAdapter.ListItemListener{
        fun onClickItem(discover: Discover, itemPosition: Int)
        fun onClickFavorite(discover: Discover, itemPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding =
            DataBindingUtil.inflate<ItemChildDiscoverBinding>(inflater, resLayout, parent, false)

        return ItemChildDiscoverViewHolder(binding)
    }

    override fun onConfigViewHolder(
        item: Discover?,
        holder: ViewHolderBase,
        adapterPosition: Int
    ) {
        // The base binding runs before the favorite observer is attached.
        super.onConfigViewHolder(item, holder, adapterPosition)
        if (holder is ItemChildDiscoverViewHolder && holder.binding is ItemChildDiscoverBinding) {
            // Each bind replaces the holder's observer on lifecycleOwner, capturing this item and
            // holder. A null favoriteDiscovers leaves the icon as inflated.
            holder.favoriteObserver?.let { favoriteDiscovers?.removeObserver(it) }
            val observer = Observer<List<Discover>> {
                it?.let {
                    // Matching uses shortVideo, not identity. Favorites with videos x and y turn
                    // the icon on for a row whose shortVideo is y and off for one with z; two
                    // items sharing a video share the state.
                    val urlVideos = it.map { dis ->
                        dis.shortVideo
                    }
                    // A null item leaves the icon untouched.
                    item?.let { disc: Discover ->
                        if (urlVideos.contains(disc.shortVideo)){
                            (holder.binding as ItemChildDiscoverBinding).ivFavorite.setImageResource(
                                R.drawable.ic_discover_favourite_on
                            )
                        } else {
                            (holder.binding as ItemChildDiscoverBinding).ivFavorite.setImageResource(
                                R.drawable.ic_discover_favourite_off
                            )
                        }
                    }
                }
            }
            holder.favoriteObserver = observer
            // LiveData sends its current value to a new observer once the owner is started, so an
            // already loaded list sets the icon right after binding.
            favoriteDiscovers?.observe(lifecycleOwner, observer)
        }
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

}
