package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The course stage a live lesson belongs to: ids for the viewer's reports, and the name, description and class
 * times shown on the invitation card.
 */
@Keep
data class Stage(
    val id: String?,
    val uuid: String?,
    val name: String?,
    val desc: String?,
    val beginStartTime: String?,
    val beginEndTime: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declaration order; the creator reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.uuid)
        parcel.writeString(this.name)
        parcel.writeString(this.desc)
        parcel.writeString(this.beginStartTime)
        parcel.writeString(this.beginEndTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stage> = StageCreator()
    }

    private class StageCreator : Parcelable.Creator<Stage> {
        override fun createFromParcel(parcel: Parcel): Stage = Stage(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<Stage?> = arrayOfNulls(size)
    }
}
