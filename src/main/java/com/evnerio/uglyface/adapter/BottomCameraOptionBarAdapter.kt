/*
 * Tracks the chosen camera capture option through a shared LiveData that holds a stack of
 * EffectCameraState. It hands that LiveData to each row's data binding, so rows render selection
 * themselves. The owner assigns listSelected before rows bind. selectCameraOption then replaces
 * the stack when a state not already present is chosen.
 */
package com.evnerio.uglyface.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.baseandroid.baselibrary.utils.extension.stackOf
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.EffectCameraState
import com.evnerio.uglyface.databinding.ItemCameraCaptureOptionBinding
import java.util.Stack

class BottomCameraOptionBarAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner
): BaseAdapter<EffectCameraState>(inflater, R.layout.item_camera_capture_option){
    /**
     * Null until the owner sets it; rows bound while it is null receive null.
     */
    var listSelected: MutableLiveData<Stack<EffectCameraState>>? = null

    class ItemCameraCaptureOptionViewHolder(
        val dataBinding: ItemCameraCaptureOptionBinding
    ) : ViewHolderBase(dataBinding) {

    }

    interface IListenerSelectCameraOption : ListItemListener {
        fun onClickCameraOption(
            effectCameraUiState: EffectCameraState,
            itemPosition: Int
        )
    }

    fun selectCameraOption(
        effectCameraUiState: EffectCameraState,
        onSelect: () -> Unit = {}
    ) {
        // Stack.search returns a 1-based position or -1; with no LiveData or no value it searches
        // an empty stack, so the result is -1.
        val exist = (listSelected?.value ?: Stack()).search(effectCameraUiState)

        // Example: if the value holds state A, selecting A finds it and does nothing; selecting B
        // gives -1, replaces the whole value and calls onSelect. With listSelected null the
        // assignment is skipped but onSelect still runs.
        if (exist == -1) {
            listSelected?.value = stackOf(effectCameraUiState)
            onSelect.invoke()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        // The cast holds because resLayout is item_camera_capture_option.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            resLayout,
            parent,
            false
        ) as ItemCameraCaptureOptionBinding

        return ItemCameraCaptureOptionViewHolder(binding)
    }

    override fun onConfigViewHolder(
        item: EffectCameraState?,
        holder: ViewHolderBase,
        adapterPosition: Int
    ) {
        if (holder is ItemCameraCaptureOptionViewHolder) {
            // The item itself is not bound here; rows read selection only from this shared
            // LiveData.
            holder.dataBinding.listSelected = listSelected
        }
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }
}
