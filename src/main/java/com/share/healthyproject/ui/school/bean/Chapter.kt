/*
 * Chapter holds one chapter's data and copies itself into an Android Parcel and back, so it can be
 * passed between components. writeToParcel and the private creator must handle the fields in the
 * same order and with the same types. If they drift apart, every later read returns the wrong
 * value. The nullable sub-chapter list is written as a 0/1 presence flag, then a count, then each
 * SubChapter's own fields inline.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Keep
data class Chapter(
    val fAudition: Boolean,
    val fName: String? = "",
    val fUuid: String? = "",
    val subChapters: ArrayList<SubChapter>? = null,  //视频playList
    val state:String?="",//播放的状态
    val durationMinute:String?="",//时长
    val fresourceDuration:Int=0,
    val percent:String?="",//学习进度百分比
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply{
            // The Boolean is stored as an int, 1 or 0; the reader treats any non-zero value as
            // true.
            writeInt(if (fAudition) 1 else 0)
            writeString(fName)
            writeString(fUuid)
            // A null list writes only the flag 0, so the reader returns null rather than an empty
            // list.
            if (subChapters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the elements so the reader knows how many SubChapter
                // records to consume, e.g. flag 1, count 2, then two records.
                writeInt(subChapters.size)
                for (chapter in subChapters) {
                    chapter.writeToParcel(out, flags)
                }
            }
            writeString(state)
            writeString(durationMinute)
            writeInt(fresourceDuration)
            writeString(percent)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = ChapterParcelCreator()
    }
    private class ChapterParcelCreator: Parcelable.Creator<Chapter> {
        /**
         * Reads mirror writeToParcel one for one, and the constructor arguments are passed in
         * declaration order.
         */
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<SubChapter>().apply {
                    (List(parcel.readInt()) {
                        // Each element is rebuilt by SubChapter's creator, which reads the bytes
                        // in the order its writeToParcel wrote them.
                        parcelableCreator<SubChapter>().createFromParcel(parcel)
                    }).let{
                        addAll(it)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            parcel.readString()

            )
        }

        /**
         * Returns an array of nulls that the framework fills in.
         */
        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }
}
