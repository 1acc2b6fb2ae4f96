/*
 * Sets the bottom margin of the save-to-gallery gradient view each time the result panel's
 * expanded flag is emitted, so the margin tracks the flag.
 */
package com.evnerio.uglyface.ui.effect

import com.intuit.sdp.R
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.adapter.setMarginView
import kotlinx.coroutines.flow.FlowCollector

class ExpandedResultEmitter(private val fragment: EffectFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Expanded uses the _32sdp dimension from the sdp library, read in pixels through the
            // application context.
            fragment.binding.saveToGallery.frGradient.setMarginView(
                null, null, null,
                MyApplication.appContext.resources.getDimension(R.dimen._32sdp)
            )
        } else {
            // Collapsed uses the app's own _0sdp dimension instead.
            fragment.binding.saveToGallery.frGradient.setMarginView(
                null, null, null,
                MyApplication.appContext.resources.getDimension(com.evnerio.uglyface.R.dimen._0sdp)
            )
        }
    }
}
