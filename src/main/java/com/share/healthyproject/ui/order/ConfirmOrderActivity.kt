/*
 * Shows one course order for confirmation and submits it for payment through OrderModel. The
 * course comes from the "confirm_order" intent extra and fills the labels. The pay view is filled
 * from the model's pay-type list and reports the user's choice back into payBean. The pay button
 * then builds a parameter map from the course and that choice and hands it to submitPayOrder. A
 * "CLOSE_ORDER_PAGE" message from the Messenger bus closes the screen.
 */
package com.share.healthyproject.ui.order

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ConfirmOrderBinding
import com.share.healthyproject.ui.order.bean.CourseDetailBean
import com.share.healthyproject.ui.order.bean.PayBean
import com.share.healthyproject.ui.order.view.ConfirmOrderPayView
import com.share.healthyproject.utils.ImageLoader
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger

class ConfirmOrderActivity : BaseActivity<ConfirmOrderBinding, OrderModel>(),
    View.OnClickListener {
    /**
     * Last choice reported by the pay view. If the view never calls back, this stays null, so the
     * request map has no payType and pType is null.
     */
    private var payBean: PayBean ?= null
    /**
     * Read from the intent in initParam. If the extra is missing, this is null, so the labels stay
     * unset and busId and busType are left out of the order request.
     */
    private var courseDetail: CourseDetailBean? = null

    override fun initParam() {
        courseDetail = intent?.getParcelableExtra("confirm_order")
    }

    override fun initData() {
        courseDetail?.let {
            //返回的数据  图片 标题，优惠价，更多价值，现在价格
            ImageLoader.load(binding.imageView, it.fCoverPicUrl)
            binding.labelOne.text = it.fName
            binding.labelFive.text = it.desc
            // markPrice goes into labelTwo, whose paint flags are then replaced with
            // strike-through plus anti-aliasing, so any other flags that paint had are dropped.
            binding.labelTwo.text = it.markPrice
            binding.labelThree.text = it.bdPrice
            binding.labelFour.text = it.bdPrice
        }
        //价格增加删除线
        binding.labelTwo.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        //现在只用的 微信支付和支付宝支付 所以不需要判断是否显示  只要是显示就一定会有值
        binding.confirmPayView.setOnSelectPayCallBack(object : ConfirmOrderPayView.OnPaySelectListener {
            override fun onPaySelected(payBean: PayBean?) {
                this@ConfirmOrderActivity.payBean = payBean
            }
        })
    }

    override fun initViewObservable() {
        //选择的支持方式
        viewModel.getPayTypesLiveData().observe(this) {
            // Fills the pay view from the fixed list that OrderModel sets in its init block.
            binding.confirmPayView.setPayData(it)
        }
        viewModel.getTipsLiveData().observe(this) {
            binding.confirmTipsView.setTips(it)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBarView)
            .statusBarColor("#ffffff")
            .init()
        binding.titleBarView.setPageTitle("确认订单")
        binding.titleBarView.setOnClickBackListener {
            finish()
        }
        // Debounces the pay button so that rapid taps reach onClick only once.
        ClickUtils.applySingleDebouncing(arrayOf(binding.shapeTextView), this)
        //监听 关闭订单的事件
        Messenger.getDefault().register(this, "CLOSE_ORDER_PAGE", String::class.java) {
            //关闭当前界面
            finish()
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.confirm_order_layout
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.shapeTextView -> {
                //去支付
                viewModel.showDialog()
                val params = HashMap<String, String?>()
                // Keys are added only for non-null values, so a missing course or pay choice
                // leaves them out of the map instead of sending nulls.
                courseDetail?.busId?.apply { params.put("busId", this) }
                courseDetail?.busType?.apply { params.put("busType", this) }
                payBean?.apply { params["payType"] = this.payType }
                // pType is passed separately because OrderModel uses it to choose payUrl for WX_H5
                // and form for anything else. The dialog from showDialog is dismissed in
                // submitPayOrder's result or error handler.
                viewModel.submitPayOrder(params, payBean?.payType)
            }
        }
    }
}
