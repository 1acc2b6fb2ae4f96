/*
 * Lists search-result effects, binding each row to shared selection and multi-select holders and
 * keeping its favourite icon in step with a favourites LiveData. The caller assigns the three
 * nullable fields, and every bind reads them; if one is left null, the row binds null or skips
 * observing. Each holder records the observer and source it registered, so a rebind can detach
 * them first.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.evnerio.uglyface.BR
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.databinding.ItemResultSearchEffectByTagBottomSheetBinding
import kotlinx.coroutines.flow.MutableStateFlow

class SearchEffectResultByTagAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<Effect>(inflater, R.layout.item_result_search_effect_by_tag_bottom_sheet) {

    var favoriteEffects: LiveData<List<Effect>>? = null
    var currentSelectedEffect: MutableLiveData<Effect>? = null
    var isSelectedMoreEffect: MutableStateFlow<Boolean>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), resLayout, parent, false)
        return ItemResultSearchEffectBottomSheetViewHolder(binding as ItemResultSearchEffectByTagBottomSheetBinding)
    }

    override fun onConfigViewHolder(item: Effect?, holder: ViewHolderBase, adapterPosition: Int) {
        super.onConfigViewHolder(item, holder, adapterPosition)
        // Binding variables for the current selection and the multi-select state
        holder.binding.setVariable(BR.selectedEffect, currentSelectedEffect)
        holder.binding.setVariable(BR.isSelectedMoreEffect, isSelectedMoreEffect)
        if (holder is ItemResultSearchEffectBottomSheetViewHolder
            && holder.binding is ItemResultSearchEffectByTagBottomSheetBinding
        ) {
            val binding = holder.binding as ItemResultSearchEffectByTagBottomSheetBinding
            // Without this removal, a recycled holder keeps stale observers that paint an earlier
            // item's favourite state onto this row.
            holder.favoriteObserver?.let { holder.favoriteSource?.removeObserver(it) }
            val observer = Observer<List<Effect>> {
                if (it != null) {
                    val listFavoriteName = it.map { it.name }
                    // A null item leaves the icon unchanged.
                    if (item == null) return@Observer
                    // Matching is by name: with favourites named A and B, item B shows
                    // ic_favorite_on and item C shows ic_favorite_off.
                    if (item.name in listFavoriteName) {
                        binding.ivFavorite.setImageResource(R.drawable.ic_favorite_on)
                    } else {
                        binding.ivFavorite.setImageResource(R.drawable.ic_favorite_off)
                    }
                }
            }
            holder.favoriteObserver = observer
            // The observed source is stored here rather than read from favoriteEffects later, so
            // removal still reaches the right LiveData after that field is reassigned.
            holder.favoriteSource = favoriteEffects
            // If the LiveData already holds a value, it is delivered once the owner is active, so
            // the icon is set without waiting for a change.
            favoriteEffects?.observe(lifecycleOwner, observer)
        }
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    class ItemResultSearchEffectBottomSheetViewHolder(dataBinding: ItemResultSearchEffectByTagBottomSheetBinding) :
        ViewHolderBase(dataBinding) {
        var favoriteObserver: Observer<List<Effect>>? = null
        var favoriteSource: LiveData<List<Effect>>? = null
    }

    interface IResultSearchEffectBottomSheetListener : ListItemListener {
        fun onClickItem(effect: Effect, itemPosition: Int)
        fun onClickFavorite(effect: Effect, itemPosition: Int)
    }
}
