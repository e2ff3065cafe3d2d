/*
 * Sorts ConsultPersonBean entries by appointTime, read as yyyy-MM-dd HH:mm:ss, earliest first.
 * Entries whose time fails to parse go after all parsed ones.
 */
package consult

import com.share.healthyproject.ui.consult.bean.ConsultPersonBean
import java.text.ParseException
import java.text.SimpleDateFormat

class AppointTimeComparator : Comparator<ConsultPersonBean> {

    override fun compare(s1: ConsultPersonBean, s2: ConsultPersonBean): Int {
        // A new formatter is built on every compare call, so no formatter instance is shared
        // between calls.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var result = 0
        val date1 = parseOrNull(df, s1.appointTime)
        val date2 = parseOrNull(df, s2.appointTime)
        if (date1 == null || date2 == null) {
            // Example: s1 unparseable and s2 parsed gives 1, so s1 sorts after s2. Two unparseable
            // times compare equal.
            return if (date1 == null && date2 == null) 0 else if (date1 == null) 1 else -1
        }
        run {
            // Example: 10:00 against 11:00 on the same day gives -1. Equal instants give 0.
            result = if (date1.time < date2.time) {
                -1
            } else if (date1.time > date2.time) {
                1
            } else {
                0
            }
        }
        return result
    }

    private fun parseOrNull(df: SimpleDateFormat, time: String?): java.util.Date? {
        return try {
            df.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

}
