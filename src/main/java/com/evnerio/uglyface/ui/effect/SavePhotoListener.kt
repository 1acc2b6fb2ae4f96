/*
 * Saves a photo to the public gallery when the next-screen callback fires, using the destination
 * file carried by the event.
 */
package com.evnerio.uglyface.ui.effect

import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel

class SavePhotoListener (
    private val fragment: EffectFragment,
    private val events: ResultEffectViewModel.ResultEvent
) : MaxUtils.NextScreenListener {
    /**
     * events must be an OnSavePhotoToGalleryDevice; any other ResultEvent makes this cast throw a
     * ClassCastException.
     */
    override fun nextScreen() {
        fragment.resultEffectViewModel.savePublicImage(
            (events as ResultEffectViewModel.ResultEvent.OnSavePhotoToGalleryDevice).desFile
        )
    }
}
