/*
 * Anchor details passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel handle the fields in the same fixed order.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Anchor(
    val desc: String,
    val id: Int,
    val name: String,
    val photo: Int,
    val photoUrl: String
) : Parcelable {

    /**
     * The write order desc, id, name, photo, photoUrl must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(photo)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Anchor> {
        override fun createFromParcel(parcel: Parcel): Anchor {
            // The !! reads hold for parcels made by writeToParcel, because all three String fields
            // are non-null.
            return Anchor(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Anchor?> {
            return arrayOfNulls(size)
        }
    }
}
