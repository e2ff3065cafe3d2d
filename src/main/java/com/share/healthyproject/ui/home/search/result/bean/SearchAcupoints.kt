/*
 * Wraps a titled list of Acupoints for parceling. The list goes first as a null flag, a count and
 * each item's own parcel data, then the title follows, and createFromParcel reads them back in
 * that order.
 */
package com.share.healthyproject.ui.home.search.result.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class SearchAcupoints(
    val acupointsList: ArrayList<Acupoints>? = arrayListOf(),
    val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (acupointsList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count tells the reader how many Acupoints records to parse. With 0, no items
            // follow and an empty list comes back rather than null.
            parcel.writeInt(acupointsList!!.size)
            for (i in acupointsList!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchAcupoints> {
        override fun createFromParcel(parcel: Parcel): SearchAcupoints {
            val acupointsList = if (parcel.readInt() == 0) null else {
                val numItems = parcel.readInt()
                val list = ArrayList<Acupoints>(numItems)
                for (i in 0 until numItems) {
                    list.add(Acupoints.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The title sits after the list, so it can only be read once every item is consumed.
            val title = parcel.readString()!!
            return SearchAcupoints(acupointsList, title)
        }

        override fun newArray(size: Int): Array<SearchAcupoints?> {
            return arrayOfNulls(size)
        }
    }


}
