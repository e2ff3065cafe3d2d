/*
 * User record of four non-null strings that Android components pass as a Parcelable; writeToParcel
 * and CREATOR handle the fields in one fixed order.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class Member(
    val unionId: String,
    val id: String,
    val headUrl: String,
    val nickName: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Member> {
        /**
         * Each !! throws if the parcel holds null, which writeToParcel never writes because every
         * field is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Member(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Same order as createFromParcel; describeContents returns 0 because no file descriptors are
     * written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(unionId)
        out.writeString(id)
        out.writeString(headUrl)
        out.writeString(nickName)
    }
}
