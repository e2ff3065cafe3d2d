package consult

import com.share.healthyproject.ui.consult.bean.ConsultPersonBean
import java.text.ParseException
import java.text.SimpleDateFormat

class AppointTimeComparator : Comparator<ConsultPersonBean> {

    /**
     * Sorts ascending by appointTime, which must follow the yyyy-MM-dd HH:mm:ss pattern.
     */
    override fun compare(s1: ConsultPersonBean, s2: ConsultPersonBean): Int {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var result = 0
        try {
            val date1 = df.parse(s1.appointTime)
            val date2 = df.parse(s2.appointTime)
            result = if (date1.time < date2.time) {
                -1
            } else if (date1.time > date2.time) {
                1
            } else {
                0
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

}
