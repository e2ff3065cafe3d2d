/*
 * Holds one course's display and pricing text as eight nullable strings and makes it Parcelable by
 * hand, so it can be passed in an Intent or Bundle. writeToParcel and createFromParcel must handle
 * the fields in the same order.
 */
package com.share.healthyproject.ui.order.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.BinaryTypeMarker

@BinaryTypeMarker
@Keep
class CourseDetailBean(
    var fCoverPicUrl: String? = null,
    var fName: String? = null,
    var desc: String? = null,
    var bdPrice: String? = null,
    var markPrice: String? = null,
    var fUuid: String? = null,
    var busType: String? = null,
    var busId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel order is the only format: createFromParcel reads values by position, so reordering or
     * adding a field here without the matching change there shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(fCoverPicUrl)
        writeString(fName)
        writeString(desc)
        writeString(bdPrice)
        writeString(markPrice)
        writeString(fUuid)
        writeString(busType)
        writeString(busId)
    }

    companion object CREATOR : Parcelable.Creator<CourseDetailBean> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            CourseDetailBean(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CourseDetailBean>(size)
    }
}
