/*
 * Gson model of a response whose "data" key fills categories; each missing key leaves its field
 * null.
 */
package com.evnerio.uglyface.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCategories(
    @SerializedName("status")
    @Expose
    var status: String? = null,

    @SerializedName("data")
    @Expose
    var categories: List<Category>? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null)
