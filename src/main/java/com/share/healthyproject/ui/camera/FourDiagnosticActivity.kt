/*
 * Runs a camera capture flow for tongue, palm or face photos, picked by the CAMERA_TYPE extra, and
 * sends each finished shot to the view model for upload. initData builds a Camera2-backed
 * Photographer and its helper, picks the lens, fills in the first guide and wires the clicks.
 * After that the view model drives the screen through events: retakeEvent takes a picture,
 * takePhotoEvent moves the guide to the next pose and restarts preview, flipEvent switches camera,
 * and failEvent resets the guide and clears the stored paths. Preview runs between onResume and
 * onPause.
 */
package com.share.healthyproject.ui.camera

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityFourDiagnosticBinding
import com.share.healthyproject.ui.webview.WebActivity
import config.WebUrlConfig
import app.factory.ViewModelFactory
import java.io.File
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.FileUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import top.defaults.camera.Error
import top.defaults.camera.Photographer
import top.defaults.camera.PhotographerFactory
import top.defaults.camera.PhotographerHelper
import top.defaults.camera.SimpleOnEventListener

/** 面诊舌诊手诊界面 */
class FourDiagnosticActivity :
    BaseActivity<ActivityFourDiagnosticBinding, FourDiagnosticViewModel>() {

    /** 当前拍摄页 */
    private var cameraType = 1

    /** 跳转来源 */
    private var jumpType = 0

    /** 拍照帮助 */
    private var photographerHelper: PhotographerHelper? = null

    /** 拍照组件 */
    private var photographer: Photographer? = null

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_four_diagnostic

    override fun initVariableId(): Int = BR.vm

    override fun initParam() {
        val bundle = intent?.extras
        // The intent must carry extras, because a null bundle makes the !! throw. A missing key
        // reads as 0, which matches no guide branch and selects facing 0.
        cameraType = bundle?.getInt("CAMERA_TYPE")!!
        // A missing JUMP_TYPE reads as 0, so the next button just finishes.
        jumpType = bundle.getInt("JUMP_TYPE")
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initData() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_FFFFFF)
            .statusBarDarkFont(true)
            .init()
        viewModel.tabType.set(cameraType)
        viewModel.sourceType.set(jumpType)
        // Only source 10001 sets the view model's image count, to 8. Other sources keep whatever
        // value the view model already holds.
        if (jumpType == 10001) {
            viewModel.imageCount.set(8)
        }

        // 初始化拍照组件
        photographer = PhotographerFactory.createPhotographerWithCamera2(this, binding.cameraView)
        photographerHelper = PhotographerHelper(photographer)
        // Shots are written under the app's picture directory, and onShotFinished receives the
        // saved file's name.
        photographerHelper!!.setFileDir(FileUtils.getPictureDir(this))

        // Tongue (1) and face (3) use facing 1, while palm (2) and any other value use facing 0.
        when (cameraType) {
            1,
            3 -> photographer?.setFacing(1)
            else -> photographer?.setFacing(0)
        }
        photographer?.setOnEventListener(object : SimpleOnEventListener() {
            override fun onShotFinished(fileName: String?) {
                // The upload is posted to the main looper 300 ms after the shot finishes instead
                // of running inside the callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.uploadImage(File(fileName))
                }, 300)
            }

            override fun onError(error: Error?) {
                // The toast gets a null text when the error or its message is null.
                ToastUtils.showShort(error?.message)
            }
        })
        updateGuide()
        bindClickListeners()
    }

    /** 更新拍摄引导 */
    private fun updateGuide() {
        // This sets the guide for the first pose of each type and is called again by failEvent to
        // restart the sequence. The palm branch leaves ivAddImage visibility untouched, while
        // tongue and face hide it until their last pose.
        when (cameraType) {
            1 -> {
                binding.tvTabTitle.text = "拍摄舌面照片"
                binding.tvTabDesc.text = "舌体放松，舌面平展，舌尖略向下，口张大不要太用力"
                binding.ivTab.setImageResource(R.drawable.ic_she_front)
                binding.ivAddImage.visibility = View.GONE
                viewModel.observableText.set("舌诊记录")
            }
            2 -> {
                binding.tvTabTitle.text = "拍摄左掌心"
                binding.tvTabDesc.text =
                    "于自然光下拍摄，手掌与摄像头平行，确保掌纹清晰可见，须拍到手指头和下部的手腕纹"
                binding.ivTab.setImageResource(R.drawable.ic_left_hand)
                viewModel.observableText.set("手诊记录")
            }
            3 -> {
                binding.tvTabTitle.text = "请平视摄像头"
                binding.tvTabDesc.text = "请拍照正脸照，素颜出镜，摘掉眼镜保持面部无遮挡"
                binding.ivTab.setImageResource(R.drawable.ic_face)
                binding.ivAddImage.visibility = View.GONE
                viewModel.observableText.set("面诊记录")
            }
        }
    }

    /** 绑定点击事件 */
    private fun bindClickListeners() {
        // Submits the collected photos. Tongue and palm share one upload call keyed by cameraType,
        // and every other type goes to the face upload.
        binding.ivAddImage.setOnClickListener {
            when (cameraType) {
                1, 2 -> viewModel.uploadTongueOrHandImages(cameraType)
                else -> viewModel.uploadFaceImages()
            }
        }
        binding.tvNext.setOnClickListener {
            // Only source 10001 opens the web page before finishing. Type 1 maps to type=0, type 2
            // to type=2, and type 3 to type=1. Any other cameraType sends a bundle without
            // WEB_URL.
            if (jumpType == 10001) {
                val bundle = Bundle().apply {
                    when (cameraType) {
                        1 -> {
                            putString("WEB_URL", WebUrlConfig.getDiagnosticUrl() + "&type=0")
                        }
                        2 -> {
                            putString("WEB_URL", WebUrlConfig.getDiagnosticUrl() + "&type=2")
                        }
                        3 -> {
                            putString("WEB_URL", WebUrlConfig.getDiagnosticUrl() + "&type=1")
                        }
                    }
                }
                startActivity(WebActivity::class.java, bundle)
            }
            finish()
        }
    }

    /** 监听ViewModel事件 */
    override fun initViewObservable() {
        viewModel.retakeEvent.observe(this) {
            // The picture result comes back through onShotFinished, which uploads it.
            photographer?.takePicture()
        }
        // pos names the next pose: 1 is the tongue underside, 2 the right palm, and 3 and 4 the
        // two side faces. ivAddImage appears at pos 1 and 4, the last tongue and face poses, so
        // uploading is offered only once those sequences are complete.
        viewModel.takePhotoEvent.observe(this) { pos ->
            when (pos) {
                1 -> {
                    binding.ivAddImage.visibility = View.VISIBLE
                    binding.tvTabDesc.text = "舌尖向上顶在牙齿内侧，使舌下完全暴露，从下往上拍照，确保清楚拍到舌下脉络"
                    binding.tvTabTitle.text = "拍摄舌下照片"
                    binding.ivTab.setImageResource(R.drawable.ic_she_back)
                }
                2 -> {
                    binding.tvTabDesc.text = "于自然光下拍摄，手掌与摄像头平行，确保掌纹清晰可见，须拍到手指头和下部的手腕纹"
                    binding.tvTabTitle.text = "拍摄右掌心"
                    binding.ivTab.setImageResource(R.drawable.ic_right_hand)
                }
                3 -> {
                    binding.tvTabDesc.text = "请对准摄像头向左偏移45度以内"
                    binding.tvTabTitle.text = "拍摄右侧脸"
                    binding.ivTab.setImageResource(R.drawable.ic_left_face)
                }
                4 -> {
                    binding.ivAddImage.visibility = View.VISIBLE
                    binding.tvTabDesc.text = "请对准摄像头向右偏移45度以内"
                    binding.tvTabTitle.text = "拍摄左侧脸"
                    binding.ivTab.setImageResource(R.drawable.ic_right_face)
                }
            }
            /** 重新开启预览 */
            photographer?.startPreview()
        }

        viewModel.flipEvent.observe(this) { photographerHelper?.flip() }

        // On failure the flow restarts from the first pose. The tongue, face and palm path lists
        // are all emptied so that no partial set gets uploaded later.
        viewModel.failEvent.observe(this) {
            updateGuide()
            viewModel.tongueImagePaths.clear()
            viewModel.faceImagePaths.clear()
            viewModel.handImagePaths.clear()
            photographer?.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Preview restarts after super.onResume on every return to the foreground, including the
        // first start after initData.
        photographer?.startPreview()
    }

    /**
     * stopPreview runs before super.onPause, mirroring startPreview after super.onResume.
     */
    override fun onPause() {
        photographer?.stopPreview()
        super.onPause()
    }

    override fun initViewModel(): FourDiagnosticViewModel {
        // The shared factory instance builds the view model, scoped to this activity.
        return ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(FourDiagnosticViewModel::class.java)
    }
}
