/*
 * Photo subtype of MyMedia, parcelled with kind code 1 and rebuilt as MyPhoto.
 */
package com.evnerio.uglyface.data.model

data class MyPhoto(override val id: String, override val filePath: String): MyMedia(id, filePath)
