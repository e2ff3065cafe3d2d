/*
 * A titled group of Diseases with a selection flag that can be passed in a Parcel. writeToParcel
 * and createFromParcel must handle the fields in the same order. The list goes first as a presence
 * flag (0 for null, 1 otherwise), then a count, then each Diseases record. After that come title,
 * className and isCheck written as an int. For example, a list of two gives 1, 2, two records,
 * then the three scalars.
 */
package com.share.healthyproject.ui.disease.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DiseaseBean(
    val diseasesList: ArrayList<Diseases>? = ArrayList(),
    val title: String,
    val className: String?,
    var isCheck: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DiseaseBean> {
        override fun createFromParcel(parcel: Parcel): DiseaseBean {
            return DiseaseBean(
                if (parcel.readInt() == 0) null else ArrayList<Diseases>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Diseases.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiseaseBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (diseasesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(diseasesList.size)
            diseasesList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(title)
        parcel.writeString(className)
        parcel.writeInt(if (isCheck) 1 else 0)
    }
}
