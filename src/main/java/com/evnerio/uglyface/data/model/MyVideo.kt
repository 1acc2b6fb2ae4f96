package com.evnerio.uglyface.data.model

/**
 * Equality includes duration, but MyMedia's parcel code writes only id and filePath.
 */
data class MyVideo(override val id: String, override val filePath: String, val duration: Long): MyMedia(id, filePath)
