package com.evnerio.uglyface.data.model

import android.os.Parcel
import android.os.Parcelable

open class MyMedia(open val id: String, open val filePath: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(filePath)
        // The subtype and a video's duration, so that createFromParcel rebuilds the same kind.
        parcel.writeInt(when (this) { is MyPhoto -> 1; is MyVideo -> 2; else -> 0 })
        parcel.writeLong((this as? MyVideo)?.duration ?: 0L)
    }

    companion object CREATOR : Parcelable.Creator<MyMedia> {
        override fun createFromParcel(parcel: Parcel): MyMedia {
            // Reads must follow writeToParcel's order, id, filePath, kind, duration; a null string
            // throws NullPointerException here.
            val id = parcel.readString()!!
            val filePath = parcel.readString()!!
            val kind = parcel.readInt()
            val duration = parcel.readLong()
            return when (kind) { 1 -> MyPhoto(id, filePath); 2 -> MyVideo(id, filePath, duration); else -> MyMedia(id, filePath) }
        }

        override fun newArray(size: Int): Array<MyMedia?> {
            return arrayOfNulls(size)
        }
    }
}
