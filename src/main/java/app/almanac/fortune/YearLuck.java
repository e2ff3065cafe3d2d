package app.almanac.fortune;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

/**
 * One year inside a DecadeLuck. index counts from the decade's first year, and yearIndex and
 * monthIndex follow from it.
 */
public class YearLuck {
    private DecadeLuck owner;
    private Lunar lunar;
    private int index;
    private int yearIndex;
    private int monthIndex;

    public YearLuck(DecadeLuck owner, int index) {
        this.owner = owner;
        lunar = owner.getLunar();
        this.index = index;
        yearIndex = owner.getStartIndex() + index;
        monthIndex = owner.getStartMonth() + index;
    }

    public int getMonthIndex() {
        return monthIndex;
    }


    /**
     * 获取流年
     *
     * @return 干支
     */
    public String getSymbol() {
        // Counts from the LunarUtil.getJiaZiIndex position of the 立春 entry of lunar.getJieQiTable(). Later decades add
        // startMonth - 1, so with startMonth 19 the year at index 4 lands 22 places on.
        int start = LunarUtil.getJiaZiIndex(lunar.getJieQiTable().get("立春").getLunar().getYearInGanZhiExact());
        int gzIndex = start + index;
        if (owner.getIndex() > 0) {
            gzIndex += owner.getStartMonth() - 1;
        }
        String[] li = LunarUtil.JIA_ZI;
        // The modulo wraps forward only, since the offset here only grows.
        return li[gzIndex % li.length];
    }


    /**
     * 获取流年序号
     *
     * @return 流年序号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取流月列表
     *
     * @return 流月列表
     */
    public MonthLuck[] getMonths() {
        // Always twelve months, whatever the decade's span.
        MonthLuck[] arr = new MonthLuck[12];
        for (int i = 0; i < 12; i++) {
            arr[i] = new MonthLuck(this, i);
        }
        return arr;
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
    public int getYearIndex() {
        return yearIndex;
    }
}
