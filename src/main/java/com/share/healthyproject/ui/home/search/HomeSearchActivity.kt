/*
 * Runs a search screen where submitting text or tapping a history entry stores the term in keyword
 * and calls viewModel.search. The resultItems observer reads that keyword: it records the term in
 * HomeSearchHistory, refreshes the history list, and then either shows an empty-result label or
 * puts the results in SearchCache and opens the result screen. Suggestions fill a second list
 * whose taps navigate by link instead of searching. The deleteMode flag is shared by the click
 * handlers and refreshHistory, and it switches history taps from searching to removing entries.
 */
package com.share.healthyproject.ui.home.search

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.HomeSearchLayoutBinding
import com.share.healthyproject.ui.home.bean.HomeSearchBean
import com.share.healthyproject.ui.home.search.result.HomeSearchResultActivity
import com.share.healthyproject.utils.RouterHelper
import com.share.healthyproject.widget.popupview.CommonTipPopView

import home.search.history.HomeSearchAdapter
import home.search.history.HomeSearchHistory

import app.search.cache.SearchCache

import me.goldze.mvvmhabit.base.BaseActivity

import util.ViewUtils

class HomeSearchActivity : BaseActivity<HomeSearchLayoutBinding, HomeSearchViewModel>(), View.OnClickListener {

    /**
     * Assigned in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var historyAdapter: HomeSearchAdapter
    private lateinit var hotAdapter: HomeSearchAdapter
    /**
     * True while history entries show as deletable; refreshHistory marks the entries it loads and
     * the history click handler removes instead of searching.
     */
    private var deleteMode = false
    /**
     * Must be set before each viewModel.search call, because the result observer reads it for the
     * history entry and the result screen title.
     */
    private var keyword = ""

    override fun initViewObservable() {
        viewModel.resultItems.observe(this){
            // The term is recorded even when the search returns nothing.
            HomeSearchHistory.addHistory(keyword)
            refreshHistory()
            if(it.isNullOrEmpty()){
                ViewUtils.show(binding.tvSearchLabel5)
            }else{
                ViewUtils.hide(binding.tvSearchLabel5)
                binding.searchEditText.setText("")
                // Only the title goes in the Bundle; the result list itself is passed through
                // SearchCache.
                SearchCache.searchResults = it
                val bundle = Bundle()
                bundle.putString("title", keyword)
                startActivity(HomeSearchResultActivity::class.java, bundle)
            }
        }
        viewModel.suggestions.observe(this){
            hotAdapter.setList(it)
        }
    }
    override fun initData() {
        viewModel.fetchSuggestions()
        refreshHistory()
    }

    private fun refreshHistory() {
        // The history store is read twice, once here for visibility and again below for the
        // adapter.
        ViewUtils.setVisible(binding.resultLayout, !HomeSearchHistory.getHistory().isNullOrEmpty())
        val list = HomeSearchHistory.getHistory()
        // In delete mode, freshly loaded entries are flagged too so they still show as deletable;
        // a null or empty list in this mode leaves the adapter's current data as it is.
        if(deleteMode){
            if(!list.isNullOrEmpty()){
                list.forEach {
                    it.delete = true
                }
                historyAdapter.setNewInstance(list)
            }
        }else{
            historyAdapter.setNewInstance(list)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.searchLayout).statusBarColor("#ffffff").init()
        binding.searchEditText.requestFocus()
        // A row-direction Flexbox lets the history terms flow like tags; the hot list below is set
        // up the same way.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding.historyRecyclerView.layoutManager = flexboxLayoutManager
        historyAdapter = HomeSearchAdapter()
        binding.historyRecyclerView.adapter = historyAdapter

        val layoutManager2 = FlexboxLayoutManager(this)
        layoutManager2.flexDirection = FlexDirection.ROW
        binding.hotRecyclerView.layoutManager = layoutManager2
        hotAdapter = HomeSearchAdapter()
        binding.hotRecyclerView.adapter = hotAdapter

        // Hot suggestions skip the search and route straight to their linkUrl.
        hotAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as HomeSearchBean
            RouterHelper.navigate(bean.linkUrl)
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            if(deleteMode){
                // The adapter and the store are both trimmed by the same position, which relies on
                // the two lists keeping the same order.
                historyAdapter.removeAt(position)
                historyAdapter.notifyDataSetChanged()
                HomeSearchHistory.removeHistory(position)
                // Removing the last entry leaves delete mode and restores the normal layout, as
                // clearing all entries does.
                if(historyAdapter.data.isNullOrEmpty()){
                    deleteMode = false
                    ViewUtils.hide(binding.resultLayout)
                    ViewUtils.hide(binding.historyLayout)
                    ViewUtils.show(binding.searchClear)
                }
            }else{
                val item = historyAdapter.getItem(position)
                keyword = item.name
                viewModel.search(item.name)
            }
        }
        // Taps on these four views are debounced and go to onClick.
        ClickUtils.applySingleDebouncing(arrayOf(binding.searchClear,binding.tvSearchLabel3,binding.tvSearchLabel2,binding.tvSearchLabel1), this)
        binding.searchEditText.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed; any other action returns false so the
                // default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Whitespace-only input is rejected, but the untrimmed text is what gets
                    // searched, so "  tea " is sent with its spaces.
                    if(TextUtils.isEmpty(binding.searchEditText.text.toString().trim())){
                        ToastUtils.showShort("搜索内容不能为空")
                        return true
                    }
                    KeyboardUtils.hideSoftInput(this@HomeSearchActivity)
                    keyword = binding.searchEditText.text.toString()
                    viewModel.search(binding.searchEditText.text.toString())
                    return true
                }
                return false
            }
        })
        // Emptying the field hides the no-result label left over from the last search.
        binding.searchEditText.setOnTextChangeListener {
            if(TextUtils.isEmpty(it)){
                ViewUtils.hide(binding.tvSearchLabel5)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v){
            // Enters delete mode by flagging every current entry and swapping the clear button for
            // the history controls.
            binding.searchClear->{
                deleteMode = true
                ViewUtils.show(binding.historyLayout)
                ViewUtils.hide(binding.searchClear)
                historyAdapter.data.forEach {
                    it.delete = true
                }
                historyAdapter.notifyDataSetChanged()
            }
            binding.tvSearchLabel3 -> {
                // The store is cleared only inside the popup's onCancel callback, and the adapter
                // is then emptied by passing null.
                HomeSearchHistory.showClearAllHistory(object : CommonTipPopView.CancelListener{
                    override fun onCancel() {
                        deleteMode = false
                        ViewUtils.hide(binding.resultLayout)
                        ViewUtils.hide(binding.historyLayout)
                        ViewUtils.show(binding.searchClear)
                        HomeSearchHistory.clearHistory()
                        historyAdapter.setNewInstance(null)
                    }
                })
            }
            // Leaves delete mode and unflags the entries without changing the stored history.
            binding.tvSearchLabel2 -> {
                deleteMode = false
                ViewUtils.hide(binding.historyLayout)
                ViewUtils.show(binding.searchClear)
                historyAdapter.data.forEach {
                    it.delete = false
                }
                historyAdapter.notifyDataSetChanged()
            }
            binding.tvSearchLabel1 -> {
                KeyboardUtils.hideSoftInput(this@HomeSearchActivity)
                finish()
            }
        }
    }

    override fun initVariableId(): Int {
       // data binding variable id of the view model
       return BR.vm
    }

    /**
     * Layout that BaseActivity inflates into HomeSearchLayoutBinding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_search_layout
    }
}
