/*
 * Wraps a list of DiseaseBean groups, which starts out empty.
 */
package com.share.healthyproject.ui.disease.bean

import androidx.annotation.Keep

@Keep
class DiseaseAllBean {
    val classList:ArrayList<DiseaseBean> = ArrayList()
}
