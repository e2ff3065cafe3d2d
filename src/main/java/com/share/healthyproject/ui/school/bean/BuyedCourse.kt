/*
 * Parcels an optional Course paired with an optional LearnState. Each field is written as a 0 or 1
 * presence int, followed by the nested object's own data only when the flag is 1. createFromParcel
 * must consume them in that exact order.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker
import kotlinx.parcelize.parcelableCreator

@Keep
@BinaryTypeMarker
data class BuyedCourse(
    val course: Course? = null,
    val learnState: LearnState? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (course == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            course.writeToParcel(out, flags)
        }
        if (learnState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            learnState.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BuyedCourse> {
        override fun newArray(size: Int): Array<BuyedCourse?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BuyedCourse {
            // The flag is read first to decide whether Course data follows; skipping it would
            // shift every later read.
            val course: Course?
            if (parcel.readInt() == 0) {
                course = null
            } else {
                course = Course.CREATOR.createFromParcel(parcel)
            }
            val learnState: LearnState?
            if (parcel.readInt() == 0) {
                learnState = null
            } else {
                // LearnState is read through the parcelize-generated creator rather than a CREATOR
                // companion.
                learnState = parcelableCreator<LearnState>().createFromParcel(parcel)
            }
            return BuyedCourse(course, learnState)
        }
    }
}
