/*
 * Derives the twelve month 干支 of a YearLuck from the first character of the year's symbol and a
 * month index from 0 to 11.
 */
package app.almanac.fortune;

import com.nlf.calendar.util.LunarUtil;

public class MonthLuck {
    private YearLuck year;
    private int index;

    public MonthLuck(YearLuck year, int index) {
        this.year = year;
        this.index = index;
    }

    /**
     * 获取流月
     *
     * @return 干支
     */
    public String getSymbol() {
        String s = year.getSymbol();
        String tg = s.substring(0, 1);
        int m = 0;
        // The stems map to offsets 2, 4, 6 and 8, and any other first character keeps 0. Example:
        // 甲 with index 0 reads GAN[3] and ZHI[3].
        if ("甲".equals(tg) || "己".equals(tg)) {
            m = 2;
        } else if ("乙".equals(tg) || "庚".equals(tg)) {
            m = 4;
        } else if ("丙".equals(tg) || "辛".equals(tg)) {
            m = 6;
        } else if ("丁".equals(tg) || "壬".equals(tg)) {
            m = 8;
        }
        String[] gan = LunarUtil.GAN;
        String[] zhi = LunarUtil.ZHI;
        return gan[(index + m) % 10 + 1] + zhi[(index + 2) % 12 + 1];
    }

    /**
     * 获取流月序号，0到11
     *
     * @return 流月序号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取流月名称
     *
     * @return 流月名称
     */
    public String getName() {
        String[] arr = LunarUtil.MONTH;
        // Indexes 0 to 11 read positions 1 to 12 of LunarUtil.MONTH.
        return arr[index + 1];
    }

    public String getXun() {
        return LunarUtil.getXun(getSymbol());
    }

    public String getXunKong() {
        return LunarUtil.getXunKong(getSymbol());
    }
}
