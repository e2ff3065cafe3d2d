package com.share.healthyproject.widget.header

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.TwoLevelHeader

/**
 * The home page's second-level header (pulled past the refresh point it opens the page behind the list).
 */
class CustomTwoLevelHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TwoLevelHeader(context, attrs)
