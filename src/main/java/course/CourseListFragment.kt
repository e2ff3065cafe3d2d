/*
 * Lists a course's sections and routes a tap by section state. States -1 and 0 show a toast, 1
 * opens the live player, 3 opens PlaybackActivity, and anything else shows a playback-in-progress
 * toast. initParam reads the section list and two identifiers from the arguments. initView builds
 * the divider, adapter, header and click handling, and initData hands the list to the adapter.
 */
package course

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.widget.ColorBlockFactory
import app.widget.DividerDecoration
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseListBinding
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.share.healthyproject.zalrerex.utils.LivePermissionHelper
import com.share.healthyproject.ui.school.SchoolModel
import com.share.healthyproject.ui.school.bean.Course
import com.share.healthyproject.ui.school.video.PlaybackActivity
import me.goldze.mvvmhabit.base.BaseFragment

/**
 * initData needs initView to have run first, because mAdapter is lateinit and assigned only there.
 */
class CourseListFragment : BaseFragment<CourseListBinding, SchoolModel>() {
    /**
     * Stays null when course_list is missing from the arguments.
     */
    private var courses: ArrayList<Course>? = null
    private lateinit var mAdapter: CourseListAdapter
    private var schoolNo: String? = ""
    private var sccNumber: String? = ""

    override fun initData() {
        mAdapter.setNewInstance(courses)
    }

    override fun initView() {
        binding.recyclerView.addItemDecoration(DividerDecoration(context).apply {
            setDivider(
                Color.parseColor("#f8f8f8"),
                SizeUtils.dp2px(12f),
                0f,
                0f
            )
            setSkipCount(1, 0)
        })

        mAdapter = CourseListAdapter()
        binding.recyclerView.adapter = mAdapter
        // A header block is added only when createColorBlockView returns a view.
        ColorBlockFactory.createColorBlockView(context, 12f, "#f8f8f8")?.let {
            mAdapter.addHeaderView(it)
        }

        mAdapter.setOnItemClickListener { _, _, pos ->
            val course = mAdapter.getItem(pos)
            when (course.state) {
                -1 -> {
                    ToastUtils.showShort("当前小节未开播，开播后即可观看")
                }

                0 -> { //即将开始
                    ToastUtils.showShort("当前小节直播即将开始")
                }

                1 -> { //直播中
                    // The player receives schoolNo and sccNumber from the arguments, plus this
                    // section's courseNo and name.
                    LivePermissionHelper.openVideoPlayer(
                        LivingBean(
                            schoolNo,
                            sccNumber,
                            course.courseNo,
                            course.name
                        ), activity
                    )
                }

                3 -> { //回放
                    val bundle = Bundle()
                    bundle.putString("WEB_URL", course.playbackUrl)
                    bundle.putString("title", course.name)
                    // qrCode and appJumpMiniConfig are forwarded from this fragment's own
                    // arguments and are null if absent.
                    bundle.putString("qrCode", arguments?.getString("qrCode"))
                    bundle.putParcelable(
                        "appJumpMiniConfig",
                        arguments?.getParcelable("appJumpMiniConfig")
                    )
                    startActivity(PlaybackActivity::class.java, bundle)
                }

                else -> ToastUtils.showShort("回放正在生成中")
            }

        }
    }

    override fun initParam() {
        // The argument keys course_list, sNo and sccNo must match whatever builds this fragment's
        // arguments.
        courses = arguments?.getParcelableArrayList("course_list")
        schoolNo = arguments?.getString("sNo")
        sccNumber = arguments?.getString("sccNo")
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.course_list_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }
}
