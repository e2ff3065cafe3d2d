/*
 * Groups four kinds of search hits (acupoints, diseases, system articles and system recipes) and
 * flattens them into a Parcel. Each section is written as an int flag, with 0 for null and 1 for
 * present, followed by that section's own parcel data. createFromParcel reads the sections back in
 * the same fixed order, so reordering either side breaks the other.
 */
package com.share.healthyproject.ui.home.search.result.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class HomeSearchResultBean(
    val searchAcupoints: SearchAcupoints? = null,//					穴位病症信息

    val searchDiseasesInfos: SearchDiseases? = null,//					检索到的小方信息
    val searchSysArticles: SearchSysArticles? = null,//					检索到的系统文章信息
    val searchSysRecipes: SearchSysRecipes? = null//					检索到的系统食谱信息
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets a missing section come back as null instead of an empty object.
        if (searchAcupoints == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            searchAcupoints!!.writeToParcel(parcel, flags)
        }
        if (searchDiseasesInfos == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            searchDiseasesInfos!!.writeToParcel(parcel, flags)
        }
        if (searchSysArticles == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            searchSysArticles!!.writeToParcel(parcel, flags)
        }
        if (searchSysRecipes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            searchSysRecipes!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeSearchResultBean> {
        override fun createFromParcel(parcel: Parcel): HomeSearchResultBean {
            // Argument order matches the write order. Each readInt consumes one flag, so a present
            // section's data is fully read before the next flag is checked.
            return HomeSearchResultBean(
                if (parcel.readInt() == 0) null else SearchAcupoints.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SearchDiseases.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SearchSysArticles.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SearchSysRecipes.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeSearchResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
