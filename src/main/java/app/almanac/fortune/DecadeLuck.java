package app.almanac.fortune;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

/**
 * One decade of luck counted from the calculator's adjusted date. Index 0 is the stretch of years
 * before that date, and each index of 1 or more is a ten-year block.
 */
public class DecadeLuck {
    private LuckCalculator calculator;
    private int index;
    private Lunar lunar;
    private int startMonth;
    private int startIndex;
    private int endMonth;
    private int endIndex;

    public DecadeLuck(LuckCalculator calculator, int index) {
        this.calculator = calculator;
        lunar = calculator.getLunar();
        this.index = index;

        // Years are taken from lunar.getSolar() and from the adjusted date. Both positions and ranges
        // below are counted from these two years.
        int xStartYear = lunar.getSolar().getYear();
        int xEndYear = calculator.getAdjustedDate().getYear();

        // Index 0 runs from the getSolar() year up to the year before the adjusted year. Example: years
        // 1990 and 1998 give startIndex 1990, endIndex 1997, startMonth 1 and endMonth 8.
        if (index < 1) {
            startIndex = xStartYear;
            startMonth = 1;
            endIndex = xEndYear - 1;
            endMonth = endIndex - startIndex + 1;
        } else {
            // Blocks start at the adjusted year. With 1990 and 1998, index 2 gives startIndex
            // 2008, endIndex 2017, startMonth 19 and endMonth 28.
            startIndex = xEndYear + (index - 1) * 10;
            startMonth = startIndex - xStartYear + 1;
            endIndex = startIndex + 9;
            endMonth = startMonth + 9;
        }
    }

    public int getEndMonth() {
        return endMonth;
    }

    /**
     * 获取截止年份
     *
     * @return 年份
     */
    public int getEndIndex() {
        return endIndex;
    }

    /**
     * 获取大运天干地支
     *
     * @return 干支
     */
    public String getSymbol() {
        // Index 0 has no symbol, so getXun and getXunKong work on an empty string.
        if (index < 1) {
            return "";
        }
        int gzIndex = LunarUtil.getJiaZiIndex(lunar.getMonthInGanZhiExact());

        // Steps index places from the LunarUtil.getJiaZiIndex(lunar.getMonthInGanZhiExact()) position. Each check corrects at most one
        // length of li, so a larger overshoot is not folded back.
        int i = calculator.isForward() ? index : -index;
        gzIndex += i;
        final String[] li = LunarUtil.JIA_ZI;
        int size = li.length;
        if (gzIndex >= size) {
            gzIndex -= size;
        }
        if (gzIndex < 0) {
            gzIndex += size;
        }
        return li[gzIndex];
    }

    /**
     * 获取大运序
     *
     * @return 大运序
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取流年
     *
     * @return 流年列表
     */
    public YearLuck[] getYears() {
        return listYears(10);
    }

    /**
     * 获取流年列表
     *
     * @param n 数量
     * @return 流年列表
     */
    public YearLuck[] listYears(int n) {
        // Index 0 ignores n and returns one entry per year of its span. The array is empty when
        // the adjusted year equals the getSolar() year.
        if (index < 1) {
            n = endIndex - startIndex + 1;
        }
        YearLuck[] yearArr = new YearLuck[n];
        for (int i = 0; i < n; i++) {
            yearArr[i] = new YearLuck(this, i);
        }
        return yearArr;
    }


    public Lunar getLunar() {
        return lunar;
    }

    public int getStartMonth() {
        return startMonth;
    }

    /**
     * 获取起始年份
     *
     * @return 年份
     */
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * 获取流日
     *
     * @return 流日列表
     */
    public DayLuck[] getDays() {
        return listDays(10);
    }

    /**
     * 获取流日列表
     *
     * @param n 数量
     * @return 流日列表
     */
    public DayLuck[] listDays(int n) {
        // Same span rule as listYears. Every entry takes the calculator's direction.
        if (index < 1) {
            n = endIndex - startIndex + 1;
        }
        DayLuck[] arr = new DayLuck[n];
        for (int i = 0; i < n; i++) {
            arr[i] = new DayLuck(this, i, calculator.isForward());
        }
        return arr;
    }

    public String getXun() {
        return LunarUtil.getXun(getSymbol());
    }

    public String getXunKong() {
        return LunarUtil.getXunKong(getSymbol());
    }
}
