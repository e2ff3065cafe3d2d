/*
 * Carries a titled list of HomeArticleBean search hits through a Parcel. The list is encoded as a
 * presence flag, then a count and each article's own parcel data, followed by the title.
 * createFromParcel reads the same sequence back.
 */
package com.share.healthyproject.ui.home.search.result.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.share.healthyproject.ui.home.bean.HomeArticleBean
import parcel.BinaryTypeMarker

@Keep
@BinaryTypeMarker
data class SearchSysArticles(
    val sysArticleList: ArrayList<HomeArticleBean>? = arrayListOf(),//					检索到的系统文章信息
    val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag alone marks a null list. No count is written, so the reader skips straight to
        // the title.
        if (sysArticleList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sysArticleList!!.size)
            for (i in sysArticleList!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSysArticles> {
        override fun createFromParcel(parcel: Parcel): SearchSysArticles {
            val sysArticleList = if (parcel.readInt() == 0) null else {
                val numItems = parcel.readInt()
                val list = ArrayList<HomeArticleBean>(numItems)
                for (i in 0 until numItems) {
                    // Each article reads its own fields from the shared Parcel, so HomeArticleBean
                    // must read exactly what its writeToParcel wrote, or the title read below
                    // lands on the wrong data.
                    val article = HomeArticleBean.CREATOR.createFromParcel(parcel)
                    list.add(article)
                }
                list
            }
            val title = parcel.readString()!!
            return SearchSysArticles(sysArticleList, title)
        }

        override fun newArray(size: Int): Array<SearchSysArticles?> {
            return arrayOfNulls(size)
        }
    }

}
