/*
 * Loads a course's notes by ID through the SchoolModel view model and lists them with NoteAdapter.
 * initParam takes the course ID from arguments, and initData and loadNotes both call requestNotes
 * with it. The notes observer set in initViewObservable pushes each result into the adapter and
 * switches between an empty layout and a bottom spacer.
 */
package course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.player.NoteListView
import app.widget.ColorBlockFactory
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseNoteListBinding
import com.share.healthyproject.ui.school.SchoolModel
import me.goldze.mvvmhabit.base.BaseFragment

class NoteListFragment : BaseFragment<CourseNoteListBinding, SchoolModel>(), NoteListView {

    companion object {
        /**
         * @param courseId 课程ID
         */
        @JvmStatic
        fun newInstance(courseId: String?): NoteListFragment {
            val instance = NoteListFragment()
            val args = Bundle()
            args.putString("courseId", courseId)
            instance.arguments = args
            return instance
        }
    }

    /**
     * initView() must run before the observer fires; reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: NoteAdapter

    /* 课程ID */
    private var courseId: String? = ""

    override fun initViewObservable() {
        // Each emission replaces the whole list. An empty or null result shows the empty layout;
        // otherwise a 107dp white footer spacer is set below the notes.
        viewModel.notes.observe(this, Observer {

            mAdapter.setList(it)

            if (it.isNullOrEmpty()) {
                mAdapter.setEmptyView(R.layout.course_note_list_empty_layout)
            } else {
                val footerViews: View? = ColorBlockFactory.createColorBlockView(context, 107f, "#ffffff")
                if (footerViews != null) {
                    mAdapter.setFooterView(footerViews)
                }
            }
        })
    }

    /**
     * Same request as initData, exposed through NoteListView so notes can be reloaded on demand.
     */
    override fun loadNotes() {
        viewModel.requestNotes(courseId)
    }

    override fun initData() {
        viewModel.requestNotes(courseId)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initView() {
        mAdapter = NoteAdapter()
        binding.noteList.adapter = mAdapter
    }

    /**
     * courseId becomes null when there are no arguments or no courseId, and that null is passed to
     * requestNotes.
     */
    override fun initParam() {
        courseId = arguments?.getString("courseId")
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.course_note_list_layout
    }
}
