/*
 * Opens XPopup dialogs on the current top activity for tips, the consult list and two
 * question-submission forms. Each is built with drag disabled and outside-touch dismissal off, so
 * it closes only through its own controls. Only showConsultList keeps its popup, and
 * updateConsultList and dismissConsultList act on that stored instance. A later showConsultList
 * replaces the reference, so updates then reach only the newest list popup.
 */
package consult

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.ui.consult.bean.ConsultPersonBean
import com.share.healthyproject.ui.consult.pop.CommonTipsPop
import com.share.healthyproject.ui.consult.pop.ConsultListPop
import com.share.healthyproject.ui.consult.pop.SubmitConsultQuestionPop
import com.share.healthyproject.ui.consult.pop.SubmitLivingConsultQuestionPop
import course.listener.CourseActionListener

/**
 * Keeps the last consult list popup so later calls can update or dismiss it. Every show method
 * does nothing when ActivityUtils.getTopActivity() returns null.
 */
object ConsultPopHelper {
    /**
     * The stored popup holds an Activity context in a static field, which is what the lint
     * suppression covers.
     */
    @SuppressLint("StaticFieldLeak")
    private var consultListPop: ConsultListPop? = null;

    /**
     * Delegates to the stored popup's hideApplyContainer. It is a no-op until a list popup has
     * been shown.
     */
    fun dismissConsultList(){
        consultListPop?.hideApplyContainer()
    }

    fun showTips(title: String?, listener: CommonTipsPop.ConfirmListener) {
        val activity: Activity? = ActivityUtils.getTopActivity()
        activity?.let {
            val commonTipsPop = CommonTipsPop(it, title, listener, null)
            XPopup.Builder(it).enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(commonTipsPop)
                .show()
        }
    }

    fun showConsultList(
        mConsultList: ArrayList<ConsultPersonBean>,
        itemBean: ConsultPersonBean?,
        pos: Int,
        onClickApplyListener: ConsultListPop.ConsultActionListener
    ) {
        val activity: Activity? = ActivityUtils.getTopActivity()
        activity?.let {
            // Assigned before show so that later updateConsultList calls reach this same instance.
            consultListPop = ConsultListPop(it, mConsultList, itemBean, pos, onClickApplyListener)
            XPopup.Builder(it).enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(consultListPop)
                .show()
        }
    }

    fun showLivingQuestionPop(id: String?, callBack: CourseActionListener){
        val activity: Activity? = ActivityUtils.getTopActivity()
        activity?.let {
            // This differs from showQuestionPop only in the popup class it builds.
            val livingTopQuestionPop = SubmitLivingConsultQuestionPop(it, id, callBack)
            XPopup.Builder(it).enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(livingTopQuestionPop)
                .show()
        }
    }

    fun showQuestionPop(id: String?, callBack: CourseActionListener){
        val activity: Activity? = ActivityUtils.getTopActivity()
        activity?.let {
            val topQuestionPop = SubmitConsultQuestionPop(it, id, callBack)
            XPopup.Builder(it).enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(topQuestionPop)
                .show()
        }
    }

    fun updateConsultList(
        mConsultList: ArrayList<ConsultPersonBean>,
        itemBean: ConsultPersonBean?,
        pos: Int
    ) {
        // Pushes the new list, selected item and position into the existing popup instead of
        // opening a new one.
        consultListPop?.setData(mConsultList, itemBean, pos)
    }

}
