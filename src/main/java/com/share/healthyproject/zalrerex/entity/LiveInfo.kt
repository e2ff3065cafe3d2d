/*
 * Carries a detail text and its source between Android components as a Parcelable, written and
 * rebuilt field by field.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class LiveInfo(
    val liveInfo: String,//详情
    val source: String//来源
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveInfo> {
        /**
         * Reads the two strings back in the order writeToParcel wrote them; each !! holds because
         * both fields are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = LiveInfo(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<LiveInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel, or liveInfo and source come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(liveInfo)
        out.writeString(source)
    }
}
