/*
 * Live-stream record of four nullable strings that Android components pass as a Parcelable;
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker

/**
 * 直播实体类
 */
@Keep
@BinaryTypeMarker
data class LivingBean(
    var sNo: String?,
    var sccNo: String?,
    var scNo: String?,
    var title: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LivingBean> {
        /**
         * readString returns null here without failing, so a null field written by writeToParcel
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = LivingBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LivingBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declared order; since all four are strings, reordering these lines
     * without changing createFromParcel would silently mix up their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sNo)
        out.writeString(sccNo)
        out.writeString(scNo)
        out.writeString(title)
    }
}
