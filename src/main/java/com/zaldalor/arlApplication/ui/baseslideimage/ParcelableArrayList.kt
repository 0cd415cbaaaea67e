/*
 * A String list that writes itself to a Parcel as a string list and reads the strings back in the
 * same order.
 */
package com.zaldalor.arlApplication.ui.baseslideimage

import android.os.Parcel
import android.os.Parcelable

/**
 * A list of image urls that can travel in fragment arguments.
 */
class ParcelableArrayList() : ArrayList<String>(), Parcelable {

    constructor(parcel: Parcel) : this() {
        parcel.readStringList(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableArrayList> {
        override fun createFromParcel(parcel: Parcel) = ParcelableArrayList(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ParcelableArrayList>(size)
    }
}
