/*
 * Backs both the confirm-order and order-list screens. It exposes LiveData for the pay methods,
 * purchase tips, order list and order detail, and fetches data through OrderRepository. The pay
 * methods and tips are fixed values set in the init block. Each network callback writes its result
 * into the matching LiveData, and writes null on any failure, so observers see one outcome per
 * request. submitPayOrder turns a successful pay response into a PayWebActivity launch, with the
 * URL chosen by pay type.
 */
package com.share.healthyproject.ui.order

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.share.healthyproject.ui.order.bean.OrderBean
import com.share.healthyproject.ui.order.bean.OrderDetailBean
import com.share.healthyproject.ui.order.bean.PayBean
import com.share.healthyproject.ui.order.bean.PayOrderBean
import com.share.healthyproject.ui.pay.PayWebActivity
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import me.goldze.mvvmhabit.utils.ToastUtils
import app.order.repo.OrderRepository
import app.config2.JsonBodies

class OrderModel : BaseViewModel<OrderRepository>() {
    private val payTypes = MutableLiveData<List<PayBean>>()
    private val tipsList = MutableLiveData<List<String>>()
    private val orderList = MutableLiveData<List<OrderBean>>()
    /**
     * Fired once for each completed loadOrders call, whether it ends in success, failure or error,
     * so the list screen can stop refreshing.
     */
    private var busEvent = SingleLiveEvent<Any>()
    private val orderDetail = MutableLiveData<OrderDetailBean>()
    /**
     * Lets a bound view trigger loadOrders.
     */
    val refreshCommand = BindingCommand<Void> {
        loadOrders()
    }

    init {
        //添加支持的 支付方式
        val beans = ArrayList<PayBean>()
        // WX_H5 and ZFB_H5 are the codes that submitPayOrder later receives as pType. Only WX_H5
        // is tested there by name.
        beans.add(PayBean("WX_H5", "微信付款"))
        beans.add(PayBean("ZFB_H5", "支付宝付款"))
        payTypes.value = beans
        val tipsArray = ArrayList<String>()
        tipsArray.add("·您将购买的商品为虚拟内容服务，购买后不支持退订、转让、退换、请酌情确认")
        tipsArray.add("·购买后在-学堂-我的课程中查看和学习")
        tipsList.value = tipsArray
    }

    fun getCloseEvent(): SingleLiveEvent<Any> {
        return busEvent
    }

    /**
     * Replaces the event object. Observers attached through getCloseEvent before the swap stay on
     * the old instance and stop receiving calls.
     */
    fun setCloseEvent(event: SingleLiveEvent<Any>) {
        busEvent = event
    }

    /**
     * 支付的方式集合
     */
    fun getPayTypesLiveData(): MutableLiveData<List<PayBean>> {
        return payTypes
    }

    /**
     * 购买须知提示
     */
    fun getTipsLiveData(): MutableLiveData<List<String>> {
        return tipsList
    }

    /**
     * 订单详情
     */
    fun getOrderDetailLiveData(): MutableLiveData<OrderDetailBean> {
        return orderDetail
    }

    /**
     * 订单列表
     */
    fun getOrderListLiveData(): MutableLiveData<List<OrderBean>> {
        return orderList
    }

    /**
     * 查询订单详情
     */
    fun requestOrderDetail(fUUId: String?) {
        OrderRepository.fetchOrderDetail(
            fUUId,
            object : ApiDisposableObserver<HttpResult<OrderDetailBean>>() {
                override fun onResult(t: HttpResult<OrderDetailBean>) {
                    if (t.isOk() && null != t.content) {
                        orderDetail.value = t.content
                    } else {
                        // Null covers both a not-ok response and missing content, so observers
                        // must treat null as a failed lookup.
                        orderDetail.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    orderDetail.value = null
                }
            })
    }

    fun loadOrders() {
        OrderRepository.fetchOrderList(object : ApiDisposableObserver<HttpResult<ArrayList<OrderBean>>>() {
            override fun onResult(t: HttpResult<ArrayList<OrderBean>>) {
                if (t.isOk() && null != t.content) {
                    orderList.value = t.content
                } else {
                    orderList.value = null
                }
                //请求结束
                busEvent.call()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An error clears the list in the same way as a not-ok result, and the list screen
                // shows this as the empty page.
                orderList.value = null
                //请求结束
                busEvent.call()
            }
        })
    }

    fun submitPayOrder(params: HashMap<String, String?>, pType: String?) {
        OrderRepository.payOrder(
            JsonBodies.fromStringMap(params),
            object : ApiDisposableObserver<HttpResult<PayOrderBean>>() {
                override fun onResult(t: HttpResult<PayOrderBean>) {
                    // The dialog shown before submitting is dismissed on every response, before
                    // any check, and also in onError.
                    this@OrderModel.dismissDialog()
                    val beanContent = t.content
                    // A not-ok response or missing content ends here with no message. An ok
                    // response with a non-zero code shows its message, if there is one, and
                    // returns before the pay page opens.
                    if (t.isOk() && null != beanContent) {
                        //调用支付
                        if (beanContent.code != 0) {
                            if (!TextUtils.isEmpty(beanContent.message)) {
                                ToastUtils.showShort(beanContent.message)
                            }
                            return
                        }
                        val bundle = Bundle()
                        // Only the exact string WX_H5 selects payUrl. ZFB_H5, null or any other
                        // pType uses form; for example, a null pType from an unselected pay view
                        // sends form.
                        if ("WX_H5" == pType) {
                            bundle.putString("WEB_URL", beanContent.payUrl)
                        } else {
                            bundle.putString("WEB_URL", beanContent.form)
                        }
                        // Nested ids are read with safe calls, so a missing payReqResp, order, ctx
                        // or course puts null in the bundle instead of throwing.
                        bundle.putString("fuuid", beanContent.payReqResp?.order?.fuuid)
                        bundle.putString("courseFUuid", beanContent.ctx?.course?.fuuid)
                        bundle.putString("domainUrl", beanContent.scrmDomainUrl)
                        // Called on the view model rather than on a Context, so the launch is left
                        // to BaseViewModel.
                        startActivity(PayWebActivity::class.java, bundle)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    this@OrderModel.dismissDialog()
                }
            })
    }
}
