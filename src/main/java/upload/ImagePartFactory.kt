package upload

import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder

/**
 * The multipart "file" part the upload endpoint takes, from a picked picture (its compressed copy when there is
 * one) or a file. The file name is URL-encoded so non-ASCII names fit in the part header.
 */
object ImagePartFactory {
    fun create(media: LocalMedia): MultipartBody.Part {
        val path = if (media.isCompressed && !media.compressPath.isNullOrEmpty()) {
            media.compressPath
        } else {
            media.realPath ?: media.path
        }
        return create(File(path))
    }

    fun create(file: File): MultipartBody.Part {
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name, "UTF-8"), body)
    }
}
