/*
 * Effect record parsed from JSON by Gson, stored as a Room row keyed by name, and passed through
 * Parcels. The parcel layout is a fixed sequence, so the constructor must read exactly what
 * writeToParcel writes, in the same order. The nullable type takes an extra presence int.
 */
package com.evnerio.uglyface.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "effect")
data class Effect(
    @Expose
    @SerializedName("name")
    @PrimaryKey
    var name: String = "",

    @Expose
    @SerializedName("tags")
    var tags: List<String>? = null,

    @Expose
    @SerializedName("image")
    var image: String? = null,

    @Expose
    @SerializedName("noClick")
    var noClick: String? = null,

    @Expose
    @SerializedName("category")
    var category: List<String>? = null,

    @Expose
    @SerializedName("model")
    var model: String? = null,

    @Expose
    @SerializedName("type")
    var type: Int? = null,

    @Expose
    @SerializedName("texture")
    var texture: String? = null
) : Parcelable {
    /**
     * Example: type 5 is parcelled as 1 then 5 and read back as 5, while a lone 0 reads back as
     * null and the second readInt is skipped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(tags)
        parcel.writeString(image)
        parcel.writeString(noClick)
        parcel.writeStringList(category)
        parcel.writeString(model)
        // Presence flag, followed by the value when present
        val type = this.type
        // The local copy lets the null check smart-cast, which a mutable var property would not
        // allow.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // Texture goes last, after the type fields, matching the constructor's final read.
        parcel.writeString(texture)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Effect> {
        override fun createFromParcel(parcel: Parcel): Effect = Effect(parcel)

        override fun newArray(size: Int): Array<Effect?> = arrayOfNulls(size)
    }
}
