/*
 * Parcelable base for list rows: writeToParcel writes itemType then itemId, and CREATOR reads them
 * back in that same order; itemId defaults to a fresh random UUID for each instance.
 */
package com.zaldalor.arlApplication.common

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

open class BaseListModel(val itemType: Int, val itemId: String = UUID.randomUUID().toString()): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeString(itemId)
    }

    companion object CREATOR: Parcelable.Creator<BaseListModel> {
        override fun createFromParcel(parcel: Parcel): BaseListModel {
            // The read order must match the write order above.
            return BaseListModel(parcel.readInt(), parcel.readString()!! )
        }

        override fun newArray(size: Int): Array<BaseListModel?> {
            return arrayOfNulls(size)
        }
    }
}
