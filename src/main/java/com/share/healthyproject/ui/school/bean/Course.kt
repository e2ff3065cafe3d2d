/*
 * Course holds one course's data and copies itself into an Android Parcel and back. writeToParcel
 * and CourseParcelCreator must list the thirteen fields in the same order and with the same types.
 * The nullable camp is written as a 0/1 presence flag, followed by Camp's own fields only when the
 * flag is 1. The applicant Boolean is written as an int.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Course(
    val id: String? = "",
    val fBrief: String? = "",
    val fName: String? = "",
    val fCoverPicUrl: String? = "",
    val anchor: String? = "",
    val courseNo: String? = "",
    val name: String? = "",
    val startTime: String? = "",
    val state:Int=-2,
    val fUuid: String? = "",
    val camp: Camp? = null,
    val playbackUrl:String?="",
    val applicant:Boolean=true//是否报名
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.apply {
           writeString(id)
           writeString(fBrief)
           writeString(fName)
           writeString(fCoverPicUrl)
           writeString(anchor)
           writeString(courseNo)
           writeString(name)
           writeString(startTime)
           // state is written as a plain int, so its default of -2 survives the round trip
           // unchanged.
           writeInt(state)
           writeString(fUuid)
           // A null camp writes only the flag 0; otherwise flag 1 is followed by the camp's own
           // fields inline.
           if(camp==null){
               writeInt(0)
           }else{
               writeInt(1)
               camp.writeToParcel(out,flags)
           }
           writeString(playbackUrl)
           // applicant becomes 1 or 0; the reader maps any non-zero value back to true.
           writeInt(if(applicant) 1 else 0)
       }
    }


    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<Course> = CourseParcelCreator()
    }

    private class CourseParcelCreator :Parcelable.Creator<Course>{
        override fun createFromParcel(parcel: Parcel): Course {
           // The reads follow the write order exactly; readString returns null for slots that were
           // written as null, which the nullable fields accept.
           return Course(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else Camp.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }

    }
}
