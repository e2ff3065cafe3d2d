/*
 * Lets a refresh-layout listener override only onStateChanged. Every other OnMultiListener
 * callback gets an empty default body here, so an implementer, including a Kotlin object
 * expression, needs no stubs for header, footer, refresh or load-more events.
 */
package com.share.healthyproject.widget.header

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * A refresh-layout listener for the state changes alone ([onStateChanged]); the other callbacks do nothing.
 */
interface RefreshStateListener : OnMultiListener {
    /**
     * Header drag progress is ignored by default; an implementer that needs the offset or percent
     * overrides this one too.
     */
    override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {}

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}

    override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {}

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}

    /**
     * Empty, so reaching the refresh or load-more state runs nothing here beyond what
     * onStateChanged does.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {}
}
