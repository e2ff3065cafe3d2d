/*
 * Runs a search screen over talrato items backed by DiseaseViewModel. On start, a hot list loads
 * into a flexbox grid, and each change to the search text asks the view model for keyword matches.
 * Two LiveData streams feed showHotList and showSearchResult, which switch between the hot area
 * (constraintLayout), an empty-result view (linearLayout) and the result list. Tapping an item in
 * either list routes to its linkUrl. Back and frameLayout clear a non-empty query first, and
 * textView2 depends on the "from" extra read in initParam.
 */
package com.share.healthyproject.ui.talrato

import app.talrato.TalraToHotAdapter
import app.talrato.TalraToSearchAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.TalraToSearchBinding
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean
import com.share.healthyproject.ui.disease.DiseaseViewModel
import com.share.healthyproject.utils.RouterHelper
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity
import util.ViewUtils

class TalraToSearchActivity :
    BaseActivity<TalraToSearchBinding?, DiseaseViewModel?>(),
    View.OnClickListener {

    private lateinit var mSearchAdapter: TalraToSearchAdapter
    private lateinit var mHotAdapter: TalraToHotAdapter
    /**
     * Null or empty means no "from" extra was given, which onClick checks to pick between opening
     * the full list and finishing.
     */
    private var fromPage: String? = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.acu_point_serach_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        //使用ImmersionBar就这一行代码
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor("#ffffff")
            .statusBarDarkFont(true)
            .init()

        // FlexDirection.ROW lays the hot items out in rows rather than a single column.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        binding!!.recyclerView.layoutManager = layoutManager
        mHotAdapter = TalraToHotAdapter()
        binding!!.recyclerView.adapter = mHotAdapter
        // Both lists route the same way, and the cast means the adapter must hold only
        // TalraToItemBean items.
        mHotAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TalraToItemBean
            RouterHelper.navigate(item.linkUrl)
        }
        // This fills the hot list through talraToAllItemsLiveData.
        viewModel!!.loadTalraToAllItems()

        // 搜索框文字变化监听器
        binding!!.searchEditText.setOnTextChangeListener { s -> viewModel!!.loadTalraToItemsByKeyword(s) }
        //设置这个页面加载需要点击的组件防抖
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding!!.textView2, binding!!.frameLayout), this)

        // 聚焦监听
        binding!!.searchEditText.setOnFocusChangeListener { v: View?, f: Boolean -> if (f) ViewUtils.hide(binding!!.constraintLayout) }
    }

    override fun initViewObservable() {
        viewModel!!.talraToAllItemsLiveData.observe(this, { list -> showHotList(list) })

        viewModel!!.talraToKeywordItemsLiveData.observe(this, { list -> showSearchResult(list) })
    }

    // 显示热门穴位
    private fun showHotList(list: ArrayList<TalraToItemBean>?) {
        mHotAdapter!!.setNewInstance(list)
    }

    // 显示搜索结果
    private fun showSearchResult(list: ArrayList<TalraToItemBean>?) {
        // Example: query "ab" with no matches shows the hot area plus the empty view, an empty
        // query with no matches shows only the hot area, and any match hides both.
        if (list.isNullOrEmpty()) {
            ViewUtils.show(binding!!.constraintLayout)
            ViewUtils.setVisible(binding!!.linearLayout, !TextUtils.isEmpty(binding!!.searchEditText.text))
        } else {
            ViewUtils.hide(binding!!.constraintLayout)
            ViewUtils.hide(binding!!.linearLayout)
        }

        // A new adapter is built for every result, carrying the query text at that moment, so the
        // click listener has to be attached again each time.
        mSearchAdapter = TalraToSearchAdapter(binding!!.searchEditText.text.toString())
        binding!!.recyclerView2.adapter = mSearchAdapter
        mSearchAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TalraToItemBean
            RouterHelper.navigate(item.linkUrl)
        }
        mSearchAdapter.setNewInstance(list)
    }

    /**
     * Super is not called, so back never closes the screen directly and clearSearchOrFinish makes
     * the choice.
     */
    override fun onBackPressed() {
        clearSearchOrFinish()
    }

    override fun onClick(v: View?) {
        if (v == binding!!.textView2) {
            // With no "from" extra this opens the full talrato list; otherwise finishing returns
            // to the page below.
            if (TextUtils.isEmpty(fromPage)) {
                startActivity(TalraToActivity::class.java)
            } else {
                finish()
            }
        } else if (v == binding!!.frameLayout) {
            clearSearchOrFinish()
        }
    }

    private fun clearSearchOrFinish() {
        // Example: with "ab" typed, the first press clears it and restores the hot area, and the
        // next press finds empty text and finishes.
        if (TextUtils.isEmpty(binding!!.searchEditText.text)) {
            finish()
        } else {
            binding!!.searchEditText.setText("")
            ViewUtils.show(binding!!.constraintLayout)
            ViewUtils.hide(binding!!.linearLayout)
        }
    }

    override fun initParam() {
        // A missing extra yields null, which TextUtils.isEmpty treats the same as "".
        fromPage = intent?.getStringExtra("from")
    }

    override fun initViewModel(): DiseaseViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance())[DiseaseViewModel::class.java]
    }
}
