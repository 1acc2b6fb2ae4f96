package com.evnerio.uglyface.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "tags" fills tags; it stays null when the key is absent.
 */
data class ResponseSearchTag(
    @SerializedName("tags")
    @Expose
    var tags: List<String>? = null,
)
