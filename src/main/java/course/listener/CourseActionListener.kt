package course.listener

/**
 * The result of a consult question or booking sent to the server: accepted, or refused or failed.
 */
interface CourseActionListener {
    fun onSubmitted()
    fun onSubmitFailed()
}
