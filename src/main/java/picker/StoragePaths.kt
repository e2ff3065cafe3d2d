package picker

import android.os.Environment
import com.blankj.utilcode.util.Utils

/**
 * Where the app keeps the pictures it makes (e.g. the cropped avatar): its own pictures folder, or its cache
 * folder when external storage is unavailable.
 */
object StoragePaths {
    @JvmStatic
    fun getImageDir(): String {
        val app = Utils.getApp()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: app.cacheDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }
}
