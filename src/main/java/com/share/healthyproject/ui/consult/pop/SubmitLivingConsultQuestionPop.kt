/*
 * A bottom popup where the user describes a condition, attaches up to two photos in a tongue slot
 * and a face slot, and submits a consultation for a live room. Chosen gallery images are uploaded
 * one by one, and each returned URL fills the tongue slot first, then the face slot. Delete
 * buttons clear a slot, and the add button hides only while both slots hold a URL. Submitting
 * joins the filled URLs with commas, requires a non-blank description, posts a JSON body, and
 * reports the outcome to the optional listener.
 */
package com.share.healthyproject.ui.consult.pop

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.core.BottomPopupView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.ImageBean
import com.share.healthyproject.databinding.LivingQuestionPopBinding
import com.share.healthyproject.ui.consult.widget.EmojiEditText
import com.share.healthyproject.utils.GlideImageLoader
import json.toJsonBody
import com.luck.picture.lib.listener.OnResultCallbackListener
import course.listener.CourseActionListener
import api.ConsultApi
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import me.goldze.mvvmhabit.utils.ToastUtils
import util.ViewUtils
import upload.ImagePartFactory
import upload.ImageUploader

/**
 * Description: 直播中咨询提交问题
 */
class SubmitLivingConsultQuestionPop(private val mActivity: Activity, private val liveRoomId: String?, private val resultCallback: CourseActionListener?) :
    BottomPopupView(mActivity), View.OnClickListener {

    /**
     * Bound in initPopupContent; onClick and every helper read it, so they may only run after the
     * popup content is set up.
     */
    private lateinit var binding: LivingQuestionPopBinding

    /**
     * An empty or null value means the slot is free; setSelectedImage fills this slot before the
     * face slot.
     */
    private var tongueImageUrl: String? = ""

    /**
     * Filled only when the tongue slot already holds a URL.
     */
    private var faceImageUrl: String? = ""

    override fun getImplLayoutId(): Int {
        return R.layout.consult_living_question_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()

        binding = LivingQuestionPopBinding.bind(popupImplView)
        // All six views share onClick, with debouncing so a quick double tap does not, for
        // example, submit twice.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.imgDeleteTongue, binding.imgDeleteFace,
                binding.llAddContainer, binding.tvSubmit, binding.imgClose, binding.tvCancel
            ), this
        )

        binding.etInputDisease.setOnTextChangeListener(object : EmojiEditText.OnTextChangeListener {
            override fun onTextChange(text: String) {
                // Only displays the count and does not cut the text: 150 characters shows
                // "150/200" in grey, and 200 or more turns it red.
                binding.tvInputCount.text = text.length.toString() + "/200"
                if (text.length >= 200) {
                    binding.tvInputCount.setTextColor(Color.parseColor("#ed756b"))
                } else {
                    binding.tvInputCount.setTextColor(Color.parseColor("#BABABA"))
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v == binding.llAddContainer) {
            openPictureSelector()
        } else if (v == binding.imgDeleteTongue) {
            // Clearing the tongue slot while the face slot is filled makes the next upload land in
            // the tongue slot again.
            tongueImageUrl = ""
            binding.imgTongue.setImageURI(tongueImageUrl)
            ViewUtils.hide(binding.imgDeleteTongue)
            updateAddContainer()
        } else if (v == binding.imgDeleteFace) {
            faceImageUrl = ""
            binding.imgFace.setImageURI(faceImageUrl)
            ViewUtils.hide(binding.imgDeleteFace)
            updateAddContainer()
        } else if (v == binding.tvSubmit) {
            submitConsult()
        } else if (v == binding.imgClose || v == binding.tvCancel) {
            dismiss()
        }
    }

    /**
     * 提交健康咨询
     */
    private fun submitConsult(){
        var sb = StringBuilder()
        // Both URLs give "a,b", only the tongue gives "a," with a trailing comma, only the face
        // gives "b", and neither gives an empty string.
        if (!TextUtils.isEmpty(tongueImageUrl)) {
            sb.append(tongueImageUrl).append(",")
        }
        if (!TextUtils.isEmpty(faceImageUrl)) {
            sb.append(faceImageUrl)
        }

        val params = HashMap<String, Any>()
        if (liveRoomId != null) {
            params["liveRoomId"] = liveRoomId
        }
        // Blank or whitespace-only text stops here with a toast before any request; the text that
        // is sent is not trimmed.
        if (TextUtils.isEmpty(binding.etInputDisease.text.toString().trim())) {
            ToastUtils.showShort("请输入病情描述")
            return
        } else {
            params["conditionDesc"] = binding.etInputDisease.text.toString()
        }

        params["imgUrl"] = sb.toString()
        params["appointFlag"] = 2
        ConsultApi.submitLivingConsult(params.toJsonBody(), object : ApiDisposableObserver<HttpResult<Any>>() {
            override fun onResult(t: HttpResult<Any>) {
                // Only status 0 counts as success and closes the popup; otherwise the popup stays
                // open so the user can retry.
                if (t.status == 0){
                    ToastUtils.showShort("预约成功")
                    resultCallback?.onSubmitted()
                    dismiss()
                }else{
                    resultCallback?.onSubmitFailed()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                resultCallback?.onSubmitFailed()
            }
        })
    }



    /**
     * 选中图片后更新舌部，面部状态
     */
    private fun setSelectedImage(selectedUrl: String) {
        // Uploads finish asynchronously, so with two images the first response to arrive takes the
        // tongue slot, whatever the selection order was. If both slots are already filled, a new
        // URL replaces the face image.
        if (TextUtils.isEmpty(tongueImageUrl)) {
            tongueImageUrl = selectedUrl
            binding.imgTongue.setImageURI(tongueImageUrl)
            ViewUtils.show(binding.imgDeleteTongue)
        } else {
            faceImageUrl = selectedUrl
            binding.imgFace.setImageURI(faceImageUrl)
            ViewUtils.show(binding.imgDeleteFace)
        }
        updateAddContainer()
    }

    /**
     * 更新添加图片按钮的显示状态
     */
    private fun updateAddContainer() {
        if (!TextUtils.isEmpty(tongueImageUrl) && !TextUtils.isEmpty(faceImageUrl)) {
            ViewUtils.hide(binding.llAddContainer)
        } else {
            ViewUtils.show(binding.llAddContainer)
        }
    }

    /**
     * 打开图片选择器
     */
    private fun openPictureSelector() {
        // 只剩一个空位时最多选 1 张，否则最多选 2 张
        val maxSelectNum = if (TextUtils.isEmpty(tongueImageUrl) && !TextUtils.isEmpty(faceImageUrl)) {
            1
        } else if (!TextUtils.isEmpty(tongueImageUrl) && TextUtils.isEmpty(faceImageUrl)) {
            1
        } else {
            2
        }
        // Multi-select gallery limited to JPEG and PNG, with the camera offered and at least one
        // image required; chosen files are compressed before they are returned.
        PictureSelector.create(mActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(maxSelectNum)
            .minSelectNum(1)
            .isCamera(true)
            .compressQuality(100)
            .isPreviewImage(true)
            .isZoomAnim(true)
            .isCompress(true)
            .minimumCompressSize(100)
            .freeStyleCropMode(0)
            .queryMimeTypeConditions(PictureMimeType.ofJPEG(),PictureMimeType.ofPNG())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Cancelling leaves both slots and the add button unchanged.
                override fun onCancel() {

                }

                override fun onResult(result: MutableList<LocalMedia>) {
                    //上传图片
                    uploadImages(result)
                }
            })
    }

    /**
     * 上传图片
     */
    private fun uploadImages(images: MutableList<LocalMedia>) {
        // Nothing to upload, so no request is made.
        if (images.isEmpty()) return
        for (file in images) {
            // Each file gets its own request, and slots fill as responses arrive.
            ImageUploader.upload(ImagePartFactory.create(file), object : ApiDisposableObserver<HttpResult<ImageBean>>() {
                override fun onResult(t: HttpResult<ImageBean>) {
                    // A response that is not ok, or one with no content, leaves the slots
                    // unchanged.
                    if (t.isOk) {
                        t.getContent()?.let { setSelectedImage(it.url) }
                    }
                }
            })
        }
    }
}
