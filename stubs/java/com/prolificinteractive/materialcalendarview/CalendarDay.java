// Stand-in for MaterialCalendarView's CalendarDay (com.prolificinteractive.materialcalendarview): one
// day of the calendar. The served 1.4.3 build is made on the old support library, which clashes with
// AndroidX here. The month is 1-based (January = 1), as the caller builds "year-month-day" strings
// from getMonth() next to strings from Calendar.MONTH + 1.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.Calendar;

public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day with this year, 1-based month and day of month. */
    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    /** Today, by the device's clock and time zone. */
    @NonNull
    public static CalendarDay today() {
        Calendar now = Calendar.getInstance();
        return from(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    /** 1-based month: 1 is January. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    boolean isInMonth(int year, int month) {
        return this.year == year && this.month == month;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @NonNull
    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
