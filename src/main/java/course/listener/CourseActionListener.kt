package course.listener

/**
 * Both callbacks carry no arguments, so the implementer must hold any chapter state itself.
 */
interface CourseActionListener {
    fun onExpandChange()
    fun onChapterClick()
}
