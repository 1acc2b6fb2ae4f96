/*
 * Lays out effect rows at a fixed width and loads each effect's thumbnail with Glide, showing an
 * animated loading icon until the image arrives. A per-holder MutableLiveData flag links the two
 * parts. It is reset to false on each bind and set by the Glide listener on success or failure. An
 * observer on the adapter's lifecycle owner then switches the loading icon's visibility and
 * animation from it. The effect named "more" loads a local drawable instead of a remote URL.
 */
package com.evnerio.uglyface.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.baseandroid.baselibrary.adapter.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.databinding.ItemMainBottomEffectBinding
import com.evnerio.uglyface.utils.contentUrl
import timber.log.Timber

class EffectItemAdapter(
    inflater: LayoutInflater,
    private val lifecycleOwner: LifecycleOwner,
    private val itemWidth: Int
) : BaseAdapter<Effect>(inflater, R.layout.item_main_bottom_effect) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding = DataBindingUtil.inflate<ItemMainBottomEffectBinding>(LayoutInflater.from(parent.context), resLayout, parent, false)
        val layoutParams = binding.root.layoutParams
        // Every row takes the width given at construction, and its height follows its content.
        layoutParams.width = itemWidth
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        Timber.tag("EffectAdapter").e("itemWidth: $itemWidth")
        return ItemEffectViewHolder(binding)
    }

    class ItemEffectViewHolder(dataBinding: ItemMainBottomEffectBinding) : ViewHolderBase(dataBinding) {
        /**
         * True only after Glide has delivered this holder's image; the observer in
         * onConfigViewHolder drives the loading icon from it.
         */
        var isLoadImage : MutableLiveData<Boolean> = MutableLiveData(false)
    }

    override fun onConfigViewHolder(item: Effect?, holder: ViewHolderBase, adapterPosition: Int) {
        super.onConfigViewHolder(item, holder, adapterPosition)
        val name = item?.name
        // The path is built from the effect name; a null item puts the text "null" into it.
        val source = contentUrl("https://assets.example/effect/${name}/thumbnail.png")
        val imgEffect = holder.binding.root.findViewById<ShapeableImageView>(R.id.imgEffect)
        val imgLoading = holder.binding.root.findViewById<AppCompatImageView>(R.id.iv_loading)
        // Reset before loading so a recycled holder that had finished an earlier image shows the
        // loading icon again.
        if (holder is ItemEffectViewHolder) holder.isLoadImage.value = false
        Glide.with(imgEffect.context)
            .load(if (name == "more") R.drawable.ic_effect_none else source)
            .override(imgEffect.width, imgEffect.height)
            .error(R.color.white)
            .placeholder(R.color.white)
            .addListener(object : RequestListener<Drawable>{
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    if (holder is ItemEffectViewHolder){
                        // On failure the flag stays false, so the loading icon keeps animating
                        // while the white error color is shown.
                        holder.isLoadImage.value= false
                    }
                    Timber.e("onLoadFailed")
                    // Returning false lets Glide go on to apply the error drawable to the target
                    // itself.
                    return false
                }
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    if (holder is ItemEffectViewHolder){
                        holder.isLoadImage.value= true
                    }
                    Timber.e("onResourceReady")
                    // Returning false lets Glide set the loaded drawable on imgEffect as usual.
                    return false
                }

            })
            .into(imgEffect)

        if (holder is ItemEffectViewHolder){
            // Clears observers from earlier binds of this holder; without it, each rebind would
            // stack another observer on the same flag, each holding an older imgLoading reference.
            holder.isLoadImage.removeObservers(lifecycleOwner)
            // LiveData delivers the current value once the owner is active, so the icon state is
            // applied right after binding as well as on later changes.
            holder.isLoadImage.observe(lifecycleOwner){b ->
                if (b){
                    Timber.e("imgLoading INVISIBLE")
                    imgLoading.visibility = View.INVISIBLE
                    imgLoading.clearAnimation()
                }else{
                    //Load Animation Loading
                    Timber.e("imgLoading INVISIBLE")
                    imgLoading.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(imgLoading.context, R.anim.anim_loading)
                    imgLoading.startAnimation(animation)
                }
            }
        }
    }

    override fun getDefineLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    override fun onViewAttachedToWindow(holder: ViewHolderBase) {
        super.onViewAttachedToWindow(holder)
    }

    interface IEffectItemAdapter : ListItemListener {
        fun onClickItem(effect: Effect, itemPosition: Int)
        fun onLongClickItem(effect: Effect, itemPosition: Int): Boolean
    }
}
