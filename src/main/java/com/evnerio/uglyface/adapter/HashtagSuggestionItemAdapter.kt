/*
 * Shows hashtag suggestion strings as list rows, inflating the item_hash_tag_suggestion_1
 * data-binding layout for each row. The base adapter gets the inflater and layout id through its
 * constructor, and the lifecycle owner passed in here is returned to it when it asks.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.evnerio.uglyface.R
import com.evnerio.uglyface.databinding.ItemHashTagSuggestion1Binding

class HashtagSuggestionItemAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<String>(inflater, R.layout.item_hash_tag_suggestion_1) {
    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, resLayout, parent, false)
        // The cast holds only while resLayout is the suggestion layout given to the base
        // constructor; any other layout would throw ClassCastException here.
        return ItemHashTagSuggestionViewHolder(binding as ItemHashTagSuggestion1Binding)
    }


    class ItemHashTagSuggestionViewHolder(dataBinding: ItemHashTagSuggestion1Binding) :
        ViewHolderBase(dataBinding)

    interface IHashtagSuggestionItemListener  : ListItemListener {
        fun onClickItem(item: String, itemPosition: Int)
    }
}
