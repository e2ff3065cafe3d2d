package com.share.healthyproject.zalrerex.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewScrollHelper {

    /**
     * 检查RecyclerView最后一项是否可见
     *
     * @param recyclerView 要检查的RecyclerView
     * @return 最后可见项位置不小于 itemCount - 1 时返回true，否则返回false
     */
    fun isLastItemVisible(recyclerView: RecyclerView?): Boolean {
        // The cast throws when recyclerView is null or its layout manager is not a
        // LinearLayoutManager.
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // Example: with 10 items, last visible 9 returns true and last visible 5 returns false.
        return lastVisibleItemPosition >= totalItemCount - 1
    }
}
