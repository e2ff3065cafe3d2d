/*
 * Face analysis parts plus image path; serialization fails unless each nested type is
 * Serializable.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FaceFinal(
    val talratoNameAndPic: TalratoNameAndPic,
    val complexion: Complexion,
    val complexionBaseExplain: String,
    val eye: Eye,
    val faceImgPath: String,
    val suggest: Suggest
) : Serializable
