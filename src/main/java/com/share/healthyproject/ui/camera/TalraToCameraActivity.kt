/*
 * Runs a camera screen that shows a pose guide for one body area, takes a photo and uploads it
 * together with that area's id. initData asks the view model to load acupoints, shows the face
 * guide, and builds a Camera2 Photographer whose helper saves shots to the picture directory. Each
 * finished shot is uploaded 300 ms later. View-model events flip the camera, swap the guide and
 * restart the preview. bodyId is the state they share: showGuide writes it, and the delayed upload
 * reads it.
 */
package com.share.healthyproject.ui.camera

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.TalratoListBItem
import com.share.healthyproject.databinding.ActivityCameraTalratoBinding
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.FileUtils
import java.io.File
import top.defaults.camera.Photographer
import top.defaults.camera.PhotographerFactory
import top.defaults.camera.PhotographerHelper
import top.defaults.camera.Photographer.OnEventListener

/**
 * 穴位拍照页面
 */
class TalraToCameraActivity : BaseActivity<ActivityCameraTalratoBinding, TalraToCameraViewModel>() {

    /**
     * Starts at 0, but initData replaces it at once through showGuide(2), and showGuide only ever
     * stores a non-null Int. The !! in the upload relies on that.
     */
    private var bodyId: Int? = 0

    private var photographer: Photographer? = null
    private var photographerHelper: PhotographerHelper? = null

    /**
     * Camera2 exists only from API level 21, and initData creates the Camera2 Photographer.
     */
    @RequiresApi(21)
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        viewModel.loadAcupoints()
        // Id 2 selects the face guide, so the screen opens on it before any item is selected.
        showGuide(2)

        binding.captureButton.setOnClickListener(this::onCaptureClick)

        photographer = PhotographerFactory.createPhotographerWithCamera2(this, binding.cameraView)
        photographerHelper = PhotographerHelper(photographer)
        // Shots are written under this directory, and the saved file's path reaches
        // onShotFinished.
        photographerHelper!!.setFileDir(FileUtils.getPictureDir(this))
        photographer?.setOnEventListener(object : OnEventListener {
            override fun onShotFinished(path: String?) {
                // 稍作延迟后上传拍摄的图片
                Handler(Looper.getMainLooper()).postDelayed({
                    // bodyId is read when the delayed runnable runs, not when the shutter fired.
                    // If another item is selected within the 300 ms, its id is the one sent with
                    // the photo.
                    viewModel.uploadImage(File(path), bodyId!!)
                }, 300)
            }
        })
    }

    override fun initViewObservable() {
        // Each event is forwarded to a private handler, so camera and guide changes happen on the
        // activity side while the view model only emits events.
        viewModel.flipEvent.observe(this) { this.onFlipCamera(it) }

        viewModel.selectEvent.observe(this) { item -> this.onTalratoSelected(item) }

        viewModel.failEvent.observe(this) { this.onPreviewStart(it) }
    }

    override fun initContentView(state: Bundle?): Int {
        return R.layout.activity_camera_talrato
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): TalraToCameraViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance())[TalraToCameraViewModel::class.java]
    }

    /**
     * photographer is paired with the lifecycle: stopPreview() runs before super.onPause and
     * startPreview() after super.onResume.
     */
    override fun onPause() {
        photographer?.stopPreview()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        photographer?.startPreview()
    }

    private fun onCaptureClick(view: View) {
        // The result does not come back from this call; it arrives later in onShotFinished.
        photographer?.takePicture()
    }

    /**
     * The Void? parameter matches an event that carries no payload. Only the helper's flip is
     * used, so the listener and preview wiring on photographer stays the same.
     */
    private fun onFlipCamera(unused: Void?) {
        photographerHelper?.flip()
    }

    /**
     * A failEvent calls the same startPreview() as onResume.
     */
    private fun onPreviewStart(unused: Any?) {
        photographer?.startPreview()
    }

    private fun onTalratoSelected(item: TalratoListBItem) {
        showGuide(item.bodyId)
    }

    /**
     * The id is stored before the when, so an id with no branch is still uploaded, but the screen
     * keeps the previous texts and outline. For example, after 38, selecting 50 keeps the
     * hand-back guide and uploads with 50.
     */
    private fun showGuide(bodyId: Int) {
        this.bodyId = bodyId

        when (bodyId) {
            // 66 and 67 share one full-body guide with an empty title. 64 and 65 differ only in
            // the outline image, which they share with 69 and 70.
            66, 67 -> {
                binding.titleText.text = ""
                binding.tipText.text = "1.请单人出镜 2.请尽量保持背景无杂乱 3.请模仿轮廓摆正姿势"
                binding.outlineImage.setImageResource(R.drawable.xuewei_quanshen_xiao)
            }

            64, 65 -> {
                binding.titleText.text = ""
                binding.tipText.text = "1.请单人出镜 2.请尽量保持背景无杂乱 3.请模仿轮廓摆正姿势"
                binding.outlineImage.setImageResource(R.drawable.ic_body_top)
            }

            2 -> {   // 面部
                binding.titleText.text = "请平视摄像头"
                binding.tipText.text = "请拍摄正脸照，素颜出镜，摘掉眼镜保持面部无遮挡物"
                binding.outlineImage.setImageResource(R.drawable.ic_face)
            }

            38 -> { // 手背
                binding.titleText.text = "拍摄左手背"
                binding.tipText.text = "请模仿轮廓姿势，尽量保持手指正对镜头"
                binding.outlineImage.setImageResource(R.drawable.ic_hand_back)
            }

            40 -> { // 手掌
                binding.titleText.text = "拍摄有掌心"
                binding.tipText.text = "于自然光下拍摄，手掌与摄像头平行，确保掌纹清晰可见，须拍到手指头和下部的手腕纹"
                binding.outlineImage.setImageResource(R.drawable.ic_left_hand)
            }

            69 -> { // 手臂
                binding.titleText.text = "拍摄手臂正面"
                binding.tipText.text = "请单人出镜，手臂与手平直正对前方，保持手臂在轮廓中"
                binding.outlineImage.setImageResource(R.drawable.ic_body_top)
            }

            70 -> { // 手臂
                binding.titleText.text = "拍摄手臂背面"
                binding.tipText.text = "请单人出镜，手臂与手平直正对前方，保持手臂在轮廓中"
                binding.outlineImage.setImageResource(R.drawable.ic_body_top)
            }

            42 -> { // 侧面头部
                binding.titleText.text = ""
                binding.tipText.text = "拍摄右侧头部(从右耳正面拍摄)，尽量保持与轮廓贴合，露出耳朵，取下头部配饰"
                binding.outlineImage.setImageResource(R.drawable.ic_left_face)
            }

            75 -> {
                binding.titleText.text = "拍摄左脚掌"
                binding.tipText.text = "请脱掉鞋袜并且为单脚，模仿轮廓摆正姿势"
                binding.outlineImage.setImageResource(R.drawable.ic_foot)
            }

            76 -> {
                binding.titleText.text = "拍摄内脚踝"
                binding.tipText.text = "请伸出左脚，脱掉鞋袜并且为单脚，模仿轮廓摆正姿势"
                binding.outlineImage.setImageResource(R.drawable.ic_inner_ankle)
            }

            77 -> {
                binding.titleText.text = "拍摄外脚踝"
                binding.tipText.text = "请伸出左脚，请脱掉鞋袜并且为单脚，请模仿轮廓摆正姿势"
                binding.outlineImage.setImageResource(R.drawable.ic_out_ankle)
            }
        }
    }
}
