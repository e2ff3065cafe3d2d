/*
 * Shows a course's intro image and hides a course view once the course is bought. initParam copies
 * course_pic and course_bought from the arguments into fields that initView and initData read.
 * initData loads the picture into introImage through ImageLoader and switches to a manual bitmap
 * download only when that call throws.
 */
package course

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.share.wechat.BitmapUtils
import com.blankj.utilcode.util.ThreadUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseIntroduceBinding
import com.share.healthyproject.ui.school.SchoolModel
import com.share.healthyproject.utils.ImageLoader
import me.goldze.mvvmhabit.base.BaseFragment
import util.ViewUtils

class CourseIntroFragment : BaseFragment<CourseIntroduceBinding, SchoolModel>() {
    /**
     * Becomes null if the arguments lack course_pic, and initData then skips loading entirely.
     */
    private var picUrl: String? = ""
    /**
     * Defaults to false, so without arguments the course view stays visible.
     */
    private var bought = false

    /**
     * This is the fallback path. The bitmap is fetched on a new thread and handed to ThreadUtils.runOnUiThread
     * before the view is touched. Exceptions from starting the thread are swallowed.
     */
    private fun loadBitmapInBackground(url: String) {
        try {
            var bitmap: Bitmap? = null
             Thread {
                // Runs off the main thread. A null bitmap leaves the image unchanged.
                bitmap = BitmapUtils.getBitmapFromUrl(url)
                ThreadUtils.runOnUiThread {
                    bitmap?.let {
                        // If prepareBitmap returns null, nothing is set on the view.
                        BitmapUtils.prepareBitmap(it)?.let {
                            binding.introImage.setImageBitmap(it)
                        }
                    }
                }
            }.start()
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        picUrl?.let {
            try {
                ImageLoader.load(binding.introImage, it)
            } catch (e: Exception) {
                // Only exceptions thrown synchronously by ImageLoader.load reach this fallback.
                loadBitmapInBackground(it)
            }
        }
    }

    override fun initView() {
        ViewUtils.setVisible(binding.courseView, !bought)
    }

    override fun initParam() {
        arguments?.let {
            picUrl = it.getString("course_pic")
            bought = it.getBoolean("course_bought", false)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.course_introduce_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }
}
