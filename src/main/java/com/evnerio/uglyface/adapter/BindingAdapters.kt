/*
 * Data-binding adapters for the camera, effect, preview and collection screens, plus the loading
 * of one native ad per ad view. Each adapter is called by generated binding code whenever its
 * bound attribute changes, and it writes straight onto the view: margins, constraints,
 * backgrounds, images loaded through Glide, seek bar state or text. The time helpers turn
 * milliseconds into zero-padded seconds for the text adapters. Native ads are kept in a weak map
 * keyed by view, so a new ad for a view replaces and destroys the old one.
 */
package com.evnerio.uglyface.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.imageview.ShapeableImageView
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.MyMedia
import com.evnerio.uglyface.data.model.MyVideo
import com.evnerio.uglyface.utils.contentUrl
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import timber.log.Timber

@BindingAdapter(value = ["changeBorderEffect", "changeBorderSelectedEffect", "isSelectedMoreEffect"])
fun View.changeBorderSelectedEffect(item: Effect?, selectedEffect: Effect?, isSelectedMoreEffect: Boolean?) {
    Timber.e("itemNameXX : ${item?.name} ?= ${selectedEffect?.name}")
    // If either effect is null, the view is left exactly as it was.
    if (item != null && selectedEffect != null) {
        // Only an explicit false counts here, so a null flag gives the unselected style even when
        // the names match. For example, names "a" and "a" with a flag of true or null fall to the
        // 3sdp unselected branch.
        if (item.name == selectedEffect.name && isSelectedMoreEffect == false) {
            // The selected item gets a smaller margin (1sdp against 3sdp), so its highlighted
            // background spreads wider within the same slot.
            val margins = this.resources.getDimension(com.intuit.sdp.R.dimen._1sdp).toInt()
            val p = this.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(margins, margins, margins, margins)
            this.setBackgroundResource(R.drawable.bg_item_bottom_effect_selected)
            return
        } else {
            val margins = this.resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
            val p = this.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(margins, margins, margins, margins)
            this.setBackgroundResource(R.drawable.bg_item_bottom_effect_unselected)
            return
        }
    }
}

@BindingAdapter("changeTimer")
fun ImageView.changeTimer(time: Int) {
    // Only 3, 5 and 10 have their own icons; any other value, such as 0, shows the plain timer
    // icon.
    when (time) {
        3 -> this.setImageResource(R.drawable.ic_camera_timer_3)
        5 -> this.setImageResource(R.drawable.ic_camera_timer_5)
        10 -> this.setImageResource(R.drawable.ic_camera_timer_10)
        else -> this.setImageResource(R.drawable.ic_camera_timer)
    }
}

@BindingAdapter("enableCorner")
fun ShapeableImageView.enableCorner(isCorner: Boolean?) {
    // A null flag is treated as false, which gives square corners.
    val cornerSize = if (isCorner == true) {
        this.resources.getDimension(com.intuit.sdp.R.dimen._8sdp)
    } else {
        0f
    }
    // The shape model is rebuilt from the current one, so only the corner sizes change and its
    // other settings are kept.
    shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(cornerSize)
            .build()
}

@BindingAdapter("connectViewPreviewResult")
fun View.connectViewPreviewResult(isExpanded: Boolean?) {
    // Views whose parent is not a ConstraintLayout are left untouched, because the cast below
    // needs ConstraintLayout params.
    if (parent is ConstraintLayout) {
        val params = this.layoutParams as ConstraintLayout.LayoutParams
        // When expanded, the view is pinned to the parent's top, start and end with no bottom
        // constraint, so its own height decides where it ends.
        if (isExpanded == true) {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            // When collapsed, the view's bottom is aligned with the bottom of fr_gradient.
            params.bottomToBottom = R.id.fr_gradient
        }

        // Reassigning the params is what makes the changed constraints take effect through a new
        // layout pass.
        this.layoutParams = params
    }
}

@BindingAdapter("connectViewBottomEffect")
fun View.connectViewBottomEffect(isExpanded: Boolean?) {
    if (parent is ConstraintLayout) {
        val params = this.layoutParams as ConstraintLayout.LayoutParams
        if (isExpanded == true) {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            // When expanded, the view's bottom sits on top of the effect panel cl_bottom_effect.
            params.bottomToTop = R.id.cl_bottom_effect
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            // When collapsed, the bottom anchors to space_bottom instead.
            params.bottomToTop = R.id.space_bottom
        }

        this.layoutParams = params
    }
}

@BindingAdapter("setImageDiscover")
fun ImageView.setImageDiscover(imageName: String) {
    val urlPreviewImage = contentUrl("https://cdn.example/short/$imageName")
    Glide.with(this)
        .load(urlPreviewImage)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                // Animated WebP images loop forever
                if (resource is WebpDrawable) {
                    resource.setLoopCount(-1)
                }
                // Returning false lets Glide put the drawable into the ImageView as usual.
                return false
            }
        })
        .into(this)
}

@BindingAdapter("setThumbPreviewResult")
fun AppCompatSeekBar.setThumbPreviewResult(isExpanded: Boolean?) {
    if (isExpanded == true) {
        this.isEnabled = true
        // SRC_IN tints the thumb's whole shape with the mindaro colour while the bar is enabled.
        this.thumb.colorFilter = PorterDuffColorFilter(this.resources.getColor(R.color.mindaro, null), PorterDuff.Mode.SRC_IN)
    } else {
        this.isEnabled = false
        // Colour 0 is fully transparent, so with SRC_IN the thumb disappears while the bar is
        // disabled.
        this.thumb.colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN)
    }

}


/**
 * With requireAll false, the sub-condition attribute may be omitted, and the flag then arrives as
 * false.
 */
@BindingAdapter(value = ["setImageMainEffect", "setImageMainEffectSubCondition"], requireAll = false)
fun ImageView.setImageMainEffect(effectName: String?, isShowMoreEffect: Boolean = false) {
    // A null effect name leaves the current image in place.
    if (effectName == null) return
    val urlPreviewImage = contentUrl("https://cdn.example/effect/$effectName/thumbnail.png")
    Glide.with(this)
        .load(if (effectName == "more" || isShowMoreEffect) R.drawable.ic_effect_none else urlPreviewImage)
        .override(this.width, this.height)
        .into(this)
    Timber.e("setImageMainEffect $effectName")
}

@BindingAdapter("setTagDiscover")
fun TextView.setTagDiscover(tags: List<String>) {
    // The first tag gets the prefix and each later one gets the separator, so ["a", "b"] becomes
    // "#a #b" and an empty list becomes just "#".
    this.text = tags.joinToString(prefix = "#", separator = " #")
}

@BindingAdapter("setPreviewTimerCurrentPosition")
fun TextView.setPreviewTimer(currentPosition: Long) {
    this.text = formatTimePreview(currentPosition)
}

@BindingAdapter("setPreviewTimerDuration")
fun TextView.setPreviewTimerDuration(duration: Long) {
    this.text = "${formatTimePreview(duration)} s"
}

// Whole seconds, capped at 60
fun formatTimePreview(timeInMillis: Long): String {
    // Whole seconds by integer division, capped at 60. For example, 5400 ms gives "05", 59999
    // gives "59" and 90000 gives "60".
    val timeInSecond = if (timeInMillis >= 60000) 60 else timeInMillis / 1000
    return String.format(Locale.US, "%02d", timeInSecond)
}

@BindingAdapter("setUnderlineText")
fun TextView.setUnderlineText(underline: Boolean) {
    if (underline) {
        // A false value does nothing, so any underline already on the paint stays.
        this.paint?.isUnderlineText = true
    }
}

@BindingAdapter("millisecondsToSecond")
fun TextView.millisecondsToSecond(duration: Int?) {
    // A null duration is shown as "00s".
    this.text = "${millisecondsToSecond(duration?.toLong() ?: 0)}s"
}

/**
 * Truncates to whole seconds with no cap, so 1999 ms gives "01" and 125000 ms gives "125".
 */
fun millisecondsToSecond(timeInMillis: Long): String {
    val timeInSecond = TimeUnit.MILLISECONDS.toSeconds(timeInMillis)
    return String.format(Locale.US, "%02d", timeInSecond)
}

@BindingAdapter("visibilityAndSetTextDurationItemCollection")
fun TextView.visibilityAndSetTextDurationItemCollection(myMedia: MyMedia?) {
    // Only videos show a duration. A null value or any other kind of media clears the text and
    // collapses the view.
    if (myMedia is MyVideo) {
        this.visibility = View.VISIBLE
        this.text = "${formatTimePreview(myMedia.duration)}s"
    } else {
        this.text = ""
        this.visibility = View.GONE
    }
}

@BindingAdapter(value = ["marginViewLeft", "marginViewTop", "marginViewRight", "marginViewBottom"], requireAll = false)
fun View.setMarginView(marginLeft: Float?, marginTop: Float?, marginRight: Float?, marginBottom: Float?) {
    // Views whose params carry no margins are ignored.
    when (val lp = this.layoutParams) {
        is ViewGroup.MarginLayoutParams -> {
            val p = lp
            // Each null side keeps its current margin, and the float values are truncated to whole
            // pixels; for example, left 4.7 with the others null changes only the left margin, to
            // 4.
            p.setMargins(
                marginLeft?.toInt() ?: p.leftMargin,
                marginTop?.toInt() ?: p.topMargin,
                marginRight?.toInt() ?: p.rightMargin,
                marginBottom?.toInt() ?: p.bottomMargin
            )
            // Changing the margin fields alone does not relayout the view, so a layout pass is
            // requested here.
            this.requestLayout()
        }
    }
}

/**
 * The map is keyed weakly by view, so an entry does not keep a discarded view alive.
 */
private val loadedNativeAds = WeakHashMap<NativeAdView, NativeAd>()

@BindingAdapter("init_banner_ads")
fun NativeAdView.initBannerAds(any: Any?) {
    // Each binding call builds a new loader and sends a new request, even for the same view.
    val builder = AdLoader.Builder(this.context, "ca-app-pub-0000000000000000/0000000000")

    // A later ad for this view destroys the previous one first. Ads are tracked per view, so an
    // ad loaded by an earlier binding is destroyed when a new one arrives.
    builder.forNativeAd { nativeAd ->
        loadedNativeAds.put(this, nativeAd)?.destroy()
        // The view is filled only after the new ad has been recorded for it.
        populateNativeAdView(nativeAd, this, any)
    }

    val videoOptions = VideoOptions.Builder()
        .build()

    val adOptions = NativeAdOptions.Builder()
        .setVideoOptions(videoOptions)
        .build()

    builder.withNativeAdOptions(adOptions)

    val adLoader = builder.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            // On a failed load the whole ad view is hidden.
            this@initBannerAds.visibility = View.GONE
        }
    }).build()

    adLoader.loadAd(AdRequest.Builder().build())
}

private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, any: Any?) {
    // The asset views are looked up by id inside the ad layout, so that layout must contain these
    // ids.
    adView.mediaView = adView.findViewById(R.id.ad_media)
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)

    (adView.headlineView as? TextView)?.text = nativeAd.headline
    // The media content is required here: when it is null, the non-null assertion throws.
    adView.mediaView?.setMediaContent(nativeAd.mediaContent!!)

    if (nativeAd.body == null) {
        // A missing body or call to action is made invisible, so it keeps its space, while a
        // missing icon below is set to GONE and its space collapses.
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        adView.bodyView?.visibility = View.VISIBLE
        (adView.bodyView as? TextView)?.text = nativeAd.body
    }

    if (nativeAd.callToAction == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE
        (adView.callToActionView as? Button)?.text = nativeAd.callToAction
    }

    if (nativeAd.icon == null) {
        adView.iconView?.visibility = View.GONE
    } else {
        (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        adView.iconView?.visibility = View.VISIBLE
    }

    // The ad is attached only after every asset view has been assigned and filled.
    adView.setNativeAd(nativeAd)

    val mediaContent: MediaContent? = nativeAd.mediaContent
    val vc = mediaContent?.videoController
    // Video lifecycle callbacks are set only when the ad's media has video content.
    if (vc != null && vc.hasVideoContent()) {
        vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
        }
    }
}
