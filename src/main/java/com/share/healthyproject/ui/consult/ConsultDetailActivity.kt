/*
 * Shows one consultation room, loaded by the liveRoomId taken from the intent, and drives its
 * action button and a per-second countdown to the start. Each detail emission runs bindData, which
 * records remainLimitNum, consultStatus and isStarted and starts an RxJava countdown whose
 * subscription is kept in compositeDisposable. onClick reads those three fields to open the
 * player, show the question popup or reserve directly. onSubmitted, also passed as the listener to
 * the question popup, notifies other pages through Messenger, stops the running countdown and
 * reloads, so a fresh bindData starts a new one. onDestroy clears the same disposable.
 */
package com.share.healthyproject.ui.consult

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.ConsultApi
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ConsultDetailBinding
import com.share.healthyproject.ui.consult.bean.ConsultDetailBean
import com.share.healthyproject.ui.consult.living.ConsultPlayerActivity
import consult.ConsultPopHelper
import consult.CountdownFormatter
import course.listener.CourseActionListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.config2.JsonBodies
import kotlin.math.abs
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import util.ViewUtils

class ConsultDetailActivity : BaseActivity<ConsultDetailBinding, ConsultPhysicianModel>(), View.OnClickListener, CourseActionListener {

    /**
     * Set to true once the start time is reached, either by the loaded data or by the timer;
     * nothing in this class sets it back to false.
     */
    private var isStarted = false
    /**
     * Decides whether a status "4" tap shows the question popup or reserves directly.
     */
    private var remainLimitNum = 0
    private var liveRoomId: String? = ""
    /**
     * Stays "0" unless a loaded bean has a non-empty showStatus.
     */
    private var consultStatus: String = "0"

    private val gifUrl = "file:///android_asset/gif/consult_white.gif"

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private fun bindData(bean: ConsultDetailBean) {
        binding.imgDoctorHead.setImageURI(bean.doctorHeadUrl)
        binding.tvTitle.text = bean.title
        binding.tvDoctorName.text = bean.dockerName
        binding.tvDoctorTitle.text = bean.doctorTitle
        if (!TextUtils.isEmpty(bean.doctorDesc)) {
            SpanUtils
                .with(binding.tvDoctorDesc)
                .appendSpace(SizeUtils.dp2px(18f))
                .append(bean.doctorDesc)
                .create()
        }
        binding.ratingText.text = bean.planStartTime
        if (bean.remainLimitNum > 0) {
            binding.nameText.setTextColor(Color.parseColor("#ED756B"))
        } else {
            binding.nameText.setTextColor(Color.parseColor("#999999"))
        }
        binding.nameText.text = "（剩余" + bean.remainLimitNum + "个名额）"
        remainLimitNum = bean.remainLimitNum

        // The button is restyled only for a non-empty showStatus; a countdownTime of zero or less
        // marks the room as started whatever the status is, and statuses other than "4" and "5"
        // keep the layout's button text.
        if (!TextUtils.isEmpty(bean.showStatus)) {
            consultStatus = bean.showStatus
            if (bean.countdownTime <= 0) {
                isStarted = true
                binding.sllConsult.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#7BA23F"))
                    ?.into(binding.sllConsult)

                ViewUtils.show(binding.imgConsult)
                Glide.with(binding.imgConsult).asGif().load(gifUrl).into(binding.imgConsult)
                binding.tvConsult.text = "咨询中"
            } else {
                ViewUtils.hide(binding.imgConsult)
                if (bean.showStatus == "4") {
                    binding.sllConsult.shapeBuilder
                        ?.setShapeSolidColor(Color.parseColor("#7BA23F"))
                        ?.into(binding.sllConsult)
                    binding.tvConsult.text = "立即预约"
                } else if (bean.showStatus == "5") {
                    binding.sllConsult.shapeBuilder
                        ?.setShapeSolidColor(Color.parseColor("#BACC9C"))
                        ?.into(binding.sllConsult)
                    binding.tvConsult.text = "已预约"
                }
            }
        }

        // countdownTime is taken as milliseconds and its absolute value is used, so 90500 ms shows
        // and counts down from 90 s even when the value is negative.
        binding.tvCountDown.text = CountdownFormatter.format(abs(bean.countdownTime) / 1000)
        startCountdown(abs(bean.countdownTime) / 1000)
    }

    private fun reserveConsult() {
        val map = HashMap<String, Any>()
        // The room id is only sent when it is non-null.
        liveRoomId?.let {
            map["liveRoomId"] = it
        }
        map["appointFlag"] = 0
        ConsultApi.appointConsult(JsonBodies.toJsonBody(map), object : ApiDisposableObserver<HttpResult<Any?>>() {
            public override fun onResult(result: HttpResult<Any?>) {
                // Only a successful reply runs onSubmitted; other replies show nothing here.
                if (result.isOk()) {
                    onSubmitted()
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    private fun startCountdown(seconds: Long) {
        // interval emits 0, 1, 2, … starting at once, and take(1 + seconds) with the map turns
        // these into seconds down to 0; for seconds = 3 it emits 3, 2, 1, 0, and the final 0
        // switches the button to its started state on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(1 + seconds)
            .map { aLong -> seconds - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Kept in compositeDisposable, which both onSubmitted and onDestroy act on.
                    compositeDisposable.add(d)
                }

                override fun onNext(aLong: Any) {
                    // The observer is typed as Any, so the mapped Long arrives untyped and is read
                    // back through Number.
                    val countdown = (aLong as Number).toLong()
                    if (countdown > 0) {
                        binding.tvCountDown.text = CountdownFormatter.format(countdown)
                    } else {
                        isStarted = true
                        // Only the timer hides the countdown container; bindData leaves it
                        // visible.
                        ViewUtils.hide(binding.ctlCountDownContainer)
                        binding.sllConsult.shapeBuilder
                            ?.setShapeSolidColor(Color.parseColor("#7BA23F"))
                            ?.into(binding.sllConsult)
                        ViewUtils.show(binding.imgConsult)
                        Glide.with(binding.imgConsult).asGif().load(gifUrl).into(binding.imgConsult)
                        binding.tvConsult.text = "咨询中"
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun initViewObservable() {
        viewModel.detailLiveData.observe(this) { bean: ConsultDetailBean? ->
            ViewUtils.hide(binding.homePageContainer)
            if (bean != null) {
                bindData(bean)
            }
        }
    }

    override fun onSubmitted() {
        Messenger.getDefault().send("refresh_consult_page", "REFRESH_CONSULT_PAGE")
        // clear disposes the running countdown so the reload's bindData does not start a second
        // timer, and the composite still accepts the new subscription afterwards.
        compositeDisposable.clear()
        initData()
    }

    override fun initData() {
        viewModel.loadConsultDetail(liveRoomId)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.titleBar).statusBarColor("#ffffff").init()
        binding.titleBar.setPageTitle("医师咨询室")
        binding.titleBar.setOnClickBackListener { finish() }
        // Taps are debounced so a quick double tap cannot send two reservations.
        ClickUtils.applySingleDebouncing(arrayOf(binding.sllConsult), this)
    }

    override fun onClick(v: View) {
        if (v == binding.sllConsult) {
            // Status "4": once started, the tap opens the player; before the start, the question
            // popup is shown while places remain, and a direct reservation is made when none do.
            if (consultStatus == "4") { //立即预约
                if (isStarted) {
                    val bundle = Bundle()
                    bundle.putString("liveRoomId", liveRoomId)
                    bundle.putString("consultStatus", consultStatus)
                    startActivity(ConsultPlayerActivity::class.java, bundle)
                } else {
                    if (remainLimitNum > 0) {
                        ConsultPopHelper.showQuestionPop(liveRoomId, this)
                    } else {
                        reserveConsult()
                    }
                }
            } else {
                // Any other status only reacts once the consultation has started.
                if (isStarted) {
                    val bundle = Bundle()
                    bundle.putString("consultStatus", consultStatus)
                    bundle.putString("liveRoomId", liveRoomId)
                    startActivity(ConsultPlayerActivity::class.java, bundle)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the countdown so no further ticks update this screen's views.
        compositeDisposable.clear()
    }

    override fun initParam() {
        // May be null; initData passes it on unchanged.
        liveRoomId = intent?.getStringExtra("liveRoomId")
    }

    /**
     * 返回一个用于显示界面的布局id
     */
    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.consult_detail_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * A failed submission from the popup leaves the screen unchanged.
     */
    override fun onSubmitFailed() {}
}
