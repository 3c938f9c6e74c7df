// Stand-in for com.haibin:calendarview's CalendarView (not served here): a month of day cells, seven
// a row from Sunday, opening on today's month; days in the scheme-date map are marked, a tapped day
// is selected and reported to the OnCalendarSelectListener. The members the study calendar calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final Calendar selected = today();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        showMonth();
    }

    /** Selects the day (showing its month) and reports it as not clicked. */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        selected.setYear(year);
        selected.setMonth(month);
        selected.setDay(day);
        showMonth();
        if (listener != null) {
            listener.onCalendarSelect(selected, isClick);
        }
    }

    /**
     * Only the selected day's month is built, and nothing here turns to another month by swiping,
     * unlike the library's CalendarView, which pages between months in a swipeable pager.
     */
    private void showMonth() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(selected.getYear(), selected.getMonth() - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 16, 0, 16);
            int day = cell - offset + 1;
            if (day > 0) {
                Calendar c = day(selected.getYear(), selected.getMonth(), day);
                text.setText(String.valueOf(day));
                if (schemes.containsKey(c.toString())) {
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    text.setTextColor(Color.parseColor("#07B43B"));
                }
                if (day == selected.getDay()) {
                    text.setBackgroundColor(Color.parseColor("#E6F7EC"));
                }
                text.setOnClickListener(v -> select(c.getYear(), c.getMonth(), c.getDay(), true));
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}
