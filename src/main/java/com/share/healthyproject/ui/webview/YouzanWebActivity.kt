/*
 * Shows a Youzan store page in the SDK's web view and links it to the app's login and WeChat
 * sharing. initParam reads the goods URL. initData then either initializes the SDK, when
 * YouzanSDK.isReady() is false, and reloads the view two seconds later, or loads the URL directly.
 * After that it subscribes the auth, share and page-state handlers. Auth events send users without
 * a gid to the login screen, or run yzlogin and sync the returned token into the browser on the UI
 * thread. Back presses, whether from the activity or from the web view's key listener, step back
 * through page history before finishing.
 */
package com.share.healthyproject.ui.webview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.YouzanWebBinding
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.share.ShareType
import com.share.healthyproject.ui.login.LoginNavigator
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.event.AbsStateEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdkx5.YouZanSDKX5Adapter

import app.init.AppKeyHolder
import app.factory.ViewModelFactory
import app.share.wechat.WeChatShare

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.http.NetworkUtil
import me.goldze.mvvmhabit.statuspageview.MultiStatusView

/**
 * 有赞网页界面
 */
class YouzanWebActivity : BaseActivity<YouzanWebBinding, YouzanWebViewModel>() {

    //商品详情地址
    private lateinit var mGoodsUrl: String

    /**
     * Wraps the browser to show the network-error page. It is built in initData before any retry
     * can call loadGoodsPage.
     */
    private lateinit var mSimpleMultiStateView: MultiStatusView

    /**
     * An inner class, so it can read the gid from the activity's view model.
     */
    inner class LoginAuthEvent : AbsAuthEvent() {
        override fun call(context: Context, needLogin: Boolean) {
            // An empty userGid always leads to the login page; a signed-in user is synced only
            // when the SDK reports needLogin.
            if (TextUtils.isEmpty(viewModel.getUserGid())) {
                //跳转到登录
                LoginNavigator.navigateToLogin()
            } else {
                if (needLogin) {
                    //单点登录
                    loginAndSync()
                }
            }
        }
    }

    // 将商品信息分享到微信
    inner class ShareEvent : AbsShareEvent() {

        /**
         * Any exception while building or sending the share is logged and reported with a toast.
         */
        override fun call(context: Context, data: GoodsShareModel) {
            try {
                // Copies the title, link, description and image URL from the SDK's model into a
                // ShareBean aimed at WeChat, then hands it to WeChatShare.
                ShareBean().run {
                    shareTitle = data.title
                    shareUrl = data.link
                    shareDesc = data.desc
                    shareIconUrl = data.imgUrl
                    shareType = ShareType.WEIXIN
                    WeChatShare.loadIconThenShareCompressed(this@YouzanWebActivity, this)
                }
            } catch (e: Exception) {
                Log.e("YouzanWebActivity", "share failed", e)
                ToastUtils.showShort("分享失败")
            }
        }
    }

    /**
     * Retry action for the error page: when online it restores the content view and loads
     * mGoodsUrl; when offline it only shows a toast and leaves the error page in place.
     */
    private fun loadGoodsPage() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mSimpleMultiStateView.restoreContent()
            binding.browser.needLoading(true)
            binding.browser.loadUrl(mGoodsUrl)
        } else {
            ToastUtils.showShort("网络错误")
        }
    }

    private fun loginAndSync() {
        // Logs in with the user gid and four empty strings. Both callbacks switch to the UI thread
        // through runOnUiThread before touching the browser or showing a toast.
        YouzanSDK.yzlogin(viewModel.getUserGid(), "", "", "", "", object : YzLoginCallback {

            override fun onSuccess(youzanToken: YouzanToken) {
                runOnUiThread { syncToken(youzanToken) }
            }

            override fun onFail(message: String) {
                runOnUiThread { showNetworkError() }
            }


            //同步token至有赞
            private fun syncToken(youzanToken: YouzanToken) {
                this@YouzanWebActivity.binding.browser.sync(youzanToken)
            }

            private fun showNetworkError() {
                ToastUtils.showShort("请求网络错误，请重试")
            }
        })
    }

    override fun initData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_FFFFFF)
            .statusBarDarkFont(true).init()
        mSimpleMultiStateView =
            MultiStatusView(binding.browser, false)
        // Being offline at start shows the error page with loadGoodsPage as its retry, but the SDK
        // setup below still runs.
        val networkConnected = NetworkUtil.isNetworkAvailable(this)
        if (!networkConnected) {
            mSimpleMultiStateView.showWithAction(MultiStatusView.PageStatus.UI_NET_ERROR) {
                loadGoodsPage()
            }
        }
        // 只初始化一次
        if (!YouzanSDK.isReady()) {
            // After the first init, the browser is reloaded with reloadWebView after 2000 ms
            // instead of calling loadUrl here.
            YouzanSDK.init(Utils.getApp(), "YOUR_YOUZAN_CLIENT_ID", AppKeyHolder.getAppKey(), YouZanSDKX5Adapter())
            binding.browser.postDelayed({
                binding.browser.reloadWebView(this@YouzanWebActivity)
            }, 2000)
        } else {
            binding.browser.needLoading(true)
            binding.browser.loadUrl(mGoodsUrl)
        }
        // Subscriptions are added after loading has started, and each call to initData adds a
        // fresh handler for each event.
        binding.browser.subscribe(LoginAuthEvent())
        binding.browser.subscribe(ShareEvent())
        bindEvents()
    }

    override fun onBackPressed() {
        //按回退键的时候判断有赞的webview是否可以回退，如果可以，则执行回退操作
        if (binding.browser.pageCanGoBack()) {
            binding.browser.pageGoBack()
        } else {
            finish()
        }
    }

    override fun initParam() {
        // If the extra is missing, toString on null gives the text "null", so mGoodsUrl is always
        // initialized.
        mGoodsUrl = intent.extras?.getString("GOODS_DETAIL_URL").toString()
    }

    override fun initViewObservable() {
        //收到事件时执行返回操作
        viewModel.refreshEvent.observe(this) {
            // A refresh event runs the same back logic: page history first, then finish.
            onBackPressed()
        }
    }

    override fun initViewModel(): YouzanWebViewModel {
        val factory = ViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(YouzanWebViewModel::class.java)
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_youzan_web
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    private fun bindEvents() {
        // Consumes the back key-down on the web view and routes it to onBackPressed; every other
        // key returns false, so it passes through.
        binding.browser.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        binding.browser.subscribe(object : AbsStateEvent() {

            // Copies the browser's current title into the view model's title on each state event.
            override fun call(context: Context?) {
                viewModel.setTitleText(binding.browser.title)
            }
        })

    }
}
