package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The live room of a lesson: its id (sent with the viewer's reports) and its name (on the invitation card).
 */
@Keep
data class Room(
    val id: String?,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes id then name; the creator reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Room> = RoomCreator()
    }

    private class RoomCreator : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room = Room(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
    }
}
