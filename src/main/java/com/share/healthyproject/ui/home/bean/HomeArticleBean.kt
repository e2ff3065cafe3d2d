/*
 * Article entry that can be passed through a Parcel. writeToParcel and CREATOR must handle the
 * eight fields in the same order, while likes and like stay mutable after creation.
 */
package com.share.healthyproject.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeArticleBean(
    val createdAt: String,
    val icon: String,
    val linkUrl: String,
    val title: String,
    val views: String,
    var likes: Int,
    var like: Int = 0,
    val id: String
) : Parcelable {

    /**
     * This field order is the parcel format, and createFromParcel reads the fields back in exactly
     * this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(icon)
        parcel.writeString(linkUrl)
        parcel.writeString(title)
        parcel.writeString(views)
        parcel.writeInt(likes)
        parcel.writeInt(like)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeArticleBean> {
        override fun createFromParcel(parcel: Parcel): HomeArticleBean {
            // Every string read is forced non-null, so a parcel carrying a null string throws a
            // NullPointerException here.
            return HomeArticleBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<HomeArticleBean?> {
            return arrayOfNulls(size)
        }
    }
}
