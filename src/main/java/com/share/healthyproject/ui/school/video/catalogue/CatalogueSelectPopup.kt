package com.share.healthyproject.ui.school.video.catalogue

import app.catalogue.CatalogueSelectAdapter
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.SubChapter
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The popup lists sub-chapters. A pick goes through only for states "DXX", "XXZ" and "YXX" or
 * audition items; anything else calls ToastUtils.showShort with a not-unlocked message and the popup stays open.
 */
class CatalogueSelectPopup(
    context: Context,
    private val title: String? = "",
    private val list: ArrayList<SubChapter>,
    private val itemListener: OnSubChapterSelectListener? = null
) :
    BasePopupView(context) {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: CatalogueSelectAdapter

    override fun onCreate() {
        super.onCreate()
        mRecyclerView = requireViewById(R.id.rv_list)
        mAdapter = CatalogueSelectAdapter(title)
        mRecyclerView.adapter = mAdapter
        // If itemListener is null, an allowed pick only dismisses the popup.
        mAdapter.setNewInstance(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item.state == "DXX" || item.state == "XXZ" || item.state == "YXX"|| item.fAudition) {
                //非禁学状态可以直接选择
                itemListener?.onSelect(item)
                dismiss()
            } else {
                ToastUtils.showShort("课程还未解锁哦")
            }
        }
    }

    override fun getPopupLayoutId(): Int = R.layout.catalogue_select_popup

    interface OnSubChapterSelectListener {
        fun onSelect(subChapter: SubChapter)
    }
}
