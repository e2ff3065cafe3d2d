/*
 * Hosts a payment web page and reacts to the page's paymentBack bridge messages. initParam reads
 * the URL, order id and Referer from the intent extras, and initData loads the URL with that
 * Referer. handleUnknownMessage records the result type, then closes the screen for types 0, 1 and
 * 2. Each of those types first broadcasts close_order through Messenger, and type 1 also opens
 * OrderDetailActivity with ORDER_ID.
 */
package com.share.healthyproject.ui.pay

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.share.healthyproject.ui.order.detail.OrderDetailActivity
import com.share.healthyproject.ui.webview.BaseWebViewActivity
import me.goldze.mvvmhabit.bus.Messenger

class LivingPayWebActivity : BaseWebViewActivity() {

    // 支付结果类型，对应 paymentBack 消息中的 type
    private var payResultType = -1 // 默认值可以是-1
    private var orderId: String? = ""
    private var referer: String? = "" // 请求头 Referer 的值

    override fun onTitleApplied() {
        binding.rightText.text = pageTitle
    }

    override fun initData() {
        var headers: MutableMap<String, String> = HashMap()
        // A missing domainUrl extra gives null and skips the header. With no extras at all,
        // referer keeps its empty default and an empty Referer header is sent.
        referer?.let {
            headers["Referer"] = it
        }
        agentWeb.urlLoader.loadUrl(url, headers)
    }

    override fun goBack() {
        if (payResultType == 4) {
            Messenger.getDefault().send("close_order", "CLOSE_ORDER_PAGE")
            finish()
        } else {
            finish()
        }
    }

    override fun initParam() {
        url = intent?.extras?.getString("WEB_URL")
        orderId = intent?.extras?.getString("fuuid")
        // When extras exist, these assignments overwrite the two above using the same keys and
        // also read domainUrl.
        val bundle = intent?.extras
        bundle?.let {
            url = it.getString("WEB_URL")
            orderId = it.getString("fuuid")
            referer = it.getString("domainUrl")
        }
    }

    override fun handleUnknownMessage(
        messageType: String,
        data: JSONObject,
        callback: com.xiaomao.jsbridge.CallBackFunction
    ) {
        if (messageType == "paymentBack") {
            // getIntValue returns 0 when type is missing, so such a message takes the first
            // branch.
            val code = data.getIntValue("type")
            payResultType = code
            when (code) {
                0 -> {
                    Messenger.getDefault().send("close_order", "CLOSE_ORDER_PAGE")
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
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        goBack()
    }
}
