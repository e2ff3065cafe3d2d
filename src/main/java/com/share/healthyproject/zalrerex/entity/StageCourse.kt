/*
 * Holds a stage course's id and name and writes them into a Parcel so it can be passed between
 * components; the private creator rebuilds the object by reading the two strings back in the same
 * order they were written.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StageCourse(
    val id: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageCourse> = StageCourseCreator()
    }

    private class StageCourseCreator : Parcelable.Creator<StageCourse>{
        override fun createFromParcel(parcel: Parcel): StageCourse =
            StageCourse(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<StageCourse?> = arrayOfNulls(size)

    }

}
