/*
 * Gson model of a category with a name and a tags string, both nullable.
 */
package com.evnerio.uglyface.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("tags")
    var tags: String? = null
)
