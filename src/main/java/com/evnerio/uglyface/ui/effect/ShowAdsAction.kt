/*
 * Function object that, when invoked, passes the fragment's activity, true, and a
 * SavePhotoListener for the event to MaxUtils.showAdsWithCustomCount.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel

class ShowAdsAction (
    private val fragment: EffectFragment,
    private val events: ResultEffectViewModel.ResultEvent
) : () -> Unit {
    override fun invoke() {
        MaxUtils.showAdsWithCustomCount(fragment.requireActivity(),
            SavePhotoListener(fragment, events), true)
    }

}
