/*
 * Holds a titled list of SysRecipes and flattens it to a Parcel by hand. writeToParcel writes a
 * presence flag, the item count, each recipe through its own writer, then the title. CREATOR reads
 * back in exactly that order, so the two methods must always change together.
 */
package com.share.healthyproject.ui.home.search.result.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class SearchSysRecipes(
    val sysRecipesList: java.util.ArrayList<SysRecipes>? = java.util.ArrayList(),
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = sysRecipesList
        // 先写入 0/1 标记列表是否为 null，再写入长度和各项
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (recipes in list) {
                // Items are written inline with no per-item flag, so reading works only while
                // SysRecipes reads back exactly what it writes.
                recipes.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSysRecipes> {
        override fun createFromParcel(parcel: Parcel): SearchSysRecipes {
            val list: java.util.ArrayList<SysRecipes>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = java.util.ArrayList(size)
                var i = 0
                // A written size of 3 reads three recipes one after another from the same parcel
                // position.
                while (i != size) {
                    list.add(SysRecipes.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The title comes last because it was written after the list.
            return SearchSysRecipes(list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchSysRecipes?> {
            return arrayOfNulls(size)
        }
    }
}
