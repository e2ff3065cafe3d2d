// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a bottom dialog
// showing the builder's layout, whose year/month/day/hour/minute/second wheels pick a date within
// the range (solar or, with setLunarCalendar(true), lunar); returnData() hands the picked date to
// the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View content;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** The picked date, kept as a solar calendar. */
    private final Calendar current = Calendar.getInstance();
    private final List<LunarMonth> lunarMonths = new ArrayList<>();
    private boolean lunar;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        start = builder.startDate != null ? builder.startDate : yearStart(1900);
        end = builder.endDate != null ? builder.endDate : yearStart(2100);
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp();
        // The picker is always a Dialog here. The library instead adds the picker to the
        // activity's decor view by default. It only uses a dialog when the builder's
        // isDialog(true) is set, and this builder has no such setter.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < ids.length; i++) {
            wheels[i] = content.findViewById(ids[i]);
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(builder.type != null && i < builder.type.length && builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setWrapSelectorWheel(builder.cyclic);
            wheels[i].setTextColor(builder.textColorCenter);
            final int column = i;
            wheels[i].setOnItemSelectedListener(index -> onWheel(column, index));
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        fill();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, 0, 1, 0, 0, 0);
        return c;
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private String label(int value, String unit) {
        // When centerLabel is true, every item gets its unit, so month 5 becomes "5月". When it is
        // false, no item gets one. The library's isCenterLabel works the other way: true shows the
        // unit only beside the centre item, and false puts it on every item.
        return builder.centerLabel ? value + unit : String.valueOf(value);
    }

    private void set(int column, List<String> items, int selected) {
        if (wheels[column] != null) {
            wheels[column].setItems(items, selected);
        }
    }

    /** Puts the current date into the wheels. */
    private void fill() {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(label(y, "年"));
        }
        if (lunar) {
            Lunar l = Lunar.fromDate(current.getTime());
            set(0, years, l.getYear() - startYear);
            lunarMonths.clear();
            List<String> months = new ArrayList<>();
            int monthIndex = 0;
            for (LunarMonth m : LunarYear.fromYear(l.getYear()).getMonths()) {
                if (m.getYear() != l.getYear()) {
                    continue;
                }
                if (m.getMonth() == l.getMonth()) {
                    monthIndex = lunarMonths.size();
                }
                lunarMonths.add(m);
                months.add(Lunar.fromYmdHms(l.getYear(), m.getMonth(), 1, 0, 0, 0).getMonthInChinese() + "月");
            }
            set(1, months, monthIndex);
            List<String> days = new ArrayList<>();
            LunarMonth month = lunarMonths.get(monthIndex);
            for (int d = 1; d <= month.getDayCount(); d++) {
                days.add(Lunar.fromYmdHms(l.getYear(), month.getMonth(), d, 0, 0, 0).getDayInChinese());
            }
            set(2, days, l.getDay() - 1);
        } else {
            set(0, years, current.get(Calendar.YEAR) - startYear);
            List<String> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add(label(m, "月"));
            }
            set(1, months, current.get(Calendar.MONTH));
            List<String> days = new ArrayList<>();
            for (int d = 1; d <= current.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                days.add(label(d, "日"));
            }
            set(2, days, current.get(Calendar.DAY_OF_MONTH) - 1);
        }
        set(3, range(24, "时"), current.get(Calendar.HOUR_OF_DAY));
        set(4, range(60, "分"), current.get(Calendar.MINUTE));
        set(5, range(60, "秒"), current.get(Calendar.SECOND));
    }

    private List<String> range(int count, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(label(i, unit));
        }
        return items;
    }

    private int wheel(int column, int fallback) {
        return wheels[column] != null && wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getCurrentItem() : fallback;
    }

    /** Reads the wheels back into the current date, then refreshes the wheels that depend on them. */
    private void onWheel(int column, int index) {
        int year = start.get(Calendar.YEAR) + wheel(0, current.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        int hour = wheel(3, current.get(Calendar.HOUR_OF_DAY));
        int minute = wheel(4, current.get(Calendar.MINUTE));
        int second = wheel(5, current.get(Calendar.SECOND));
        if (lunar) {
            int lunarMonth;
            int monthIndex = wheel(1, 0);
            if (column == 0 || monthIndex >= lunarMonths.size()) {
                lunarMonth = Lunar.fromDate(current.getTime()).getMonth();
                boolean found = false;
                for (LunarMonth m : LunarYear.fromYear(year).getMonths()) {
                    found |= m.getYear() == year && m.getMonth() == lunarMonth;
                }
                if (!found) {
                    lunarMonth = Math.abs(lunarMonth);
                }
            } else {
                lunarMonth = lunarMonths.get(monthIndex).getMonth();
            }
            int dayCount = LunarMonth.fromYm(year, lunarMonth).getDayCount();
            int day = Math.min(wheel(2, 0) + 1, dayCount);
            Calendar solar = Lunar.fromYmdHms(year, lunarMonth, day, hour, minute, second).getSolar().getCalendar();
            current.setTimeInMillis(solar.getTimeInMillis());
        } else {
            int month = wheel(1, current.get(Calendar.MONTH));
            Calendar probe = Calendar.getInstance();
            probe.clear();
            probe.set(year, month, 1);
            int day = Math.min(wheel(2, current.get(Calendar.DAY_OF_MONTH) - 1) + 1, probe.getActualMaximum(Calendar.DAY_OF_MONTH));
            current.set(year, month, day, hour, minute, second);
        }
        clamp();
        fill();
    }

    public void setLunarCalendar(boolean lunar) {
        if (this.lunar != lunar) {
            this.lunar = lunar;
            fill();
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }
}
