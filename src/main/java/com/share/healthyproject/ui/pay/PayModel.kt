/*
 * Backs the pay result screen with two binding commands. Both open OrderDetailActivity with no
 * extras, so no order id is passed.
 */
package com.share.healthyproject.ui.pay

import com.share.healthyproject.ui.order.detail.OrderDetailActivity
import me.goldze.mvvmhabit.binding.command.BindingCommand
import data.AppRepository
import me.goldze.mvvmhabit.base.BaseViewModel

class PayModel : BaseViewModel<AppRepository>() {

    val closeOrderCommand = BindingCommand<Void?> {
        startActivity(OrderDetailActivity::class.java)
    }
    val viewOrderCommand = BindingCommand<Void?> {
        startActivity(OrderDetailActivity::class.java)
    }

}
