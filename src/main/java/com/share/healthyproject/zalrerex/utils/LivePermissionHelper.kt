/*
 * Requests camera, modify-audio-settings and record-audio permissions in one PermissionX request.
 * When the user denies some of them, a reason dialog is shown, and the final answer goes to a
 * PermissionCallback. The helper also opens VideoPlayerActivity with a LivingBean extra and a
 * slide animation. The callback is optional and runs only after the request finishes.
 */
package com.share.healthyproject.zalrerex.utils

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.share.healthyproject.R
import com.share.healthyproject.zalrerex.activity.VideoPlayerActivity
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.permissionx.guolindev.PermissionX

object LivePermissionHelper {

    interface PermissionCallback {
        fun onGranted()  // 权限授予时的回调
        fun onDenied()   // 权限拒绝时的回调
    }

    /**
     * 请求摄像头和麦克风权限
     * @param fragmentActivity 当前FragmentActivity实例
     * @param callback 权限结果的回调接口
     */
    fun requestCameraAndAudio(fragmentActivity: FragmentActivity, callback: PermissionCallback?) {
        // PermissionX runs the whole flow: it asks for all three permissions, calls
        // onExplainRequestReason for the denied ones, then calls request with the final lists.
        PermissionX.init(fragmentActivity)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO
            )
            .onExplainRequestReason { scope: com.permissionx.guolindev.request.ExplainScope, deniedList: List<String?>? ->
                showRationaleDialog(scope, deniedList)
            }
            .request { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                onPermissionResult(
                    callback,
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    /**
     * 显示权限理由对话框
     */
    private fun showRationaleDialog(scope: com.permissionx.guolindev.request.ExplainScope, deniedList: List<String?>?) {
        // A null list becomes empty and null entries are dropped, because the dialog takes a list
        // of non-null permission names.
        scope.showRequestReasonDialog(deniedList.orEmpty().filterNotNull(), "为了保证程序的正常使用，请手动打开权限", "打开权限", "取消")
    }

    /**
     * 处理权限请求结果
     */
    private fun onPermissionResult(
        callback: PermissionCallback?, allGranted: Boolean,
        grantedList: List<String?>, deniedList: List<String?>
    ) {
        // All or nothing: a partial grant, for example camera without record-audio, counts as
        // denied. The two lists are not passed on, and the toast appears even when callback is
        // null.
        if (allGranted) {
            callback?.onGranted()
        } else {
            callback?.onDenied()
            ToastUtils.showShort("权限被拒绝")
        }
    }

    /**
     * 打开视频播放页
     */
    fun openVideoPlayer(livingParam: LivingBean?, activity: FragmentActivity?) {
        // A null activity skips the whole block, so nothing opens.
        activity?.let {
            val intent = Intent(activity, VideoPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("living_param", livingParam)
            activity.startActivity(intent)
            // This is called right after startActivity so that the slide_in and slide_out
            // animations apply to this transition.
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }
}
