/*
 * A serializable list of HomeUserBeanItem entries that can be used wherever an ArrayList is
 * expected.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
class HomeUserBean : ArrayList<HomeUserBeanItem>(), Serializable
