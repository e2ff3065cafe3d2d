/*
 * Shows a pay result screen bound to PayModel through BR.vm, with a white status bar, a back
 * button that finishes the activity and a countdown label. initView starts the countdown on entry.
 * Its subscription is kept so onDestroy can dispose it, which stops label updates once the
 * activity is gone.
 */
package com.share.healthyproject.ui.pay

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.PaySuccessLayoutBinding
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import java.util.concurrent.TimeUnit

class PaySuccessActivity : BaseActivity<PaySuccessLayoutBinding, PayModel>() {

    private var countdownDisposable: Disposable? = null

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.pay_success_layout
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .statusBarColor("#ffffff")
            .init()

        binding.titleBar.setPageTitle("支付成功")
        binding.titleBar.setOnClickBackListener {
            finish()
        }
        startCountdown()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops onNext from touching the binding after teardown.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    private fun startCountdown() {
        // Emits at 0s, 1s, 2s and 3s. take(4) stops after four ticks, and map turns indices 0..3
        // into 3, 2, 1, 0, so the label counts from 3 down to 0 over three seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .map { aLong: Long -> 3 - aLong }
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    ToastUtils.showShort("sdfasdf")
                }

                override fun onError(e: Throwable) {}
                // Storing the Disposable here is what lets onDestroy cancel the timer.
                override fun onSubscribe(d: Disposable) {
                    countdownDisposable = d
                }
                override fun onNext(aLong: Long) {
                    showCountdown(aLong)
                }

                private fun showCountdown(cd: Long) {
                    val temp: CharSequence = StringBuilder(cd.toString())
                        .append("秒后返回课程详情页")
                    binding.payAmountText.text = temp
                }
            })
    }
}
