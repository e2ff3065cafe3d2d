package com.share.healthyproject.ui.camera

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.TalratoListBItem
import com.share.healthyproject.databinding.ActivityCameraTalratoBinding
import factory.AppViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.a_2
import java.io.File
import top.defaults.camera.t_2
import top.defaults.camera.u_2
import top.defaults.camera.v_2
import top.defaults.camera.w_2

/**
 * 穴位拍照页面
 */
class TalraToCameraActivity : BaseActivity<ActivityCameraTalratoBinding, TalraToCameraViewModel>() {

    /**
     * Holds the id last passed to showGuide; every captured photo is uploaded under this id.
     */
    private var bodyId: Int? = 0

    private var photographer: t_2? = null
    private var photographerHelper: v_2? = null

    @RequiresApi(21)
    override fun g() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        x.Q()
        // Opens on the face guide (id 2), so bodyId is already set before the first capture.
        showGuide(2)

        w.captureButton.setOnClickListener(this::onCaptureClick)

        photographer = u_2.a(this, w.cameraView)
        photographerHelper = v_2(photographer)
        photographerHelper!!.b(a_2.d(this))
        photographer?.setOnEventListener(object : w_2 {
            override fun f(path: String?) {
                // 稍作延迟后上传拍摄的图片
                Handler(Looper.getMainLooper()).postDelayed({
                    x.uploadImage(File(path), bodyId!!)
                }, 300)
            }
        })
    }

    override fun N() {
        // Observers are tied to this activity, so callbacks stop once it is destroyed.
        x.dismissEvent.observe(this) { this.onHelperReset(it) }

        x.selectEvent.observe(this) { item -> this.onTalratoSelected(item) }

        x.failEvent.observe(this) { this.onPreviewStart(it) }
    }

    override fun O0(state: Bundle?): Int {
        return R.layout.activity_camera_talrato
    }

    override fun P0(): Int {
        return 5
    }

    override fun R0(): TalraToCameraViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[TalraToCameraViewModel::class.java]
    }

    /**
     * photographer is paired with the lifecycle: h() runs before super.onPause and C() after
     * super.onResume.
     */
    override fun onPause() {
        photographer?.h()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        photographer?.C()
    }

    private fun onCaptureClick(view: View) {
        photographer?.u()
    }

    private fun onHelperReset(unused: Void?) {
        photographerHelper?.a()
    }

    /**
     * A failEvent calls the same C() as onResume.
     */
    private fun onPreviewStart(unused: Any?) {
        photographer?.C()
    }

    private fun onTalratoSelected(item: TalratoListBItem) {
        showGuide(item.bodyId)
    }

    /**
     * bodyId is updated even for ids the when does not list; those keep the title, tip and outline
     * of the previous guide.
     */
    private fun showGuide(bodyId: Int) {
        this.bodyId = bodyId

        when (bodyId) {
            // Ids 64–67 share one tip text and differ only in the outline image.
            66, 67 -> {
                w.titleText.text = ""
                w.tipText.text = "1.请单人出镜 2.请尽量保持背景无杂乱 3.请模仿轮廓摆正姿势"
                w.outlineImage.setImageResource(R.drawable.xuewei_quanshen_xiao)
            }

            64, 65 -> {
                w.titleText.text = ""
                w.tipText.text = "1.请单人出镜 2.请尽量保持背景无杂乱 3.请模仿轮廓摆正姿势"
                w.outlineImage.setImageResource(R.drawable.ic_body_top)
            }

            2 -> {   // 面部
                w.titleText.text = "请平视摄像头"
                w.tipText.text = "请拍摄正脸照，素颜出镜，摘掉眼镜保持面部无遮挡物"
                w.outlineImage.setImageResource(R.drawable.ic_face)
            }

            38 -> { // 手背
                w.titleText.text = "拍摄左手背"
                w.tipText.text = "请模仿轮廓姿势，尽量保持手指正对镜头"
                w.outlineImage.setImageResource(R.drawable.ic_hand_back)
            }

            40 -> { // 手掌
                w.titleText.text = "拍摄有掌心"
                w.tipText.text = "于自然光下拍摄，手掌与摄像头平行，确保掌纹清晰可见，须拍到手指头和下部的手腕纹"
                w.outlineImage.setImageResource(R.drawable.ic_left_hand)
            }

            69 -> { // 手臂
                w.titleText.text = "拍摄手臂正面"
                w.tipText.text = "请单人出镜，手臂与手平直正对前方，保持手臂在轮廓中"
                w.outlineImage.setImageResource(R.drawable.ic_body_top)
            }

            70 -> { // 手臂
                w.titleText.text = "拍摄手臂背面"
                w.tipText.text = "请单人出镜，手臂与手平直正对前方，保持手臂在轮廓中"
                w.outlineImage.setImageResource(R.drawable.ic_body_top)
            }

            42 -> { // 侧面头部
                w.titleText.text = ""
                w.tipText.text = "拍摄右侧头部(从右耳正面拍摄)，尽量保持与轮廓贴合，露出耳朵，取下头部配饰"
                w.outlineImage.setImageResource(R.drawable.ic_left_face)
            }

            75 -> {
                w.titleText.text = "拍摄左脚掌"
                w.tipText.text = "请脱掉鞋袜并且为单脚，模仿轮廓摆正姿势"
                w.outlineImage.setImageResource(R.drawable.ic_foot)
            }

            76 -> {
                w.titleText.text = "拍摄内脚踝"
                w.tipText.text = "请伸出左脚，脱掉鞋袜并且为单脚，模仿轮廓摆正姿势"
                w.outlineImage.setImageResource(R.drawable.ic_inner_ankle)
            }

            77 -> {
                w.titleText.text = "拍摄外脚踝"
                w.tipText.text = "请伸出左脚，请脱掉鞋袜并且为单脚，请模仿轮廓摆正姿势"
                w.outlineImage.setImageResource(R.drawable.ic_out_ankle)
            }
        }
    }
}
