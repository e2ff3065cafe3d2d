/*
 * Carries one chapter's text fields, empty by default, and a duration defaulting to zero;
 * @Parcelize generates its Parcelable code.
 */
package com.share.healthyproject.ui.school.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class HomeChapter(
    var fName: String? = "",
    var fUuid: String? = "",
    var fCourseUuid: String? = "",
    var fTeacher: String? = "",
    var fCoverUrl: String? = "",
    var fResourceDuration: Int = 0,
    var showItem: Boolean = true
) : Parcelable {

    /**
     * A plain class gets no generated toString, and equality stays by reference.
     */
    override fun toString(): String {
        return "HomeChapter(fName=$fName, fUuid=$fUuid, fCourseUuid=$fCourseUuid, fTeacher=$fTeacher, " +
                "fCoverUrl=$fCoverUrl, fResourceDuration=$fResourceDuration, showItem=$showItem)"
    }

}
