/*
 * Shows effects in a search bottom sheet list through data binding. Each row gets the shared
 * selected-effect and more-effect holders, and its favorite icon is set from a shared favorites
 * list. The three shared holders are assigned from outside after construction, so rows bound
 * before that get null. Each view holder keeps its own favorites observer and the source it
 * observes, so a rebind can detach the old observer before attaching a new one tied to the
 * adapter's lifecycle owner.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.evnerio.uglyface.BR
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.databinding.ItemSearchEffectBottomSheetBinding
import kotlinx.coroutines.flow.MutableStateFlow

class ChildSearchEffectBottomSheetAdapter(
    inflater: LayoutInflater, private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<Effect>(inflater, R.layout.item_search_effect_bottom_sheet) {

    /**
     * Shared by every row and passed into each binding as is, so all rows observe the same
     * selected-effect holder.
     */
    var currentSelectedEffect: MutableLiveData<Effect>? = null
    var favoriteEffects: LiveData<List<Effect>>? = null
    var isSelectedMoreEffect: MutableStateFlow<Boolean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding = DataBindingUtil.inflate<ItemSearchEffectBottomSheetBinding>(
            LayoutInflater.from(parent.context),
            resLayout,
            parent,
            false
        )

        return ItemSearchEffectBottomSheetViewHolder(binding)
    }

    override fun onConfigViewHolder(
        item: Effect?,
        holder: ViewHolderBase,
        adapterPosition: Int
    ) {
        super.onConfigViewHolder(item, holder, adapterPosition)
        // Binding variable ids from the generated BR class
        holder.binding.setVariable(BR.selectedEffect, currentSelectedEffect)
        holder.binding.setVariable(BR.isSelectedMoreEffect, isSelectedMoreEffect)
        if (holder is ItemSearchEffectBottomSheetViewHolder && holder.binding is ItemSearchEffectBottomSheetBinding) {
            // Detaches the observer from this holder's previous bind first. Without this, a
            // recycled row would keep an observer for its old item and could switch the icon to
            // that item's favorite state.
            holder.favoriteObserver?.let { holder.favoriteSource?.removeObserver(it) }
            holder.favoriteSource = favoriteEffects
            val favoriteObserver = Observer<List<Effect>> { effects ->
                effects?.let {
                    val names = it.map { effect ->
                        effect.name
                    }
                    // Favorites match by name, not by object: with favorites named A and B, an
                    // item named B gets ic_favorite_on. A null item leaves the icon unchanged.
                    if (item == null) return@let
                    if (names.contains(item.name)) {
                        (holder.binding as ItemSearchEffectBottomSheetBinding).ivFavorite.setImageResource(R.drawable.ic_favorite_on)
                    } else {
                        (holder.binding as ItemSearchEffectBottomSheetBinding).ivFavorite.setImageResource(R.drawable.ic_favorite_off)
                    }
                }
            }
            holder.favoriteObserver = favoriteObserver
            // When favoriteEffects is null nothing is observed, but favoriteSource is still reset
            // to null, so the next bind has nothing to remove.
            favoriteEffects?.observe(lifecycleOwner, favoriteObserver)
        }
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    interface IChildSearchEffectBottomSheetAdapter : ListItemListener {
        fun onClickItem(effect: Effect, itemPosition: Int)
        fun onClickFavorite(effect: Effect, itemPosition: Int)
    }

    /**
     * Remembers which observer was registered on which LiveData, so the next bind removes exactly
     * that registration.
     */
    class ItemSearchEffectBottomSheetViewHolder(dataBinding: ItemSearchEffectBottomSheetBinding) :
        ViewHolderBase(dataBinding) {
        var favoriteObserver: Observer<List<Effect>>? = null
        var favoriteSource: LiveData<List<Effect>>? = null
    }
}
