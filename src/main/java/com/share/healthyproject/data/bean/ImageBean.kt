/*
 * Wraps a single non-null image url as a value type.
 */
package com.share.healthyproject.data.bean

import androidx.annotation.Keep

@Keep
data class ImageBean (val url: String )
