// Stands in for the unavailable base library com.baseandroid.baselibrary (adapter.BaseAdapter).
package com.baseandroid.baselibrary.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** A list bound row by row through data binding: each row's binding gets `item`, `itemPosition` and `listener`. */
abstract class BaseAdapter<T>(protected val inflater: LayoutInflater, protected val resLayout: Int) :
    RecyclerView.Adapter<BaseAdapter.ViewHolderBase>() {

    private var items: List<T>? = null
    private var itemListener: ListItemListener? = null

    val data: List<T>?
        get() = items

    abstract fun getDefineLifecycleOwner(): LifecycleOwner

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<T>?) {
        items = data
        notifyDataSetChanged()
    }

    fun setListener(listener: ListItemListener) {
        itemListener = listener
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase =
        ViewHolderBase(DataBindingUtil.inflate(inflater, resLayout, parent, false))

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val item = items?.getOrNull(position)
        // The row variables are set here, so a subclass's onConfigViewHolder adds to them with or without super.
        holder.binding.setVariable(BR_ITEM, item)
        holder.binding.setVariable(BR_ITEM_POSITION, position)
        holder.binding.setVariable(BR_LISTENER, itemListener)
        holder.binding.lifecycleOwner = getDefineLifecycleOwner()
        onConfigViewHolder(item, holder, position)
        holder.binding.executePendingBindings()
    }

    /** Binds what a row needs beyond item, itemPosition and listener. */
    open fun onConfigViewHolder(item: T?, holder: ViewHolderBase, adapterPosition: Int) {}

    open class ViewHolderBase(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** The row listener that the layouts' `listener` variable holds. */
    interface ListItemListener

    private companion object {
        // The app's BR ids (DataBinderMapperImpl.InnerBrLookup) of the row variables.
        const val BR_ITEM = 3
        const val BR_ITEM_POSITION = 4
        const val BR_LISTENER = 6
    }
}
