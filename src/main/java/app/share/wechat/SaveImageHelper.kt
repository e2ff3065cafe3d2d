/*
 * Turns views and bitmaps into images and saves them to the device photo album. captureView
 * renders a view into an ARGB bitmap, scaleBitmap resizes a bitmap to a target height, and
 * withWhiteBackground flattens transparency onto white; callers then pass the result to saveBitmap
 * or saveBitmapFromFragment. Those two request storage read and write permissions through
 * PermissionX and show an explanation dialog for denied ones. On full grant they write a JPEG into
 * the app's external pictures directory, register it with MediaStore and broadcast a media scan.
 * Otherwise they show a denial toast.
 */
package app.share.wechat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.PermissionX
import me.goldze.mvvmhabit.utils.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object SaveImageHelper {
    
    /**
     * 处理透明背景并添加白色背景
     */
    fun withWhiteBackground(bitmap: Bitmap): Bitmap {
        // The output has the source's size. White is painted first and the source is drawn on top
        // with identical source and destination rects, so pixels map one to one and transparent
        // areas show white; the input bitmap is not modified.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawColor(Color.parseColor("#ffffff"))
        canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height),
                Rect(0, 0, bitmap.width, bitmap.height), Paint())
        return output
    }

    /**
     * 保存图片（处理权限）
     */
    fun saveBitmap(activity: AppCompatActivity, bitmap: Bitmap?) {
        // The request is asynchronous: the save runs inside the callback, so this method returns
        // before anything is written.
        PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList -> explainDeniedPermissions(scope, deniedList) }
                .request { allGranted, grantedList, deniedList ->
                    onSaveResult(activity, bitmap, allGranted, grantedList, deniedList)
                }
    }

    private fun explainDeniedPermissions(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "为了保证程序的正常使用，请手动打开权限", "打开权限",
                "取消")
    }

    private fun onSaveResult(activity: AppCompatActivity, bitmap: Bitmap?, allGranted: Boolean,
                             grantedList: List<String?>?, deniedList: List<String?>?) {
        // A partial grant counts as a denial; the granted and denied lists are not consulted.
        if (allGranted) {
            saveBitmapToAlbum(activity, bitmap)
        } else {
            ToastUtils.showShort("权限被拒绝")
        }
    }

    /**
     * 保存图片（处理权限）
     */
    fun saveBitmapFromFragment(activity: FragmentActivity, bitmap: Bitmap?) {
        // Same permission flow as saveBitmap, for a FragmentActivity host rather than an
        // AppCompatActivity.
        PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList -> explainDeniedPermissionsFragment(scope, deniedList) }
                .request { allGranted, grantedList, deniedList ->
                    onSaveResultFragment(activity, bitmap, allGranted, grantedList, deniedList)
                }
    }

    private fun explainDeniedPermissionsFragment(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "为了保证程序的正常使用，请手动打开权限", "打开权限",
                "取消")
    }

    private fun onSaveResultFragment(activity: FragmentActivity, bitmap: Bitmap?, allGranted: Boolean,
                                     grantedList: List<String?>?, deniedList: List<String?>?) {
        if (allGranted) {
            saveBitmapToAlbum(activity, bitmap)
        } else {
            ToastUtils.showShort("权限被拒绝")
        }
    }

    /**
     * 将bitmap压缩为jpg保存到应用图片目录并加入系统相册
     */
    private fun saveBitmapToAlbum(activity: Context, bitmap: Bitmap?) {
        // A null bitmap reports failure at once, without touching storage or the media store.
        if (bitmap == null) {
            ToastUtils.showShort("图片保存失败")
            return
        }
        val timeInMillis = System.currentTimeMillis()
        // The file name is the current epoch milliseconds, for example a time of 123456789 ms
        // yields "123456789.jpg".
        val path = timeInMillis.toString() + ".jpg"
        val file: File = FileUtils.getDirFile(activity.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES)!!.path + File.separator, path)
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // Quality 80 on the 0–100 scale. The boolean result is kept so the toast below
            // reflects whether compression succeeded, while the media-store insert and scan run
            // either way.
            val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            outputStream.flush()
            // The stream is closed before insertImage, so the file is fully written when the media
            // store reads it.
            outputStream.close()
            //更新相册
            try {
                // Registers the file with the media store, using the file name as the title. A
                // FileNotFoundException is only logged, and the scan broadcast and toast still
                // run.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.absolutePath, path, null)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            val uri = Uri.fromFile(file)
            //通知相册更新
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            if (success) {
                ToastUtils.showShort("图片已保存至相册")
            } else {
                ToastUtils.showShort("图片保存失败")
            }
        } catch (e: IOException) {
            // An IOException from opening, writing or closing the file is only logged, and no
            // toast is shown.
            e.printStackTrace()
        }
    }

    /**
     * 根据比例缩放图片
     */
    fun scaleBitmap(origin: Bitmap, newHeight: Int): Bitmap {
        val height = origin.height
        val width = origin.width
        // One factor, newHeight / height, is applied to both axes, so the aspect ratio is kept.
        // For example, a 400×800 source with newHeight 200 gives 0.25 and a 100×200 result.
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleHeight, scaleHeight)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        // createBitmap may hand back the source itself, which must not be recycled then
        if (newBM !== origin && !origin.isRecycled()) {
            // Once a distinct bitmap exists, origin is recycled, so callers must not use the
            // bitmap they passed in after this call.
            origin.recycle()
        }
        return newBM
    }

    /**
     * 将一个View的所有内容保存成bitmap
     */
    fun captureView(view: View): Bitmap {
        // Measures with AT_MOST screen bounds, so the view can wrap its content but never exceed
        // the screen, then lays it out at the origin. The view.width and view.height read below
        // come from this layout, which lets a view that was never laid out still be captured.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(view.width,
                view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Areas the view leaves unpainted stay transparent, and withWhiteBackground can turn them
        // white before saving as JPEG.
        canvas.drawColor(Color.parseColor("#00ffffff"))
        view.draw(canvas)
        return bitmap
    }
}
