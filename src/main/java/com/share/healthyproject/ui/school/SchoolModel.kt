/*
 * Holds the LiveData behind the school screens and fills it from SchoolRequest calls. Each request
 * method passes an ApiDisposableObserver whose onResult posts the content only when the result is
 * ok and the content is non-null, and posts null otherwise and in onError. Observers must
 * therefore treat null as a failed or empty load. requestCourseBoughtDetail and requestSubChapters
 * call the same course endpoint but flatten its chapters into different LiveData, and only the
 * former writes MMKV flags and derives auditionFlag. The binding commands let layouts close the
 * screen or reload the school data.
 */
package com.share.healthyproject.ui.school

import androidx.lifecycle.MutableLiveData
import com.share.healthyproject.ui.school.bean.Chapter
import com.share.healthyproject.ui.school.bean.CourseBoughtDetailBean
import com.share.healthyproject.ui.school.bean.CourseDetailBean
import com.share.healthyproject.ui.school.bean.NoteBean
import com.share.healthyproject.ui.school.bean.SchoolData
import com.share.healthyproject.ui.school.bean.StudyBean
import com.share.healthyproject.ui.school.bean.SubChapter
import com.share.healthyproject.ui.school.bean.VideoDetailBean
import com.share.healthyproject.utils.MmkvManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import me.goldze.mvvmhabit.binding.command.BindingCommand

class SchoolModel : BaseViewModel<SchoolRequest>() {
    /**
     * Fired once the school data request settles, on success and on error alike, so the view can
     * stop showing progress either way.
     */
    var loadingEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    val defaultStudyItems: ArrayList<StudyBean>
    val studyList = MutableLiveData<List<StudyBean>>()
    var schoolData = MutableLiveData<SchoolData>()
    val courseDetail = MutableLiveData<CourseDetailBean>()
    val courseBoughtDetail = MutableLiveData<CourseBoughtDetailBean>()
    val subChapters = MutableLiveData<ArrayList<SubChapter>>()
    val notes = MutableLiveData<List<NoteBean>>()
    val auditionFlag = MutableLiveData(false)
    val closeEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    init {
        // Three zero-valued placeholders for minutes studied today, consecutive days and finished
        // lessons. They are posted at construction so the study row has values before any data
        // arrives.
        defaultStudyItems = arrayListOf(StudyBean(time = "0", timeDesc = "分钟", contentDesc = "今日学习"),StudyBean(time = "0", timeDesc = "天", contentDesc = "连续学习"),StudyBean(time = "0", timeDesc = "节", contentDesc = "完成课程"))
        studyList.value = defaultStudyItems
    }

    fun loadSchoolData(){
        SchoolRequest.getSchoolData(object : ApiDisposableObserver<HttpResult<SchoolData>>() {
            override fun onResult(t: HttpResult<SchoolData>) {
                loadingEvent.call()
                // An ok response with null content is handled like a failure and posts null.
                if (t.isOk() && t.content != null) {
                    schoolData.value = t.content
                }else {
                    schoolData.value = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                loadingEvent.call()
                schoolData.value = null
            }
        })
    }

    fun requestCourseDetail(courseId:String?){
        SchoolRequest.getCourseDetail(courseId,object :ApiDisposableObserver<HttpResult<CourseDetailBean>>(){
            override fun onResult(t: HttpResult<CourseDetailBean>) {
                if (t.isOk() && t.content != null) {
                    courseDetail.value = t.content
                }else {
                    courseDetail.value = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                courseDetail.value = null
            }
        })
    }

    fun requestCourseBoughtDetail(courseId:String?){
        SchoolRequest.getCourseBoughtDetail(courseId,object :ApiDisposableObserver<HttpResult<CourseBoughtDetailBean>>(){
            override fun onResult(t: HttpResult<CourseBoughtDetailBean>) {
                if (t.isOk() && t.content != null) {
                   // Flattens the chapters into one list. A chapter without subchapters becomes a
                   // single SubChapter built from its own fields; otherwise its subchapters are
                   // appended in order. For chapters A (none) and B (b1, b2) the list is A, b1,
                   // b2.
                   val subChapterList = ArrayList<SubChapter>()
                    val chapters = t.content?.course?.chapters
                    if (chapters.isNullOrEmpty()){
                        subChapters.value = null
                        auditionFlag.value = false
                    }else{
                        auditionFlag.value = false
                        chapters.forEach {
                            // For every chapter, false is stored in MMKV under its fUuid followed
                            // by ixExtend, overwriting whatever an earlier load stored there.
                            MmkvManager.getMmkv().encode(it.fUuid+"ixExtend",false)
                            if (it.subChapters.isNullOrEmpty()){
                                // auditionFlag is only ever set true inside this loop. It is
                                // reset to false at the start of every load.
                                if (it.fAudition){
                                    auditionFlag.value = true
                                }
                                subChapterList.add(SubChapter(it.fAudition,it.fName,it.fUuid,it.state,durationMinute = it.durationMinute, fResourceDuration = it.fresourceDuration))
                            }
                             if (!it.subChapters.isNullOrEmpty()){
                                 // Any subchapter in state DXX, XXZ or YXX, or marked as an
                                 // audition, turns the flag on. One match is enough, and later
                                 // non-matches leave it true.
                                 it.subChapters.forEach { sc->
                                     if (sc.state == "DXX" || sc.state == "XXZ" || sc.state == "YXX" || sc.fAudition){
                                         auditionFlag.value = true
                                     }
                                 }
                                subChapterList.addAll(it.subChapters)
                            }
                        }
                        // Only a non-empty chapter list reaches this line; a null or empty one
                        // posted null rather than an empty list.
                        subChapters.value = subChapterList
                    }
                    // Posted after subChapters and auditionFlag, so an observer of this value that
                    // reads those two already sees this load's results.
                    courseBoughtDetail.value = t.content
                }else {
                    auditionFlag.value = false
                    subChapters.value = null
                    courseBoughtDetail.value = null
                }
            }

            // courseBoughtDetail, subChapters and auditionFlag are all cleared here.
            override fun onError(e: Throwable) {
                super.onError(e)
                auditionFlag.value = false
                subChapters.value = null
                courseBoughtDetail.value = null
            }
        })
    }
    /**
     * Notes arrive as an ArrayList and are posted as the List the view observes; null again means
     * the load failed.
     */
    fun requestNotes(courseId: String?){
        SchoolRequest.getNotes(courseId,object :ApiDisposableObserver<HttpResult<ArrayList<NoteBean>>>(){
            override fun onResult(t: HttpResult<ArrayList<NoteBean>>) {
                if (t.isOk() && t.content != null) {
                    notes.value = t.content
                }else {
                    notes.value = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                notes.value = null
            }
        })
    }
    val videoDetail:MutableLiveData<VideoDetailBean> = MutableLiveData()
    /**
     * Follows the same ok-and-non-null rule, so a failed load replaces any earlier video detail
     * with null.
     */
    fun requestVideoDetail(videoId:String?){
            SchoolRequest.getVideoDetail(videoId,object :ApiDisposableObserver<HttpResult<VideoDetailBean>>(){
                override fun onResult(t: HttpResult<VideoDetailBean>) {
                    if (t.isOk() && t.content != null){
                        videoDetail.value = t.content
                    }else{
                        videoDetail.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    videoDetail.value = null
                }

            })
    }

    val chapters = MutableLiveData<ArrayList<Chapter>>()
    val sectionSubChapters = MutableLiveData<ArrayList<SubChapter>>()
    /**
     * Re-fetches the bought course detail for the section view. It flattens chapters the same way
     * requestCourseBoughtDetail does, but it writes no MMKV flags, leaves auditionFlag untouched
     * and also posts the raw chapter list.
     */
    fun requestSubChapters(courseId:String?){
        SchoolRequest.getCourseBoughtDetail(courseId,object :ApiDisposableObserver<HttpResult<CourseBoughtDetailBean>>(){
            override fun onResult(t: HttpResult<CourseBoughtDetailBean>) {
                if (t.isOk() && t.content != null) {
                    val subChapterList = ArrayList<SubChapter>()
                    val chapters = t.content?.course?.chapters
                    if (chapters.isNullOrEmpty()){
                        sectionSubChapters.value = null
                    }else {
                        chapters.let {
                            it.forEach {
                                if (it.subChapters.isNullOrEmpty()){
                                    subChapterList.add(SubChapter(it.fAudition,it.fName,it.fUuid,it.state, durationMinute = it.durationMinute, fResourceDuration = it.fresourceDuration))
                                }
                                 if (!it.subChapters.isNullOrEmpty()){
                                    subChapterList.addAll(it.subChapters)
                                }
                            }
                            sectionSubChapters.value = subChapterList
                        }
                    }
                    // The qualified name is needed because the local chapters above shadows the
                    // field. The raw list is posted even when empty, so chapters can hold an empty
                    // list while sectionSubChapters holds null.
                    this@SchoolModel.chapters.value = t.content?.course?.chapters

                }else{
                    sectionSubChapters.value = null
                    // No local chapters is in scope in this branch, so the plain name refers to
                    // the field.
                    chapters.value = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                sectionSubChapters.value = null
                chapters.value = null
            }

        })
    }


    /**
     * Invoking this command from a layout binding only fires closeEvent; whatever observes that
     * event does the closing.
     */
    var closeCommand = BindingCommand<Void> { closeEvent.call() }

    //刷新页面
    var refreshCommand = BindingCommand<Void> { loadSchoolData() }




}
