/*
 * Reuses the file at the effect's filePath when present, or else calls download with its url. A
 * failed download yields null after its stack trace is printed.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.EffectDownload

import java.io.File

suspend fun EffectViewModel.effectDownloadFile3(effectDownload: EffectDownload): File? {
    if (File(effectDownload.filePath).exists()) {
        return File(effectDownload.filePath)
    }
    if (!File(effectDownload.filePath).exists()) {
        try {
            val url = effectDownload.url
            val filePath = effectDownload.filePath
            return download(url, filePath)
        } catch (e: EffectViewModel.FileDownloadException) {
            e.printStackTrace()
        }
    }
    return null
}
