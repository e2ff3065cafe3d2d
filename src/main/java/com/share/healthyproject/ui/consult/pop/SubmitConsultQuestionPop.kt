/*
 * A bottom popup that collects a symptom description and up to two photos, uploads each picked
 * photo and posts a consultation appointment. Tapping the add area opens the picker. Each picked
 * image is uploaded on its own, and each returned URL fills the tongue slot first, then the face
 * slot. tongueUrl and faceUrl hold that shared state, with an empty string meaning a free slot.
 * Submit or skip posts the request, and the outcome goes to the listener.
 */
package com.share.healthyproject.ui.consult.pop

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.ImageBean
import com.share.healthyproject.databinding.ConsultQuestionPopBinding
import com.share.healthyproject.ui.consult.widget.EmojiEditText
import com.share.healthyproject.utils.GlideImageLoader
import app.config2.JsonBodies
import com.luck.picture.lib.listener.OnResultCallbackListener
import api.ConsultApi
import course.listener.CourseActionListener
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import me.goldze.mvvmhabit.utils.ToastUtils
import ext.hide
import ext.show
import upload.ImagePartFactory
import upload.ImageUploader

class SubmitConsultQuestionPop(
    private val activity: Activity,
    private val liveRoomId: String?,
    private val listener: CourseActionListener?
) : BottomPopupView(activity), View.OnClickListener {

    private lateinit var binding: ConsultQuestionPopBinding
    /**
     * An empty value marks a free slot; submit, picker sizing and add-area visibility all read
     * both fields.
     */
    private var tongueUrl = ""  //舌部图片
    private var faceUrl = ""  //面部图片

    override fun getImplLayoutId(): Int = R.layout.consult_question_pop

    override fun initPopupContent() {
        super.initPopupContent()
        binding = ConsultQuestionPopBinding.bind(popupImplView)

        val noDoubleClickListeners = arrayOf<View>(
            binding.imgDeleteTongue,
            binding.imgDeleteFace,
            binding.llAddContainer,
            binding.tvSubmit,
            binding.imgClose,
            binding.tvSkipQuestionAndApply
        )

        // One debouncing listener covers all six views, so rapid repeat taps do not open the
        // picker twice or post the appointment twice.
        ClickUtils.applySingleDebouncing(noDoubleClickListeners, this)

        //输入框字数改变监听
        binding.etInputDisease.setOnTextChangeListener(object : EmojiEditText.OnTextChangeListener {
            override fun onTextChange(text: String) {
                binding.tvInputCount.setText("${text.length}/200")
                // The counter turns red at 200 characters or more and returns to grey once the
                // length drops below 200.
                if (text.length >= 200) {
                    //字数达到200的时候显示红色
                    binding.tvInputCount.setTextColor(Color.parseColor("#ed756b"))

                } else {
                    binding.tvInputCount.setTextColor(Color.parseColor("#BABABA"))

                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            binding.llAddContainer -> {
                openImagePicker()
            }

            binding.imgDeleteTongue -> {
                // Clearing the tongue slot makes it the next target for showPickedImage, even when
                // the face slot is still filled.
                tongueUrl = ""
                binding.imgTongue.setImageURI(tongueUrl)
                binding.imgDeleteTongue.hide()
                updateAddContainerVisibility()
            }

            binding.imgDeleteFace -> {
                faceUrl = ""
                binding.imgFace.setImageURI(faceUrl)
                binding.imgDeleteFace.hide()
                updateAddContainerVisibility()
            }

            binding.tvSubmit -> {
                // 提交问诊信息
                submitAppointment(1)

            }


            binding.tvSkipQuestionAndApply -> {
                //跳过问诊并预约
                submitAppointment(0)
            }

            binding.imgClose -> {
                dismiss()
            }
        }
    }


    /**
     * 提交问诊信息
     */
    private fun submitAppointment(type: Int) {

        // Joins the URLs into one string: both set gives "t,f", only tongue gives "t," with a
        // trailing comma, and only face gives "f".
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(tongueUrl)) {
            sb.append(tongueUrl).append(",")
        }
        if (!TextUtils.isEmpty(faceUrl)) {
            sb.append(faceUrl)
        }

        val dataMap = HashMap<String, Any>()
        liveRoomId?.let { dataMap["liveRoomId"] = it }

        val diseaseDes = binding.etInputDisease.text.toString().trim()
        // Type 1 requires a non-blank description and at least one image. Type 0 skips both checks
        // and sends only liveRoomId (if present) and appointFlag.
        if (type == 1) {
            //直接问诊，录入病情描述和图片
            if (TextUtils.isEmpty(diseaseDes)) {
                ToastUtils.showShort("请输入病情描述")
                return
            } else if (TextUtils.isEmpty(sb.toString())) {
                ToastUtils.showShort("您还未上传图片哦")
                return
            }

            // The untrimmed text is sent; the trimmed copy is used only for the emptiness check.
            dataMap["conditionDesc"] = binding.etInputDisease.text.toString()
            dataMap["imgUrl"] = sb.toString()
        }

        dataMap["appointFlag"] = type

        ConsultApi.postAppointment(JsonBodies.toJsonBody(dataMap), object :
            ApiDisposableObserver<HttpResult<Any>>() {
            override fun onResult(t: HttpResult<Any>) {

                // Only status 0 closes the popup. Status 2032 shows the server message, and other
                // statuses report failure without a toast; in both cases the popup stays open for
                // a retry.
                when (t.status) {
                    0 -> {
                        ToastUtils.showShort(t.message)
                        listener?.onSubmitted()
                        dismiss()
                    }

                    2032 -> {
                        ToastUtils.showShort(t.message)
                        listener?.onSubmitFailed()
                    }

                    else -> {
                        listener?.onSubmitFailed()
                    }
                }
            }

            // Request errors are also reported as failure, and the popup stays open.
            override fun onError(e: Throwable) {
                super.onError(e)
                listener?.onSubmitFailed()
            }
        })
    }


    /**
     * 显示图片 优先填充舌部，再填充面部
     */
    private fun showPickedImage(url: String) {
        // Fills the tongue slot if it is free; otherwise it writes to the face slot, replacing any
        // face URL already there. When two uploads run at once, the order of their responses
        // decides which image lands in which slot.
        if (TextUtils.isEmpty(tongueUrl)) {
            tongueUrl = url
            binding.imgTongue.setImageURI(tongueUrl)
            binding.imgDeleteTongue.show()
        } else {
            faceUrl = url
            binding.imgFace.setImageURI(faceUrl)
            binding.imgDeleteFace.show()
        }
        updateAddContainerVisibility()
    }

    private fun updateAddContainerVisibility() {
        // The add area is hidden only when both slots hold a URL.
        if (!TextUtils.isEmpty(tongueUrl) && !TextUtils.isEmpty(faceUrl)) {
            binding.llAddContainer.hide()
        } else {
            binding.llAddContainer.show()
        }
    }

    private fun openImagePicker() {
        // 只剩一个空位时最多可选 1 张图片，否则最多可选 2 张图片
        val maxCount = when {
            TextUtils.isEmpty(tongueUrl) && !TextUtils.isEmpty(faceUrl) -> 1
            !TextUtils.isEmpty(tongueUrl) && TextUtils.isEmpty(faceUrl) -> 1
            else -> 2
        }
        // The picker shows only JPEG and PNG images, allows the camera, and requires at least one
        // selection before returning.
        PictureSelector.create(activity)
            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(maxCount)
            .minSelectNum(1)
            .isCamera(true)
            .compressQuality(100)
            .isPreviewImage(true)
            .isZoomAnim(true)
            .isCompress(true)
            .minimumCompressSize(100)
            .freeStyleCropMode(0)
            .queryMimeTypeConditions(com.luck.picture.lib.config.PictureMimeType.ofJPEG(), com.luck.picture.lib.config.PictureMimeType.ofPNG())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(result: List<LocalMedia>) {
                    uploadImages(result)
                }
            })
    }


    private fun uploadImages(result: List<LocalMedia>) {
        // An empty selection uploads nothing and leaves the slots unchanged.
        if (result.isEmpty()) return

        // Each picked image gets its own upload request. A response that is not OK or has null
        // content is dropped without a message, leaving its slot free.
        for (i in result.indices) {
            ImageUploader.upload(
                ImagePartFactory.create(result[i]),
                object : ApiDisposableObserver<HttpResult<ImageBean>>() {
                    override fun onResult(t: HttpResult<ImageBean>) {
                        if (t.isOk() && t.content != null) {
                            showPickedImage(t.content!!.url)
                        }
                    }
                })
        }
    }

}
