/*
 * Pairs a hashtag with a separate preview string for it.
 */
package com.evnerio.uglyface.data.model

data class PreviewHashtag(
    val previewHashtag: String,
    val hashtag: String
)
