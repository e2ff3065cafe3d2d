// Stand-in for the vendor log library's CourseInfo (com.zalrerex.liblog): the course a log line
// belongs to.
package com.zalrerex.liblog;

public class CourseInfo {
    public String courseId;
    public String roomId;

    @Override
    public String toString() {
        return "course=" + courseId + " room=" + roomId;
    }
}
