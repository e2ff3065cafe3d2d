/*
 * Collects up to three images and a text entry for feedback, then submits them. Tapping add asks
 * for camera and audio permission and opens the picker with the current images preselected.
 * ImageResultCallback then replaces the adapter's list with the picker's result. When the view
 * model's finishEvent fires, each picked image is turned into a file path and passed to
 * submitFeedback. adapter is created in initData and dereferenced with !! elsewhere, so the click
 * and event paths depend on initData having run. The keyboard helper is registered in onResume and
 * unregistered in onPause.
 */
package com.share.healthyproject.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityFeedBackBinding
import com.share.healthyproject.ui.adapter.PhotoGridAdapter
import com.share.healthyproject.utils.GlideImageLoader
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import java.lang.ref.WeakReference

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding, FeedBackViewModel>(),
    PhotoGridAdapter.OnAddClickListener {

    /**
     * Created in initData. The grid, the picker preselection, the preview and the submit step all
     * read their media list from it.
     */
    private var adapter: PhotoGridAdapter? = null
    /**
     * Assigned in initData and used only by the full-screen preview.
     */
    private var themeStyle : Int = 0

    /**
     * The picker opens only if both CAMERA and RECORD_AUDIO are granted. Any denial ends with the
     * ToastUtils.showShort message and no picker.
     */
    private fun requestMediaPermissions() {
        com.permissionx.guolindev.PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "为了保证程序的正常使用，请手动打开权限", "打开权限", "取消")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The picker requires at least one and allows at most three images.
                    // selectionData passes the adapter's current list, so earlier picks appear
                    // already checked and the returned result is the whole new selection.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageLoader.getInstance())
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .selectionData(adapter!!.getMediaList())
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .forResult(ImageResultCallback(adapter))
                } else {
                    ToastUtils.showShort("权限被拒绝")
                }
            }
    }

    override fun initViewObservable() {
        viewModel.finishEvent.observe(this) {
            // Built fresh on each finishEvent from the adapter's current list, in the same order.
            val pathList: MutableList<String> = ArrayList()
            for (media in adapter!!.getMediaList()) {
                // The check uses exact equality, so only API 29 uses androidQToPath. Every other
                // version prefers compressPath and falls back to path when no compressed file
                // exists. For example, on API 30 an image with a compressPath sends that path.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    pathList.add(media.androidQToPath)
                } else {
                    if (media.compressPath != null) {
                        pathList.add(media.compressPath)
                    } else {
                        pathList.add(media.path)
                    }
                }
            }
            viewModel.submitFeedback(pathList)
        }
    }

    private fun initImageClick() {
        adapter!!.setOnImageClickListener { position, v ->
            if (adapter!!.getMediaList().size > 0) {
                PictureSelector.create(this)
                    .themeStyle(themeStyle)
                    .imageEngine(GlideImageLoader.getInstance())
                    .openExternalPreview(position, adapter!!.getMediaList())
            }
        }
    }

    override fun initData() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        viewModel.setTitleText("建议反馈")
        binding.picList.setHasFixedSize(true)
        binding.picList.isNestedScrollingEnabled = false
        // Three columns, so the maximum of three images fits in one row.
        binding.picList.layoutManager = GridLayoutManager(this, 3)
        adapter = PhotoGridAdapter(this, this)
        binding.picList.adapter = adapter
        themeStyle = R.style.picture_default_style
        initImageClick()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on pause pairs with the register in onResume, so the helper is active only
        // while the screen is in front.
        com.hyb.library.PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun onResume() {
        super.onResume()
        // The helper is given contentEdit as its view on every resume.
        com.hyb.library.PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.contentEdit).register()
    }

    override fun onAddClick() {
        requestMediaPermissions()
    }

    override fun initViewModel(): FeedBackViewModel {
        val factory: ViewModelFactory = ViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(FeedBackViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feed_back
    }

    /**
     * 图片结果回调
     */
    class ImageResultCallback(adapter: PhotoGridAdapter?) : OnResultCallbackListener<LocalMedia> {

        /**
         * The picker holds this callback while it is open, and the weak reference keeps it from
         * keeping the adapter alive. If the adapter has been collected, the result is dropped
         * without notice.
         */
        private val adapterWeakReference: WeakReference<PhotoGridAdapter?> = WeakReference(adapter)

        @SuppressLint("NotifyDataSetChanged")
        override fun onResult(result: MutableList<LocalMedia>) {
            val adapter = adapterWeakReference.get()
            adapter?.setMediaList(result)
            // The whole list is replaced, so the full data set is refreshed instead of single
            // items.
            adapterWeakReference.get()?.notifyDataSetChanged()
        }

        /**
         * Cancelling leaves the current images unchanged.
         */
        override fun onCancel() {}
    }

}
