/*
 * Each instance gives one JIA_ZI entry of a DecadeLuck, which builds it in listDays with its
 * position and the calculator's direction. getSymbol starts from the JiaZi position of the time 干支
 * of the decade's Lunar and moves index + 1 places, plus startMonth - 1 for decades past index 0.
 * getXun and getXunKong recompute that symbol on every call.
 */
package app.almanac.fortune;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

public class DayLuck {
    private DecadeLuck decade;
    private Lunar lunar;
    private int index;
    private int dayIndex;
    private int monthIndex;
    private boolean forward;

    public DayLuck(DecadeLuck decade, int index, boolean forward) {
        this.decade = decade;
        lunar = decade.getLunar();
        this.index = index;
        // This is the absolute counter that getDayIndex returns: decade startIndex 1990 and index
        // 3 give 1993.
        dayIndex = decade.getStartIndex() + index;
        monthIndex = decade.getStartMonth() + index;
        this.forward = forward;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    /**
     * 获取流日
     *
     * @return 干支
     */
    public String getSymbol() {
        int gzIndex = LunarUtil.getJiaZiIndex(lunar.getTimeInGanZhi());
        // Steps start at 1, not 0, and later decades add startMonth - 1. Example: startMonth 19
        // and index 0 give 19 steps from the LunarUtil.getJiaZiIndex(lunar.getTimeInGanZhi()) position, signed by forward.
        int i = index + 1;
        if (decade.getIndex() > 0) {
            i += decade.getStartMonth() - 1;
        }
        int offset = gzIndex + (forward ? i : -i);
        final String[] li = LunarUtil.JIA_ZI;
        int size = li.length;
        // Both loops fold any overshoot back into range, so an offset several lengths away still
        // lands on a valid entry.
        while (offset >= size) {
            offset -= size;
        }
        while (offset < 0) {
            offset += size;
        }
        return li[offset];
    }


    /**
     * 获取流日序号
     *
     * @return 流日序号
     */
    public int getIndex() {
        return index;
    }

    public String getXun() {
        return LunarUtil.getXun(getSymbol());
    }

    public String getXunKong() {
        return LunarUtil.getXunKong(getSymbol());
    }

    /**
     * 获取年份
     *
     * @return 年份
     */
    public int getDayIndex() {
        return dayIndex;
    }
}
