/*
 * Lists `CommonSelectBean` options in a RecyclerView popup using `SpeedSelectAdapter`, which
 * highlights entries whose `select` flag is set. Tapping a row passes that bean to the optional
 * package-level `OnItemSelectedListener` and then dismisses the popup. The popup itself does not
 * change any bean's `select` flag, so the caller must update it before the next display.
 */
package com.aliyun.player.alivcplayerexpand.view.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.R
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("ViewConstructor")
class SpeedSelectPopup(
    context: Context,
    private val list: ArrayList<CommonSelectBean>,
    private val listener: OnItemSelectedListener? = null
) : BasePopupView(context) {


    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: SpeedSelectAdapter

    override fun getPopupLayoutId(): Int {
        return R.layout.speed_select_popup
    }


    override fun onCreate() {
        super.onCreate()
        mRecyclerView = requireViewById(R.id.rv_list)
        mAdapter = SpeedSelectAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewInstance(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemSelect: CommonSelectBean = mAdapter.getItem(position)
            listener?.onItemSelected(itemSelect)
            // The listener runs before `dismiss`, so it sees the tapped bean while the popup is
            // still open.
            dismiss()
        }
    }

}
