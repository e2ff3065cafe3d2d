/*
 * A list of TalratoListBItem whose size simply returns the ArrayList size.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
class TalratoListBean : ArrayList<TalratoListBItem>(){
    override val size: Int
        get() = super.size
}
