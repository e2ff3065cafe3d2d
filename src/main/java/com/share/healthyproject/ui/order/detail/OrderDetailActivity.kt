/*
 * Shows the detail page for one order. initParam reads the ORDER_ID extra, initView sets up the
 * title bar, status view and course list, initViewObservable subscribes to the view model's order
 * detail LiveData, and initData asks the view model to load that order. Each loaded bean flows
 * into bindOrderDetail, which fills the status text and colour, the course list, and a summary of
 * order number, time, payment and amounts. statusView and mAdapter are first set in initView and
 * read in bindOrderDetail, so a detail must not arrive before initView has run.
 */
package com.share.healthyproject.ui.order.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.order.adapter.OrderDetailCourseAdapter
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.OrderDetailBinding
import com.share.healthyproject.ui.order.OrderModel
import com.share.healthyproject.ui.order.bean.OrderDetailBean
import com.share.healthyproject.ui.school.info.InformationHelper
import com.share.healthyproject.ui.school.info.InformationRepository
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.statuspageview.MultiStatusView

/**
 * @Description 订单详情
 */

class OrderDetailActivity : BaseActivity<OrderDetailBinding, OrderModel>() {
    /**
     * Created in initView; bindOrderDetail replaces its items with each bean's courseList.
     */
    private lateinit var mAdapter: OrderDetailCourseAdapter

    /**
     * Taken from the ORDER_ID intent extra; it may be null and is passed as-is to
     * requestOrderDetail.
     */
    private var orderId: String? = null

    /**
     * Restores the content view first so that an earlier empty page is cleared; a null bean shows
     * the order-empty page instead.
     */
    private fun bindOrderDetail(benas: OrderDetailBean?) {
        statusView.restoreContent()
        if (benas != null) {
            // Paid orders (YZF) get the #FF7854 text colour, and every other state gets #808080.
            if (benas.fState == "YZF") {
                binding.tvTotal.setTextColor(Color.parseColor("#FF7854"))
            } else {
                binding.tvTotal.setTextColor(Color.parseColor("#808080"))
            }
            mAdapter.setNewInstance(benas.courseList)
            // The status text mirrors the OrderState values; an unmatched code leaves the previous
            // text in place.
            when (benas.fState) {
                "DZF" -> {
                    binding.tvTotal!!.text = "待支付"
                }
                "ZFZ" -> {
                    binding.tvTotal!!.text = "支付中"
                }
                "ZFSB" -> {
                    binding.tvTotal!!.text = "支付失败或者放弃支付"
                }
                "YZF" -> {
                    binding.tvTotal!!.text = "支付成功"
                }
                "ZFCW" -> {
                    binding.tvTotal!!.text = "支付错误"
                }
                "TKZ" -> {
                    binding.tvTotal!!.text = "退款中"
                }
                "TKWC" -> {
                    binding.tvTotal!!.text = "完成退款"
                }
                "GB" -> {
                    binding.tvTotal!!.text = "关闭"
                }
                "WZ" -> {
                    binding.tvTotal!!.text = "未知状态"
                }
                "YQ" -> {
                    binding.tvTotal!!.text = "逾期"
                }
            }
            // fTime is epoch milliseconds, formatted with the default TimeUtils pattern.
            val time = TimeUtils.millis2String(benas.fTime)
            // Refunded orders (TKWC) add a refund method and a refund amount equal to the paid
            // fAmount, so an fAmount of 99 shows both 支付金额 and 退款金额 as ￥99.
            if (benas.fState=="TKWC"){
                binding.tvPrice!!.text="订单编号："+benas.fUuid+"\n"+"创建时间："+time

                binding.tvOriPrice!!.text =
                    "支付方式："+benas.fPaySource+"\n"+"订单金额：￥"+"${benas.fSalePrice}"+"\n"+"支付金额：￥"+"${benas.fAmount}" +"\n"+"退款方式：原路退回"+"\n"+"退款金额：￥"+"${benas.fAmount}"
            }else{
                binding.tvPrice!!.text="订单编号："+benas.fUuid+"\n"+"创建时间："+time

                binding.tvOriPrice!!.text =
                    "支付方式："+benas.fPaySource+"\n"+"订单金额：￥"+"${benas.fSalePrice}"+"\n"+"支付金额：￥"+"${benas.fAmount}"
            }

            // For applicant orders, fetches course info by fCourseId and shows its popup; both
            // callbacks do nothing.
            if (benas.applicant){
                InformationHelper
                    .fetchAndShowPop(benas.fCourseId,object :InformationRepository.InfoSubmitCallback{
                        override fun onSuccess() {

                        }



                        override fun onFailure() {

                        }

                    })

            }

        } else {
            statusView.show(MultiStatusView.PageStatus.UI_ORDER_DETAIL_EMPTY)
        }
    }

    /*获取 vm 的唯一标志*/
    override fun initVariableId(): Int {
        return BR.vm
    }

    /* 加载布局 */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.order_detail_layout
    }

    /*初始化试图*/
    override fun initView() {
        // Dark status-bar icons on a white bar, with the title bar kept clear of the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .statusBarColor("#ffffff")
            .init()
        // Wraps llContainer so that bindOrderDetail can switch between the content page and the
        // empty-order page.
        statusView= MultiStatusView(binding.llContainer, true);
        val titleBar = binding.titleBar
        titleBar.setPageTitle("订单详情")
        titleBar.setOnClickBackListener { onBackClicked(it) }
        mAdapter = OrderDetailCourseAdapter()
        binding.rvList.adapter = mAdapter
    }

    /*初始化参数*/
    override fun initParam() {
        val intent = intent
        // A null intent or a missing extra leaves orderId null.
        this.orderId = intent?.getStringExtra("ORDER_ID")
    }

    /* 初始化 viewModel的响应式变量 和时间回调*/
    override fun initViewObservable() {
        // Every emission, including null, is rebound, with this activity as the lifecycle owner.
        viewModel.getOrderDetailLiveData().observe(this) { bindOrderDetail(it) }
    }

    /*初始化数据*/
    override fun initData() {
        // The result arrives through the LiveData observed in initViewObservable.
        viewModel.requestOrderDetail(orderId)
    }

    private fun onBackClicked(view: View) {
        finish()
    }


}
