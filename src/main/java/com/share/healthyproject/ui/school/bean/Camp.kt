/*
 * Parcels a single nullable start-time string, and the write and the read each touch only that
 * field.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class Camp(
    val fBeginStartTime: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fBeginStartTime)
    }

    companion object CREATOR : Parcelable.Creator<Camp> {
        override fun newArray(size: Int): Array<Camp?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Camp {
            // readString returns null where null was written, so a null field comes back as null
            // rather than the empty default.
            val fBeginStartTime = parcel.readString()
            return Camp(fBeginStartTime)
        }
    }
}
