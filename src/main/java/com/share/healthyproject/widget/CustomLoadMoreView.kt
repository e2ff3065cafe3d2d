package com.share.healthyproject.widget

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import h2.a_2

/**
 * Each state view is looked up by id inside R.layout.custom_load_more, so every id used below must
 * exist in that layout.
 */
class CustomLoadMoreView : f2.a_2() {

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    /**
     * This layout supplies the views that the other overrides find by id.
     */
    override fun f(parent: ViewGroup): View {
        return a_2.a(parent, R.layout.custom_load_more)
    }

    override fun e(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

}
