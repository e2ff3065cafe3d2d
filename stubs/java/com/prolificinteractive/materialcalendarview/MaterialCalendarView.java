// Stand-in for MaterialCalendarView (com.prolificinteractive.materialcalendarview): a view that shows
// one month as a grid of days, with arrows to go to the month before or after, marks one selected day
// and tells its OnDateSelectedListener when the user picks a day. The served 1.4.3 build is made on the
// old support library, which clashes with AndroidX here.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The month cannot be swiped here: the library shows months in a swipeable pager, while here only
 * the arrow cells and setSelectedDate change it; the library's min/max dates and selection modes
 * have no counterpart either.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;

    private final TextView title;
    private final TextView[] cells = new TextView[WEEKS * DAYS_IN_WEEK];
    private final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private final int accentColor;
    private final int textColor;

    private int shownYear;
    /** 1-based, as in CalendarDay. */
    private int shownMonth;
    private CalendarDay selectedDate;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to LinearLayout, so mcv_ attributes such as mcv_selectionColor are not read,
     * and the selection mark always takes the theme's colorAccent.
     */
    public MaterialCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        accentColor = themeColor(context, android.R.attr.colorAccent, 0xFF3F51B5);
        textColor = themeColor(context, android.R.attr.textColorPrimary, Color.BLACK);

        LinearLayout bar = row();
        TextView previous = cell("\u2039");
        previous.setOnClickListener(v -> showMonth(shownYear, shownMonth - 1));
        title = cell("");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = cell("\u203A");
        next.setOnClickListener(v -> showMonth(shownYear, shownMonth + 1));
        bar.addView(previous, new LayoutParams(0, dp(40), 1));
        bar.addView(title, new LayoutParams(0, dp(40), 5));
        bar.addView(next, new LayoutParams(0, dp(40), 1));
        addView(bar);

        LinearLayout names = row();
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            int weekday = (firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
            TextView name = cell(weekdays[weekday]);
            name.setAlpha(0.6f);
            names.addView(name, new LayoutParams(0, dp(32), 1));
        }
        addView(names);

        for (int w = 0; w < WEEKS; w++) {
            LinearLayout week = row();
            for (int d = 0; d < DAYS_IN_WEEK; d++) {
                TextView day = cell("");
                day.setOnClickListener(v -> onDayClicked((CalendarDay) v.getTag()));
                cells[w * DAYS_IN_WEEK + d] = day;
                week.addView(day, new LayoutParams(0, dp(40), 1));
            }
            addView(week);
        }

        CalendarDay today = CalendarDay.today();
        showMonth(today.getYear(), today.getMonth());
    }

    /** Marks this day as selected and shows its month; the listener is not told (only user picks are). */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selectedDate = date;
        if (date != null) {
            showMonth(date.getYear(), date.getMonth());
        } else {
            paintDays();
        }
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void onDayClicked(@Nullable CalendarDay day) {
        if (day == null) {
            return;
        }
        selectedDate = day;
        paintDays();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    private void showMonth(int year, int month) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        shownYear = first.get(Calendar.YEAR);
        // Months here are 1-based, unlike CalendarDay in the library's 1.4.3 build, whose months
        // are 0-based as in Calendar.MONTH.
        shownMonth = first.get(Calendar.MONTH) + 1;
        title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(first.getTime()));

        int offset = (first.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        int length = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int dayOfMonth = i - offset + 1;
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= length;
            cells[i].setTag(inMonth ? CalendarDay.from(shownYear, shownMonth, dayOfMonth) : null);
            cells[i].setText(inMonth ? String.valueOf(dayOfMonth) : "");
            cells[i].setClickable(inMonth);
        }
        paintDays();
    }

    private void paintDays() {
        CalendarDay today = CalendarDay.today();
        for (TextView cell : cells) {
            Object day = cell.getTag();
            boolean selected = day != null && day.equals(selectedDate);
            if (selected) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(accentColor);
                cell.setBackground(mark);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(textColor);
            }
            cell.setTypeface(day != null && day.equals(today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, fallback);
        } finally {
            values.recycle();
        }
    }
}
