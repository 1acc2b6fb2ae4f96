/*
 * Gson model for a video listing: a total count and Discover items read from the "Videos" key.
 */
package com.evnerio.uglyface.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDiscovers(
    @SerializedName("totalVideos")
    @Expose
    var totalVideos: Int? = null,

    @SerializedName("Videos")
    @Expose
    var videos: List<Discover>? = null,
)
