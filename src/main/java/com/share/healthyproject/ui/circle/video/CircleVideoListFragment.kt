/*
 * Shows a two-column, paged grid of videos for one class id, loading pages through the view model
 * and adding each response to the adapter as the LiveData emits. initParam puts the class id into
 * the shared params map before initData sends the first request. pageNum is the single cursor:
 * refresh resets it to 1, load-more raises it, and the observer reads it to decide whether to
 * replace or append the list. Like taps call the repository directly and patch that row in place,
 * while like changes broadcast under the "VIDEO_LIST" Messenger token are merged in by matching
 * id.
 */
package com.share.healthyproject.ui.circle.video

import app.circle.adapter.CircleVideoAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.circle.CircleRepository
import com.blankj.utilcode.util.GsonUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.VideoListFragmentBinding
import com.share.healthyproject.ui.circle.CircleModel
import com.share.healthyproject.ui.circle.aliyunlistplayer.AliyunListPlayerActivity
import com.share.healthyproject.ui.circle.bean.VideoBean
import com.share.healthyproject.widget.CustomLoadMoreView
import app.widget.GridSpacingItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import util.ViewUtils

class CircleVideoListFragment : BaseFragment<VideoListFragmentBinding, CircleModel>(), OnLoadMoreListener {

    private var adapter: CircleVideoAdapter? = null
    /**
     * Page the next response belongs to: 1 makes the observer replace the list and stop the
     * refresh spinner, and any higher value makes it append.
     */
    private var pageNum = 1
    private var className: String? = ""
    /**
     * Shared request parameters: className is set in initParam(), while pageNum and pageSize are
     * overwritten on every request.
     */
    private val params = HashMap<String, String>()

    // Requests the current page of videos
    override fun initData() {
        // pageNum is read when the request is built, so refresh and load-more must set it before
        // calling here.
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "10"
        viewModel.loadVideo(params)
    }

    override fun initViewObservable() {
        viewModel.videoLiveData.observe(this) { bean ->
            if (1 == pageNum) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh()
                }
                ViewUtils.hide(binding.rootLayout)
                if (bean?.list.isNullOrEmpty()) {
                    adapter!!.setEmptyView(R.layout.video_empty_view)
                } else {
                    adapter!!.setNewInstance(bean?.list)
                    val size: Int = bean?.list?.size ?: 0
                    // A first page of 9 items keeps load-more open, while 8 or fewer ends it at
                    // once; a full page is 10 items.
                    if (size < 9) {
                        adapter!!.loadMoreModule.loadMoreEnd(false)
                    }
                }
            } else {
                // A null result on a later page steps pageNum back, so the next load-more asks for
                // the same page again; nextPage then reads as 0, which ends paging.
                if (bean == null) pageNum--
                if ((bean?.nextPage ?: 0) == 0) {
                    adapter!!.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter!!.loadMoreModule.loadMoreComplete()
                }
                bean?.list?.let { it1 ->
                    adapter!!.addData(it1)
                }

            }
        }
    }

    // Load-more callback: fetches the next page
    override fun onLoadMore() {
        adapter!!.loadMoreModule.loadMoreToLoading()
        // Raised before initData so the request carries the next page number.
        pageNum++
        initData()
    }

    override fun initView() {
        // Like changes broadcast as JSON under this token are parsed into a VideoBean and merged
        // into the loaded list; an empty payload is ignored.
        Messenger.getDefault().register(this, "VIDEO_LIST", String::class.java) { data ->
            if (!TextUtils.isEmpty(data)) {
                val videoBean = GsonUtils.fromJson<VideoBean>(data, VideoBean::class.java)
                updateLikeState(videoBean)
            }
        }
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, resources.getDimension(R.dimen.dp_7).toInt(), false))
        adapter = CircleVideoAdapter()
        binding.recyclerView.adapter = adapter
        val loadMoreModule = adapter!!.loadMoreModule
        loadMoreModule.loadMoreView = CustomLoadMoreView()
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire while the loaded rows do not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.setOnLoadMoreListener(this)
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the list instead of appending to it.
            pageNum = 1
            initData()
        }
        adapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("className", className)
            // The last requested page and the tapped index travel with the full loaded list.
            bundle.putInt("pageNum", pageNum)
            bundle.putInt("position", position)
            bundle.putParcelableArrayList("video_list", adapter!!.data as java.util.ArrayList<out android.os.Parcelable>)
            startActivity(
                AliyunListPlayerActivity::class.java,
                bundle
            )
        }

        adapter!!.addChildClickViewIds(R.id.img_like)
        adapter!!.setOnItemChildClickListener { itemAdapter, view, position ->
            if (view.id == R.id.img_like) {
                val videoBean = itemAdapter.getItem(position) as VideoBean
                // A like value of 1 becomes 0, and any other value becomes 1.
                val like:Int = if (videoBean.like == 1) 0 else 1
                CircleRepository.likeVideo(videoBean.id, like, object : ApiDisposableObserver<HttpResult<Any?>>() {
                    public override fun onResult(result: HttpResult<Any?>) {
                        if (result.isOk()) {
                            // On success the row at the captured position has its count moved by
                            // one (12 becomes 13 on like), and only that row is redrawn.
                            val bean1 = adapter!!.getItem(position)
                            bean1.like = like
                            if (bean1.like == 1) {
                                bean1.likes = bean1.likes + 1
                            } else {
                                bean1.likes = bean1.likes - 1
                            }
                            adapter!!.notifyItemChanged(position)
                        }
                    }
                })
            }
        }
    }

    override fun initParam() {
        // The "meridianId" argument becomes className, and the request map gets no className key
        // when it is absent.
        className = arguments?.getString("meridianId")
        className?.let {  params["className"] = it }
    }

    /**
     * Scans the list for the first item with the broadcast id and copies its like and likes
     * values; the whole list is redrawn even when no id matched.
     */
    private fun updateLikeState(videoBean: VideoBean) {
        var position = 0
        for (bean in adapter!!.data) {
            if (videoBean.id == bean.id) {
                val item = adapter!!.data[position]
                item.like = videoBean.like
                item.likes = videoBean.likes
                break
            }
            position++
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 返回一个用于显示界面的布局id
     */
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.video_list_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

}
