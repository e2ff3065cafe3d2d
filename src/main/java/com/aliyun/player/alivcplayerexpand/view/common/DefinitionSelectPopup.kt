/*
 * Shows the tracks in `list` in a RecyclerView popup. `onCreate` builds an adapter that is given
 * `currentTrackInfo`, then loads the list into it. A tap on a row passes that row's `TrackInfo` to
 * the optional listener and then closes the popup.
 */
package com.aliyun.player.alivcplayerexpand.view.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.R
import com.aliyun.player.nativeclass.TrackInfo
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("ViewConstructor")
class DefinitionSelectPopup(
    context: Context,
    private val currentTrackInfo: TrackInfo?,
    private val list: ArrayList<TrackInfo>,
    private val listener: OnItemSelectedListener? = null
) : BasePopupView(context) {


    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: DefinitionSelectAdapter

    override fun getPopupLayoutId(): Int {
        return R.layout.definition_select_popup
    }


    override fun onCreate() {
        super.onCreate()
        mRecyclerView = requireViewById(R.id.rv_list)
        mAdapter = DefinitionSelectAdapter(currentTrackInfo)
        mRecyclerView.adapter = mAdapter
        // The adapter's click handler reads its item back by position, so the rows shown are the
        // entries of `list` in order.
        mAdapter.setNewInstance(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemSelect: TrackInfo = mAdapter.getItem(position)
            listener?.onItemSelected(itemSelect)
            // The popup is dismissed even when no listener was supplied, so a tap always closes
            // it.
            dismiss()
        }
    }


    /**
     * This nested callback takes a `TrackInfo`, unlike the package-level `OnItemSelectedListener`.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(trackInfo: TrackInfo)
    }

}
