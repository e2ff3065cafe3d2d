/*
 * A Parcelable holder for one wsDomain string, written and read back as a single string.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AppCfg(
    val wsDomain: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsDomain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppCfg> {
        override fun createFromParcel(parcel: Parcel): AppCfg {
            // Reads the single string that writeToParcel wrote.
            return AppCfg(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppCfg?> {
            return arrayOfNulls(size)
        }
    }
}
