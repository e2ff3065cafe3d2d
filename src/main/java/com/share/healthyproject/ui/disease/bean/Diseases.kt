/*
 * A single disease entry that can be passed in a Parcel as six strings, in declaration order.
 * createFromParcel reads them back in that same order. Every parameter has a default, so Kotlin
 * also generates a no-argument constructor. diseasesId is non-null and is read with !!, while the
 * other five fields may come back null.
 */
package com.share.healthyproject.ui.disease.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Diseases(
    val diseasesId: String = "",
    val diseasesName: String? = "",
    val iconUrl: String? = "",
    val jumpLinkUrl: String? = "",
    val bgColor: String? = "",
    val diseasesType: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Diseases> {
        override fun createFromParcel(parcel: Parcel): Diseases {
            return Diseases(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Diseases?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diseasesId)
        parcel.writeString(diseasesName)
        parcel.writeString(iconUrl)
        parcel.writeString(jumpLinkUrl)
        parcel.writeString(bgColor)
        parcel.writeString(diseasesType)
    }
}
