/*
 * Carries one acupoint's name and two URLs between Android components by writing the three strings
 * to a Parcel and reading them back in the same order through the CREATOR companion.
 */
package com.share.healthyproject.ui.home.search.result.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class Acupoints(
    val acupointsName: String,//					穴位名称
    val locationUrl: String,//					穴位定位url
    val linkUrl: String//					链接地址
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acupointsName)
        parcel.writeString(locationUrl)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Acupoints> {
        override fun createFromParcel(parcel: Parcel): Acupoints {
            // Reads the strings in the order writeToParcel wrote them, and the !! turns a null
            // read into an exception.
            return Acupoints(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Acupoints?> {
            return arrayOfNulls(size)
        }
    }

}
