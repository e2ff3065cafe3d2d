/*
 * Wraps a PackageCourse with two string flags and parcels them as one flat sequence. The two
 * strings come first, then the course's own fields are written inline rather than as a nested
 * parcelable.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PushMessage(
    val isRandom: String,
    val messageType: String,
    val packageCourse: PackageCourse
) : Parcelable {

    /**
     * Mirrors writeToParcel. The course is read from the same parcel, starting right after the two
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        PackageCourse.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isRandom)
        parcel.writeString(messageType)
        packageCourse.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushMessage> {
            override fun createFromParcel(parcel: Parcel): PushMessage {
                return PushMessage(parcel)
            }

            override fun newArray(size: Int): Array<PushMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
