/*
 * Holds one course offer's price, deposit, identifiers and text, and lets Android pass it between
 * components through a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them. The companion CREATOR calls that constructor to rebuild an instance.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PackageCourse(
    val id: String,
    val deposit: Float,
    val desc: String,
    val hBSuspensionDuration: Int,
    val liveCourseId: String,
    val liveStageId: String,
    val originalPrice: String,
    val paymentType: String,
    val price: Float,
    val title: String,
    val pono: String
) : Parcelable {


    /**
     * Each read must match writeToParcel's order field by field. The !! means a null string in the
     * parcel throws instead of producing a course.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeFloat(deposit)
        parcel.writeString(desc)
        parcel.writeInt(hBSuspensionDuration)
        parcel.writeString(liveCourseId)
        parcel.writeString(liveStageId)
        parcel.writeString(originalPrice)
        parcel.writeString(paymentType)
        parcel.writeFloat(price)
        parcel.writeString(title)
        parcel.writeString(pono)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling. PushMessage also calls createFromParcel on it directly.
     */
    companion object CREATOR : Parcelable.Creator<PackageCourse> {
        override fun createFromParcel(parcel: Parcel): PackageCourse {
            return PackageCourse(parcel)
        }

        override fun newArray(size: Int): Array<PackageCourse?> {
            return arrayOfNulls(size)
        }
    }
}
