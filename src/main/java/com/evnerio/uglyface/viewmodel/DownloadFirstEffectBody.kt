/*
 * Fetches the files an effect needs. Paths and URLs for the image, mesh and texture-mix files are
 * built up front, and the effect type narrows them to the needed set. Each file then downloads
 * concurrently in the caller's scope, and the function suspends until every download finishes,
 * discarding the results.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.EffectDownload
import com.evnerio.uglyface.utils.EffectHelper

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun MainViewModel.downloadFirstEffectBody(coroutineScope: CoroutineScope, firstEffect: Effect) {
    val effectCommonPath = EffectHelper.getImagePathByEffect(firstEffect)
    val effectMeshPath = EffectHelper.getMeshPathByEffect(firstEffect)
    val effectTextureMixPath = EffectHelper.getTextureMixPathByEffect(firstEffect)
    val effectCommonUrl = EffectHelper.getImageUrlByEffect(firstEffect)
    val effectMeshUrl = EffectHelper.getMeshUrlByEffect(firstEffect)
    val effectTextureMixUrl = EffectHelper.getTextureMixUrlByEffect(firstEffect)
    val effectTextureMix = EffectDownload(filePath = effectTextureMixPath, url = effectTextureMixUrl)
    val effectMesh = EffectDownload(filePath = effectMeshPath, url = effectMeshUrl)
    val effectCommon = EffectDownload(filePath = effectCommonPath, url = effectCommonUrl)
    // The effect type decides which files are needed
    when (firstEffect.type) {
        // Types 0 and 1 need only the image file, type 2 adds mesh and texture mix for three
        // downloads, and unknown types download nothing.
        0, 1 -> listOf(effectCommon)
        2 -> listOf(effectCommon, effectMesh, effectTextureMix)
        3 -> listOf(effectCommon, effectMesh)
        else -> emptyList()
    }.map {
        coroutineScope.async {
            // A file already on disk is reused without a new request.
            if (File(it.filePath).exists()) return@async File(it.filePath)
            if (File(it.filePath).exists()) return@async null
            try {
                // Only download failures are turned into null here, so any other exception
                // propagates through awaitAll.
                download(link = it.url, path = it.filePath)
            } catch (e: MainViewModel.FileDownloadException) {
                e.printStackTrace()
                null
            }
        }
    }.awaitAll()
}
