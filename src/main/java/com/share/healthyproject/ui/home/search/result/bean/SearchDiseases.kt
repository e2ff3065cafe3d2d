/*
 * Wraps a titled list of Diseases search hits and flattens it into a Parcel as a null flag, then a
 * count and each record through its own writeToParcel, then the title. createFromParcel mirrors
 * that order, so a null list stays null and an empty list comes back empty.
 */
package com.share.healthyproject.ui.home.search.result.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.share.healthyproject.ui.disease.bean.Diseases
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class SearchDiseases(
    val diseasesInfoList: ArrayList<Diseases>? =
        arrayListOf(),//检索到的小方信息
    val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (diseasesInfoList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows where the list ends and the
            // title begins.
            parcel.writeInt(diseasesInfoList!!.size)
            for (i in diseasesInfoList!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDiseases> {
        override fun createFromParcel(parcel: Parcel): SearchDiseases {
            val diseasesInfoList = if (parcel.readInt() == 0) null else {
                val numItems = parcel.readInt()
                // Capacity comes from the stored count, so a count of 3 reads exactly three
                // Diseases records.
                val list = ArrayList<Diseases>(numItems)
                for (i in 0 until numItems) {
                    val disease = Diseases.CREATOR.createFromParcel(parcel)
                    list.add(disease)
                }
                list
            }
            val title = parcel.readString()!!
            return SearchDiseases(diseasesInfoList, title)
        }

        override fun newArray(size: Int): Array<SearchDiseases?> {
            return arrayOfNulls(size)
        }
    }

}
