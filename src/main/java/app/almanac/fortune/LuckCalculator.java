/*
 * Turns a com.nlf.calendar.EightChar into a start offset of years, months, days and hours, then
 * builds DecadeLuck objects from it. The constructor fixes the direction from the parity of
 * getYearGanIndexExact and index. calculate then measures the span to the next Jie or from the
 * previous Jie, converting it by one of two rules chosen by sect. getAdjustedDate adds that offset
 * to the Lunar's solar moment, and each DecadeLuck reads it together with isForward and getLunar.
 */
package app.almanac.fortune;

import com.nlf.calendar.ExactDate;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;

public class LuckCalculator {

    private int years;
    private int months;
    private int days;
    private int hours;
    private int index;
    private Lunar lunar;
    private boolean forward;

    /**
     * sect 1或2，默认1
     */
    public LuckCalculator(com.nlf.calendar.EightChar solar, int index) {
        this(solar, index, 1);
    }

    /**
     * @param sect 1或2，默认1
     */
    public LuckCalculator(com.nlf.calendar.EightChar solar, int index, int sect) {
        lunar = solar.getLunar();
        this.index = index;
        // Forward when getYearGanIndexExact() is even and index is 1, or when getYearGanIndexExact() is odd and index is anything
        // else.
        forward = (lunar.getYearGanIndexExact() % 2 == 0) == (1 == index);
        // This must run after forward is assigned, since calculate picks its start and end
        // instants from it.
        calculate(sect);
    }

    /**
     * 计算 years、months、days、hours
     */
    private void calculate(int sect) {

        JieQi prev = lunar.getPrevJie();
        JieQi next = lunar.getNextJie();

        // Forward measures from getSolar() to the time of the next JieQi. Backward measures from the
        // previous JieQi to getSolar().
        Solar start = forward ? lunar.getSolar() : prev.getSolar();
        Solar end = forward ? next.getSolar() : lunar.getSolar();

        // Any sect other than 2 takes the else branch, including the default of 1 from the
        // two-argument constructor.
        if (2 == sect) {
            // 按分钟差换算：4320 分钟为 1 年，360 分钟为 1 月，12 分钟为 1 日，余下 1 分钟为 2 小时
            long minutes = (end.getCalendar().getTimeInMillis() - start.getCalendar().getTimeInMillis()) / 60000;
            // Example: 10000 minutes give 2 years and 3 months, then 23 days with 4 minutes left,
            // and those 4 minutes become 8 hours.
            long y = minutes / 4320;
            minutes -= y * 4320;
            long m = minutes / 360;
            minutes -= m * 360;
            long d = minutes / 12;
            minutes -= d * 12;
            years = (int) y;
            months = (int) m;
            days = (int) d;
            hours = (int) (minutes * 2);
        } else {
            // 按天数差与时差换算：1 天为 4 个月，时差每单位为 10 天，30 天为 1 个月
            int startHour = start.getHour() == 23 ? 11 : LunarUtil.getTimeZhiIndex(start.toYmdHms().substring(11, 16));
            int endHour = end.getHour() == 23 ? 11 : LunarUtil.getTimeZhiIndex(end.toYmdHms().substring(11, 16));
            int hourDiff = endHour - startHour;
            int dayDiff = ExactDate.getDaysBetween(start.getYear(), start.getMonth(), start.getDay(), end.getYear(), end.getMonth(), end.getDay());
            // Borrows one day when the end branch index is below the start. Example: start 10, end
            // 2 and 5 days become hourDiff 4 and 4 days.
            if (hourDiff < 0) {
                hourDiff += 12;
                dayDiff -= 1;
            }
            hourDiff *= 10;
            // Continuing that example, hourDiff 40 and 4 days give monthDiff 17 with 10 days left,
            // which is 1 year, 5 months and 10 days.
            int monthDiff = dayDiff * 4 + hourDiff / 30;
            hourDiff = hourDiff - hourDiff / 30 * 30;
            years = monthDiff / 12;
            months = monthDiff - years * 12;
            days = hourDiff;
            hours = 0;
        }
    }

    /**
     * 获取大运
     *
     * @return 10个大运
     */
    public DecadeLuck[] getDecades() {
        return listDecades(10);
    }

    /**
     * 获取大运列表
     *
     * @param n 数量
     * @return 大运列表
     */
    public DecadeLuck[] listDecades(int n) {
        // Entry 0 covers the span before the adjusted year. An n of 0 returns an empty array.
        DecadeLuck[] arr = new DecadeLuck[n];
        for (int i = 0; i < n; i++) {
            arr[i] = new DecadeLuck(this, i);
        }
        return arr;
    }

    public int getIndex() {
        return index;
    }

    public Lunar getLunar() {
        return lunar;
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMonths() {
        return months;
    }


    // lunar.getSolar() 的时刻加上换算出的年、月、日、时
    public Solar getAdjustedDate() {
        Solar start = lunar.getSolar();
        Calendar c = ExactDate.fromYmdHms(
                start.getYear(),
                start.getMonth(),
                start.getDay(),
                start.getHour(),
                start.getMinute(),
                start.getSecond());
        // Calendar.add clamps overflowing days, so one month added to 31 January lands on the last
        // day of February. The order year, month, day, hour therefore affects the result.
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        c.add(Calendar.HOUR, hours);
        return Solar.fromCalendar(c);
    }

    public int getYears() {
        return years;
    }


    public boolean isForward() {
        return forward;
    }
}
