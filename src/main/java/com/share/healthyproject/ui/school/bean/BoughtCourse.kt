/*
 * Writes a course and its optional chapter list to an Android Parcel by hand, then rebuilds it
 * from one. writeToParcel and createFromParcel must visit the fields in the same order: a presence
 * flag and count for the chapters, each Chapter through its own writer and CREATOR, three strings,
 * then the boolean as an int.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker
import java.util.ArrayList

@Keep
@BinaryTypeMarker
data class BoughtCourse(
    val chapters: ArrayList<Chapter>? = null,
    val fDescPicUrl: String? = "",
    val fCoverPicUrl: String? = "",
    val id: String? = "",
    val applicant: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks a null list, and a 1 is followed by the size, so an empty list reads back as
        // empty rather than null.
        if (chapters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(chapters.size)
            for (element in chapters) element.writeToParcel(out, flags)
        }
        out.writeString(fDescPicUrl)
        out.writeString(fCoverPicUrl)
        out.writeString(id)
        out.writeInt(if (applicant) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BoughtCourse> {
        override fun newArray(size: Int): Array<BoughtCourse?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BoughtCourse {
            val chapters: ArrayList<Chapter>?
            if (parcel.readInt() == 0) {
                chapters = null
            } else {
                val size = parcel.readInt()
                chapters = ArrayList(size)
                repeat(size) { chapters.add(Chapter.CREATOR.createFromParcel(parcel)) }
            }
            val fDescPicUrl = parcel.readString()
            val fCoverPicUrl = parcel.readString()
            val id = parcel.readString()
            // Any nonzero int reads back as true, though writeToParcel only writes 1 or 0.
            val applicant = parcel.readInt() != 0
            return BoughtCourse(chapters, fDescPicUrl, fCoverPicUrl, id, applicant)
        }
    }
}
