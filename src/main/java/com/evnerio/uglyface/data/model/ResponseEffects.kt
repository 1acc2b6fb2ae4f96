/*
 * Gson model holding an effect count and Effect list from the "totalEffect" and "Effects" keys;
 * absent keys stay null.
 */
package com.evnerio.uglyface.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseEffects {
    @SerializedName("totalEffect")
    @Expose
    var totalEffect: Int? = null

    @SerializedName("Effects")
    @Expose
    var effects: List<Effect>? = null
}
