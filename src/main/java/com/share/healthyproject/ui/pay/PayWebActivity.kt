/*
 * Hosts a payment web page, loading the URL from the extras with a Referer header and routing on
 * the page's paymentBack bridge messages. Types 0 and 2 broadcast close_order through Messenger
 * and open CourseBoughtDetailActivity with the course id as fUuid. Type 1 broadcasts the same and
 * opens OrderDetailActivity with ORDER_ID. Every handled type finishes this screen, and a stored
 * type of 4 sends the back action down the course route as well.
 */
package com.share.healthyproject.ui.pay

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.share.healthyproject.ui.order.detail.OrderDetailActivity
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity
import com.share.healthyproject.ui.webview.BaseWebViewActivity
import me.goldze.mvvmhabit.bus.Messenger

class PayWebActivity : BaseWebViewActivity() {

    // 支付结果类型，对应 paymentBack 消息中的 type
    private var payResultType = -1 // 默认值可以是-1
    private var orderId: String? = ""
    private var referer: String? = "" // 请求头 Referer 的值
    /**
     * Read from the courseFUuid extra and forwarded under the different key fUuid.
     */
    private var courseFUuid: String? = ""

    override fun onTitleApplied() {
        binding.rightText.text = pageTitle
    }

    override fun initData() {
        var headers: MutableMap<String, String> = HashMap()
        // Without extras, referer keeps its empty default and an empty Referer header is sent; a
        // missing domainUrl extra gives null and skips the header.
        referer?.let {
            headers["Referer"] = it
        }
        agentWeb.urlLoader.loadUrl(url, headers)
    }

    override fun goBack() {
        if (payResultType == 4) {
            Messenger.getDefault().send("close_order", "CLOSE_ORDER_PAGE")
            val bundle = Bundle()
            bundle.putString("fUuid", courseFUuid)
            startActivity(CourseBoughtDetailActivity::class.java, bundle)
            finish()
        } else {
            finish()
        }
    }

    override fun initParam() {
        intent?.let {
            val bundle = it.extras
            bundle?.let {
                url = it.getString("WEB_URL")
                orderId = it.getString("fuuid")
                referer = it.getString("domainUrl")
                courseFUuid = it.getString("courseFUuid")
            }
        }
    }

    override fun handleUnknownMessage(
        messageType: String,
        data: JSONObject,
        callback: com.xiaomao.jsbridge.CallBackFunction
    ) {
        if (messageType == "paymentBack") {
            // A message without type reads as 0 through getIntValue and takes the course-detail
            // branch.
            val code = data.getIntValue("type")
            payResultType = code
            when (code) {
                0 -> {
                    Messenger.getDefault().send("close_order", "CLOSE_ORDER_PAGE")
                    val bundle = Bundle()
                    bundle.putString("fUuid", courseFUuid)
                    startActivity(CourseBoughtDetailActivity::class.java, bundle)
                    finish()
                }

                1 -> {
                    Messenger.getDefault().send("close_order", "CLOSE_ORDER_PAGE")
                    val bundle = Bundle()
                    bundle.putString("ORDER_ID", orderId)
                    startActivity(OrderDetailActivity::class.java, bundle)
                    finish()
                }

                2 -> {
                    Messenger.getDefault().send("close_order", "CLOSE_ORDER_PAGE")
                    val bundle = Bundle()
                    bundle.putString("fUuid", courseFUuid)
                    startActivity(CourseBoughtDetailActivity::class.java, bundle)
                    finish()
                }
            }
        }
    }

    /**
     * Sends the system back key through goBack so that result type 4 is honoured.
     */
    override fun onBackPressed() {
        goBack()
    }
}
