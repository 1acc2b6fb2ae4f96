package com.evnerio.uglyface.data.model

import android.os.Parcel
import android.os.Parcelable

open class MyMedia(open val id: String, open val filePath: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(filePath)
    }

    companion object CREATOR : Parcelable.Creator<MyMedia> {
        override fun createFromParcel(parcel: Parcel): MyMedia {
            // Reads must follow writeToParcel's order, id then filePath; a null string throws
            // NullPointerException here.
            return MyMedia(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MyMedia?> {
            return arrayOfNulls(size)
        }
    }
}
