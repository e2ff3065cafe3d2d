package com.share.healthyproject.ui.pay

import com.share.healthyproject.ui.order.detail.OrderDetailActivity
import command.OrderInfo
import data.AppRepository
import me.goldze.mvvmhabit.base.BaseViewModel

class PayModel : BaseViewModel<AppRepository>() {

    /**
     * Both commands run the same action with OrderDetailActivity.
     */
    val closeOrderCommand = OrderInfo<Void?> {
        u(OrderDetailActivity::class.java)
    }
    val viewOrderCommand = OrderInfo<Void?> {
        u(OrderDetailActivity::class.java)
    }

}
