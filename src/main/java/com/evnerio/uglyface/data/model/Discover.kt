/*
 * Discover record used three ways: parsed from JSON by Gson, stored as a Room row keyed by the
 * short video, and passed between Android components as a Parcelable. The favorite flag carries no
 * Gson annotations and lives in its own column. Parcel fields are written and read in one fixed
 * order.
 */
package com.evnerio.uglyface.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "discover")
data class Discover(
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @Expose
    @SerializedName("shortVideo")
    @PrimaryKey
    @ColumnInfo(name = "short_video")
    var shortVideo: String = "",

    @Expose
    @SerializedName("fullVideo")
    var fullVideo: String? = null,

    @Expose
    @SerializedName("tags")
    var tags: List<String>? = null,

    @Expose
    @SerializedName("category")
    var category: List<String>? = null,

    @ColumnInfo(name = "favorite")
    var isFavorite: Boolean = false
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; the short video must be non-null, so a null there
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(shortVideo)
        parcel.writeString(fullVideo)
        parcel.writeStringList(tags)
        parcel.writeStringList(category)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, which Android looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Discover> {
        override fun createFromParcel(parcel: Parcel): Discover = Discover(parcel)

        override fun newArray(size: Int): Array<Discover?> = arrayOfNulls(size)
    }
}
