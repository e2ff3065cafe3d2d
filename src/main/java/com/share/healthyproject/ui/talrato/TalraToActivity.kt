/*
 * Shows a two-level navigation screen backed by DiseaseViewModel, with a list of TalraToClassBean
 * categories and a grid of TalraToItemBean entries. initData sets up the title bar, both adapters
 * and the status view, then asks the view model for the classes, and initViewObservable feeds each
 * LiveData into its adapter. Picking a class marks it as the only checked one and loads that
 * class's items by meridianId. Tapping an item routes to its linkUrl through RouterHelper. The
 * optional "from" extra decides whether the search icon closes the screen or opens
 * TalraToSearchActivity.
 */
package com.share.healthyproject.ui.talrato

import app.talrato.TalraToItemAdapter
import app.talrato.DiseaseClassAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.TalraToBinding
import com.share.healthyproject.ui.talrato.bean.TalraToClassBean
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean
import com.share.healthyproject.ui.disease.DiseaseViewModel
import com.share.healthyproject.utils.RouterHelper
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.statuspageview.MultiStatusView
import app.widget.GridSpacingItemDecoration

/**
 * 经络腧穴导航
 */
class TalraToActivity :  BaseActivity<TalraToBinding, DiseaseViewModel>() {
    /**
     * Null or empty means no "from" extra was supplied; initParam replaces the empty default with
     * null when extras are absent.
     */
    private var fromSource : String? = ""
    override fun initParam() {
        fromSource = intent?.extras?.getString("from")
    }
    override fun initViewModel(): DiseaseViewModel {

        // Obtained through ViewModelProvider with this activity as owner, so it is scoped to the
        // activity and survives configuration changes.
        return ViewModelProvider(this, ViewModelFactory.getInstance()).get(DiseaseViewModel::class.java)
    }
    override fun initContentView( savedInstanceState: Bundle?): Int {
        return R.layout.acu_point_layout
    }

    override fun initViewObservable() {

        viewModel.talraToClassesLiveData.observe(this,{

            mClassAdapter.setNewInstance(it)
        })
        viewModel.talraToItemsLiveData.observe(this,{
            mContentAdapter.setNewInstance(it)
            // Content is shown again only once items arrive; the classes observer does not touch
            // the status view.
            statusView.restoreContent()
        })

    }
    override fun initVariableId(): Int {
        // data binding variable id
        return BR.vm
    }
    private lateinit var mClassAdapter: DiseaseClassAdapter
    private lateinit var mContentAdapter: TalraToItemAdapter
    override fun initData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#ffffff")

            .statusBarDarkFont(true).init()
        statusView = MultiStatusView(binding.listContainer, true)
        binding.titleBar.run {
            setPageTitle("经络腧穴")
            addImageRight(R.drawable.acu_point_search){
                // TextUtils.isEmpty covers both null and "", so without a from extra the search
                // icon just closes the screen.
                if(TextUtils.isEmpty(fromSource)){
                    finish()
                }else{
                    val intent = Intent(  this@TalraToActivity,TalraToSearchActivity::class.java)
                    intent.putExtra("from","home_search")
                    startActivity(intent)
                }
            }
            setOnClickBackListener {
                finish()

            }

        }

        mClassAdapter = DiseaseClassAdapter()
        binding.firstList.adapter = mClassAdapter
        // Rewrites isCheck on every class so that only the clicked one is checked, then redraws
        // the whole list before loading that class's items.
        mClassAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data as ArrayList<TalraToClassBean>).forEachIndexed { index, talraToClassBean ->
                talraToClassBean.isCheck = index == position

            }
            mClassAdapter.notifyDataSetChanged()
            val classBean = adapter.getItem(position) as TalraToClassBean
            viewModel.loadTalraToItems(classBean.meridianId)
        }


        mContentAdapter = TalraToItemAdapter()
        binding.secondList.adapter = mContentAdapter
        // The spacing is 13dp converted to pixels, so the gap stays the same across screen
        // densities.
        binding.secondList.addItemDecoration(GridSpacingItemDecoration(2, ConvertUtils.dp2px(13f),false))
        mContentAdapter.setOnItemClickListener { adapter, _, position ->
            val articleBean = adapter.getItem(position) as TalraToItemBean
            RouterHelper.navigate(articleBean.linkUrl)
        }

        // Starts the flow by requesting the classes; in this class, items are requested only from
        // a class click.
        viewModel.loadTalraToClasses()
    }
}
