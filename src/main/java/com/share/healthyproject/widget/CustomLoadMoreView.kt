/*
 * Supplies a custom load-more footer for a BaseRecyclerViewAdapterHelper list: the root view is
 * inflated from custom_load_more, and each state getter returns one child of it by id, which the
 * base class shows or hides as loading proceeds, ends, completes or fails.
 */
package com.share.healthyproject.widget

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.chad.library.adapter.base.util.getItemView

class CustomLoadMoreView : com.chad.library.adapter.base.loadmore.BaseLoadMoreView() {

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        // Every id looked up in the other getters must exist in this layout.
        return parent.getItemView(R.layout.custom_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

}
