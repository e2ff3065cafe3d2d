/*
 * CourseAddress is a shipping address made of four non-null strings, which it copies into a Parcel
 * and back in a fixed order: name, phoneNo, region, then address.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 快递地址
 */
@Keep
class CourseAddress(
    val name:String,
    val phoneNo:String,
    val region:String,
    val address:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(phoneNo)
            writeString(region)
            writeString(address)
        }
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<CourseAddress> = CourseAddressParcelCreator()
    }
    private class CourseAddressParcelCreator:Parcelable.Creator<CourseAddress>{
        override fun createFromParcel(parcel: Parcel): CourseAddress {
            // Because writeToParcel only ever stores non-null strings, each !! read succeeds; a
            // parcel holding null in any slot would throw a NullPointerException here.
            return CourseAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CourseAddress?> {
            return arrayOfNulls(size)
        }
    }
}
