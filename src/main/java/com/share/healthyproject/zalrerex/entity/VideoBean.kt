/*
 * Live room detail that can be passed through a Parcel. writeToParcel writes each field in
 * declaration order, and puts an int flag before every nullable nested object: 0 when it is
 * absent, 1 when it is present, followed by that object's own fields. VideoBeanCreator reads the
 * same sequence back. Both methods must stay in lockstep, because adding, removing or reordering a
 * field on one side shifts every later read and corrupts the result.
 */
package com.share.healthyproject.zalrerex.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 直播间详情
 */
@Keep
data class VideoBean(
    val anchor: Anchor?,
    val appCfg: AppCfg?,
    val disableWords: String,
    val liveInfo: LiveInfo?,
    val member: Member?,
    val playResponse: String, //播放链接
    val pushMessage: PushMessage?,
    val room: Room?,
    val roomType: String,
    val stage: Stage?,
    val stageCourse: StageCourse?,
    val subscribeMaster: Boolean,
    val state: String,//（on-直播、off-未开播、end-结束）
    val livingUrl: String,//直播流链接
    val salesPolicy: String? = "",// 直播间售卖类型(SAAS环境字段)
    val buyedCourseId: String? = "", // 课程售卖状态 可多种(SAAS环境字段)
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a null anchor writes only 0, so the reader takes the next int as appCfg's flag.
        // A present anchor writes 1 and then its fields, which Anchor.CREATOR consumes before
        // appCfg's flag is read.
        if (anchor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            anchor.writeToParcel(dest, flags)
        }
        if (appCfg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appCfg.writeToParcel(dest, flags)
        }
        // Non-null strings are written directly without a flag; the creator asserts them non-null
        // with !! when reading.
        dest.writeString(disableWords)
        if (liveInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveInfo.writeToParcel(dest, flags)
        }
        if (member == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            member.writeToParcel(dest, flags)
        }
        dest.writeString(playResponse)
        if (pushMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pushMessage.writeToParcel(dest, flags)
        }
        if (room == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            room.writeToParcel(dest, flags)
        }
        dest.writeString(roomType)

        if (stage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stage.writeToParcel(dest, flags)
        }

        if (stageCourse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stageCourse.writeToParcel(dest, flags)
        }
        // Boolean stored as an int; the creator treats any non-zero value as true.
        dest.writeInt(if (subscribeMaster) 1 else 0)
        dest.writeString(state)
        dest.writeString(livingUrl)
        // The trailing nullable strings need no flag, because writeString accepts null and
        // readString returns it. A null written here stays null after reading, since the creator
        // passes the read value rather than the default empty string.
        dest.writeString(salesPolicy)
        dest.writeString(buyedCourseId)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBean> = VideoBeanCreator()
    }

    class VideoBeanCreator : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean {
            // Reads in exactly the order writeToParcel wrote. Named arguments keep that order,
            // since Kotlin evaluates arguments in the order they appear at the call site.
            return VideoBean(
                anchor = if (parcel.readInt() == 0) null else Anchor.CREATOR.createFromParcel(
                    parcel
                ),
                appCfg = if (parcel.readInt() == 0) null else AppCfg.CREATOR.createFromParcel(
                    parcel
                ),
                disableWords = parcel.readString()!!,
                liveInfo = if (parcel.readInt() == 0) null else LiveInfo.CREATOR.createFromParcel(
                    parcel
                ),
                member = if (parcel.readInt() == 0) null else Member.CREATOR.createFromParcel(
                    parcel
                ),
                playResponse = parcel.readString()!!,
                pushMessage = if (parcel.readInt() == 0) null else PushMessage.CREATOR.createFromParcel(
                    parcel
                ),
                room = if (parcel.readInt() == 0) null else Room.CREATOR.createFromParcel(parcel),
                roomType = parcel.readString()!!,
                stage = if (parcel.readInt() == 0) null else Stage.CREATOR.createFromParcel(parcel),
                stageCourse = if (parcel.readInt() == 0) null else StageCourse.CREATOR.createFromParcel(
                    parcel
                ),
                subscribeMaster = parcel.readInt() != 0,
                state = parcel.readString()!!,
                livingUrl = parcel.readString()!!,
                salesPolicy = parcel.readString(),
                buyedCourseId = parcel.readString()
            )

        }

        /**
         * Used to create typed arrays of the bean; every slot starts as null.
         */
        override fun newArray(size: Int): Array<VideoBean?> {
            return arrayOfNulls(size)
        }

    }

}
