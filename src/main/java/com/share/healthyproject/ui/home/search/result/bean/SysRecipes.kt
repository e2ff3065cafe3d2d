/*
 * A recipe record with an id, name, link, url and effect, written to a Parcel as five strings in
 * declaration order and rebuilt in that same order by CREATOR.
 */
package com.share.healthyproject.ui.home.search.result.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class SysRecipes(
    val recipesId: String? = null,
    val name: String,
    val linkUrl: String,
    val url: String,
    val effect: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match createFromParcel, and SearchSysRecipes embeds this same layout
        // inside its own parcel.
        parcel.writeString(recipesId)
        parcel.writeString(name)
        parcel.writeString(linkUrl)
        parcel.writeString(url)
        parcel.writeString(effect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SysRecipes> {
        override fun createFromParcel(parcel: Parcel): SysRecipes {
            // Only recipesId may come back null; the other four are asserted non-null because
            // their fields are non-null when written.
            return SysRecipes(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SysRecipes?> {
            return arrayOfNulls(size)
        }
    }
}
