package com.share.healthyproject.share

import android.graphics.Bitmap
import androidx.annotation.Keep

/** 分享实体类 */
@Keep
class ShareBean(
    var diseaseName: String? = "", //疾病名称
    var archivesName: String? = "",//档案名称
    /** share description */

    var shareDesc: String? = "",
    /** share icon resource url */
    var shareIconUrl: String? = "",
    /** share title */
    var shareTitle: String? = "",
    /** share jump url */
    var shareUrl: String? = "",
    /** thumb bitmap */
    var shareIconThumb: Bitmap? = null,
    /** share type - wechat friends, wechat moments */
    var shareType: ShareType = ShareType.WEIXIN,

    var badHabitId: String? = "",

    var sharePopupContent: String? = "",

    var shareBitmap: Bitmap? = null,

    var detectionTime: Long = 0,

    var dietListData: ArrayList<DietItemBean> = arrayListOf(),

    var archivesId: String? = ""
,
    var link: String? = ""
)
