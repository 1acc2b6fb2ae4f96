package com.evnerio.uglyface.data.model

/**
 * Equality includes duration, which MyMedia's parcel code writes too.
 */
data class MyVideo(override val id: String, override val filePath: String, val duration: Long): MyMedia(id, filePath)
