/*
 * Shows hashtag strings as list rows built from the item_none_key_word_hash_tags data-binding
 * layout. The inflater and layout id go to the base adapter, and this class returns the lifecycle
 * owner passed at construction when the base asks for one.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.evnerio.uglyface.R
import com.evnerio.uglyface.databinding.ItemNoneKeyWordHashTagsBinding

class NoneKeywordHashtagsAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<String>(inflater, R.layout.item_none_key_word_hash_tags) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, resLayout, parent, false)
        // This cast works only because resLayout is the layout id passed to the base; a different
        // layout would fail with ClassCastException.
        return ItemNoneKeywordHashTagsViewHolder(binding as ItemNoneKeyWordHashTagsBinding)
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    class ItemNoneKeywordHashTagsViewHolder(dataBinding: ItemNoneKeyWordHashTagsBinding) :
        ViewHolderBase(dataBinding)

    interface INoneKeywordHashTagAdapter : ListItemListener {
        fun onClickItem(item: String, itemPosition: Int)
    }
}
