/*
 * Carries one video entry (lecturer details, cover and play URLs, like and view counters) and
 * makes it Parcelable so it can be passed in a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel work as a pair and must agree on field order: seven strings, then four
 * ints.
 */
package com.share.healthyproject.ui.circle.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class VideoBean(
    val id: String? = "",
    val lecturerName: String? = "",
    val headUrl: String? = "",
    val doctorTitle: String? = "",
    val title: String? = "",
    val coverUrl: String? = "",
    val playUrl: String? = "",
    val fakeLikeNum: Int,
    var likes: Int,
    var like: Int,
    var views:Int
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Null strings are allowed here, and readString returns them as null. Any new field must be
     * added at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(lecturerName)
        writeString(headUrl)
        writeString(doctorTitle)
        writeString(title)
        writeString(coverUrl)
        writeString(playUrl)
        writeInt(fakeLikeNum)
        writeInt(likes)
        writeInt(like)
        writeInt(views)

    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoBean> {
            // Reads in exactly the write order. A shift would silently put, for example, likes
            // into fakeLikeNum.
            override fun createFromParcel(parcel: Parcel): VideoBean {
                val id = parcel.readString()
                val lecturerName = parcel.readString()
                val headUrl = parcel.readString()
                val doctorTitle = parcel.readString()
                val title = parcel.readString()
                val coverUrl= parcel.readString()
                val playUrl= parcel.readString()
                val fakeLikeNum = parcel.readInt()
                val likes= parcel.readInt()
                val like = parcel.readInt()
                val views = parcel.readInt()
                return VideoBean(id, lecturerName, headUrl, doctorTitle, title,coverUrl,playUrl,fakeLikeNum, likes, like,views)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<out VideoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
