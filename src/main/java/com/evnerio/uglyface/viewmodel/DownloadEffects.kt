/*
 * Downloads the asset files an effect needs in parallel, then reports one outcome. EffectHelper
 * supplies the paths and URLs, the effect type picks which files are fetched, and a null from
 * downloadFile counts as a failure.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.EffectDownload
import com.evnerio.uglyface.utils.EffectHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber

/**
 * Check Effect Type to download correct assets
 * */
suspend fun EffectViewModel.downloadEffects(
    scope: CoroutineScope,
    selectedEffect: Effect,
    onFailed: () -> Unit,
    onSuccess: () -> Unit
) {
    // The "more" entry gets no download, and neither callback runs.
    if (selectedEffect.name == "more") return

    val imageFilePath = EffectHelper.getImagePathByEffect(selectedEffect)
    val effectSoFilePath = EffectHelper.getMeshPathByEffect(selectedEffect)
    val effectTextureMixFilePath = EffectHelper.getTextureMixPathByEffect(selectedEffect)

    val imageUrl = EffectHelper.getImageUrlByEffect(selectedEffect)
    val soUrl = EffectHelper.getMeshUrlByEffect(selectedEffect)
    val textureMixUrl = EffectHelper.getTextureMixUrlByEffect(selectedEffect)

    val textureMixDl = EffectDownload(effectTextureMixFilePath, textureMixUrl)
    val soDl = EffectDownload(effectSoFilePath, soUrl)
    val imageDl = EffectDownload(imageFilePath, imageUrl)

    Timber.e("downloadEffects ${selectedEffect.type}")

    // Type 0 or 1 needs only the image, type 3 adds the mesh, and type 2 adds the texture mix as
    // well; any other type returns without calling either callback.
    val results = when (selectedEffect.type) {
        0, 1 -> {
            listOf(imageDl)
                .map { scope.async { downloadFile(it) } }
        }
        3 -> {
            listOf(imageDl, soDl)
                .map { scope.async { downloadFile(it) } }
        }
        2 -> {
            listOf(imageDl, soDl, textureMixDl)
                .map { scope.async { downloadFile(it) } }
        }
        else -> return
    }
        .awaitAll()

    // A single null among the awaited results fails the whole effect; for example, if the image
    // arrives but the mesh is null, onFailed runs.
    if (results.contains(null)) {
        onFailed()
        Timber.e("downloadEffects fail")
    } else {
        Timber.e("downloadEffects success")
        onSuccess()
    }
}
