/*
 * Binds effect rows to shared selection state and marks each row's favorite icon by checking the
 * effect's name against a favorites LiveData. The owner sets currentSelectedEffect,
 * favoriteEffects and isSelectedMoreEffect before rows bind. Each bind pushes the two selection
 * holders into the row's binding and swaps the holder's favorites observer, so a recycled row
 * reacts only for the item it now shows. Observers live on lifecycleOwner, which also backs
 * getDefineLifecycleOwner.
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
import com.evnerio.uglyface.databinding.ItemChildBottomEffectBinding
import kotlinx.coroutines.flow.MutableStateFlow

class ChildBottomEffectAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<Effect>(inflater, R.layout.item_child_bottom_effect) {
    var currentSelectedEffect: MutableLiveData<Effect>? = null
    var favoriteEffects: LiveData<List<Effect>>? = null
    /**
     * All three are null until the owner assigns them; rows bound earlier get null bindings and no
     * favorites observer.
     */
    var isSelectedMoreEffect: MutableStateFlow<Boolean>? = null


    class ItemChildBottomEffectViewHolder(
        dataBinding: ItemChildBottomEffectBinding
    ) : BaseAdapter.ViewHolderBase(dataBinding) {
        /**
         * Kept so the next bind of this holder can detach it from favoriteEffects.
         */
        var favoriteObserver: Observer<List<Effect>>? = null
    }

    interface IChildBottomEffectListener : BaseAdapter.ListItemListener {
        fun onClickItem(effect: Effect, itemPosition: Int)
        fun onClickFavorite(effect: Effect, itemPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        // Inflates with the parent's context rather than the constructor inflater.
        val binding = DataBindingUtil.inflate<ItemChildBottomEffectBinding>(
            LayoutInflater.from(parent.context),
            resLayout,
            parent,
            false
        )

        return ItemChildBottomEffectViewHolder(binding)
    }

    override fun onConfigViewHolder(item: Effect?, holder: ViewHolderBase, adapterPosition: Int) {
        // The base binding runs first; the variables below are then set on top of it.
        super.onConfigViewHolder(item, holder, adapterPosition)
        // Generated binding variable ids for the selected effect and the "more effects" state
        holder.binding.setVariable(BR.selectedEffect, currentSelectedEffect)
        holder.binding.setVariable(BR.isSelectedMoreEffect, isSelectedMoreEffect)
        if (holder is ItemChildBottomEffectViewHolder && holder.binding is ItemChildBottomEffectBinding) {
            // Replaces this holder's previous observer with one capturing this item and
            // holder. If favoriteEffects is null, the icon is left as inflated.
            holder.favoriteObserver?.let { favoriteEffects?.removeObserver(it) }
            // If the old observer were left attached, it would still write this holder's icon
            // using the previous item. LiveData delivers its current value to a new observer once
            // lifecycleOwner is started, so a loaded list sets the icon right after binding.
            holder.favoriteObserver = Observer<List<Effect>> {
                it?.let {
                    // Matching is by name only, so effects sharing a name share favorite state.
                    // For example, favorites named A and B turn a row for B on and a row for C
                    // off.
                    val nameEffects = it.map { eff ->
                        eff.name
                    }
                    // A null item leaves the icon unchanged.
                    item?.let { effect: Effect ->
                        if (nameEffects.contains(effect.name)) {
                            (holder.binding as ItemChildBottomEffectBinding).ivFavorite.setImageResource(
                                R.drawable.ic_favorite_on
                            )
                        } else {
                            (holder.binding as ItemChildBottomEffectBinding).ivFavorite.setImageResource(
                                R.drawable.ic_favorite_off
                            )
                        }
                    }
                }
            }.also { favoriteEffects?.observe(lifecycleOwner, it) }
        }
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

}
