/*
 * Shows PreviewHashtag items as list rows inflated from the item_hash_tag data-binding layout. The
 * base adapter takes the inflater and layout id, and this class returns the lifecycle owner it was
 * given whenever the base requests one.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.PreviewHashtag
import com.evnerio.uglyface.databinding.ItemHashTagBinding

class PreviewHashtagItemAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<PreviewHashtag>(inflater, R.layout.item_hash_tag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, resLayout, parent, false)
        // The cast is valid only while resLayout is item_hash_tag, the layout passed to the base
        // constructor; any other layout throws ClassCastException.
        return ItemPreviewHashtagViewHolder(binding as ItemHashTagBinding)
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    class ItemPreviewHashtagViewHolder(dataBinding: ItemHashTagBinding) :
        ViewHolderBase(dataBinding)

    interface IPreviewHashtagItemAdapter : ListItemListener {
        fun onClickItem(item: String, itemPosition: Int)
    }
}
