package com.share.healthyproject.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.LoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.b_2
import com.luck.picture.lib.entity.LocalMedia
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityFeedBackBinding
import com.share.healthyproject.ui.adapter.PhotoGridAdapter
import com.share.healthyproject.utils.GlideImageLoader
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.i_2
import java.lang.ref.WeakReference

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding, FeedBackViewModel>(),
    PhotoGridAdapter.OnAddClickListener {

    private var adapter: PhotoGridAdapter? = null
    private var themeStyle : Int = 0

    /**
     * The picker opens only if both CAMERA and RECORD_AUDIO are granted. Any denial ends with the
     * i_2.F message and no picker.
     */
    private fun requestMediaPermissions() {
        m5.c_2.b(this)
            .b(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ).j { scope, deniedList ->
                scope.b(deniedList, "为了保证程序的正常使用，请手动打开权限", "打开权限", "取消")
            }.l { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Results go to ImageResultCallback, which holds the adapter weakly. A late
                    // result then cannot keep the adapter, built with this activity, alive.
                    PictureSelector.create(this)
                        .l(b_2.A())
                        .I(GlideImageLoader.getInstance())
                        .H0(3)
                        .J0(1)
                        .K(4)
                        .e1(2)
                        .c1(adapter!!.getMediaList())
                        .u0(true)
                        .R(true)
                        .E0(true)
                        .W(true)
                        .L0(100)
                        .forResult(ImageResultCallback(adapter))
                } else {
                    i_2.F("权限被拒绝")
                }
            }
    }

    override fun initViewObservable() {
        // One path is built per selected media, in list order. Exactly on Android 10 (Q)
        // androidQToPath is used. On every other version the compressed path is preferred and the
        // original path is used when there is none.
        viewModel.uploadDone.observe(this) {
            val pathList: MutableList<String> = ArrayList()
            for (media in adapter!!.getMediaList()) {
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
            viewModel.uploadImageList(pathList)
        }
    }

    private fun initImageClick() {
        adapter!!.setOnImageClickListener { position, v ->
            if (adapter!!.getMediaList().size > 0) {
                PictureSelector.create(this)
                    .p(themeStyle)
                    .I(GlideImageLoader.getInstance())
                    .O0(position, adapter!!.getMediaList())
            }
        }
    }

    override fun initData() {
        ImmersionBar.with(this)
            .P(true)
            .C2(true)
            .p2(R.color.white)
            .P0()
        viewModel.I("建议反馈")
        binding.picList.setHasFixedSize(true)
        binding.picList.isNestedScrollingEnabled = false
        binding.picList.layoutManager = GridLayoutManager(this, 3)
        adapter = PhotoGridAdapter(this, this)
        binding.picList.adapter = adapter
        // themeStyle stays 0 until this line. It is set before initImageClick, and the click
        // handler reads it at tap time.
        themeStyle = R.style.picture_default_style
        initImageClick()
    }

    override fun onPause() {
        super.onPause()
        com.hyb.library.PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun onResume() {
        super.onResume()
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
        return 5
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feed_back
    }

    /**
     * 图片结果回调
     */
    class ImageResultCallback(adapter: PhotoGridAdapter?) : LoadCallback {

        private val adapterWeakReference: WeakReference<PhotoGridAdapter?> = WeakReference(adapter)

        @SuppressLint("NotifyDataSetChanged")
        override fun onLoaded(result: MutableList<LocalMedia>) {
            // The adapter may already be collected. A null reference silently drops the result,
            // and each access is null-checked on its own.
            val adapter = adapterWeakReference.get()
            adapter?.setMediaList(result)
            adapterWeakReference.get()?.notifyDataSetChanged()
        }

        override fun onCancel() {}
    }

}
