/*
 * Pairs a download URL with the file path it targets.
 */
package com.evnerio.uglyface.data.model

data class EffectDownload(
    val filePath: String,
    val url: String,
)
