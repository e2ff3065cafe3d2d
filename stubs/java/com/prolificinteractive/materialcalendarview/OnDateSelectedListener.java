// Stand-in for MaterialCalendarView's OnDateSelectedListener (com.prolificinteractive.materialcalendarview):
// told when the user picks a day in the calendar.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
