/*
 * Binds collection media rows and keeps a shared selection held as a Stack inside MutableLiveData.
 * Each row binding receives the shared UI state flow and the selection holder, and the layout
 * reads both. selectItem toggles one item in and out of that selection and re-sets the LiveData
 * value so observers see the change. Both shared fields are assigned from outside and may be null,
 * in which case the bindings get null and selection does nothing.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.evnerio.uglyface.BR
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.MyMedia
import com.evnerio.uglyface.databinding.ItemCollectionBinding
import com.evnerio.uglyface.viewmodel.CollectionViewModel
import java.util.Stack
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class CollectionItemAdapter(inflater: LayoutInflater, private val lifecycleOwner: LifecycleOwner) :
    BaseAdapter<MyMedia>(inflater, R.layout.item_collection) {
    var uiState: MutableStateFlow<CollectionViewModel.UiState>? = null
    var listSelected: MutableLiveData<Stack<MyMedia>>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding = DataBindingUtil.inflate<ItemCollectionBinding>(inflater, resLayout, parent, false)
        return ItemCollectionViewHolder(binding)
    }

    /**
     * Toggles membership by equals: an absent item is pushed and onSelect runs, a present one is
     * removed. For example, with [a, b] and c selected, the stack becomes [a, b, c]; selecting b
     * again gives [a, c]. Nothing happens if the holder or its value is null.
     */
    fun selectItem(myMedia: MyMedia, onSelect :() -> Unit = {}){
        listSelected?.let {
            if (it.value != null){
                val listDes = it.value!!
                Timber.e("selectItem ${listDes.size}")
                // Stack.search returns a 1-based distance from the top, or -1 when the item is
                // absent.
                val searchIndex = listDes.search(myMedia)
                if (searchIndex == -1) {
                    Timber.e("selectItem search = -1")
                    listDes.add(myMedia)
                    // The same Stack instance is set again; assigning the value is what notifies
                    // observers after the in-place change.
                    listSelected?.value= listDes
                    onSelect.invoke()
                }else{
                    listDes.remove(myMedia)
                    listSelected?.value= listDes
                }
            }
        }
    }

    interface ICollectionItemAdapter : ListItemListener {
        fun onClickItem(item: MyMedia, itemPosition: Int)
        fun onClickMoreItem(view: View, item: MyMedia, itemPosition: Int)
        fun onLongClickItem(item: MyMedia, itemPosition: Int): Boolean
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    override fun onConfigViewHolder(
        item: MyMedia?,
        holder: ViewHolderBase,
        adapterPosition: Int
    ) {
        super.onConfigViewHolder(item, holder, adapterPosition)
        // The shared state goes only to holders created by this adapter's onCreateViewHolder.
        if (holder is ItemCollectionViewHolder) {
            // Binding variable ids from the generated BR class
            holder.binding.setVariable(BR.uiState, uiState)
            holder.binding.setVariable(BR.listSelected, listSelected)
        }
    }
    class ItemCollectionViewHolder(dataBinding: ItemCollectionBinding) : ViewHolderBase(dataBinding)
}
