// Stand-in for material-calendarview's MaterialCalendarView: a header with arrows and a grid of day buttons (a month, or one week) to pick a day from.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;

    private final TextView title;
    private final LinearLayout grid;
    private CalendarMode mode = CalendarMode.MONTHS;
    private CalendarDay selectedDate;
    /** Any day of the month (MONTHS) or week (WEEKS) shown. */
    private CalendarDay shown = CalendarDay.today();
    private int showOtherDates = SHOW_NONE;
    private int tileHeight = LayoutParams.WRAP_CONTENT;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(arrow("<", -1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(arrow(">", 1));
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    private Button arrow(String text, int direction) {
        Button b = new Button(getContext());
        b.setText(text);
        // Only these arrows move to another month or week here; the library's view also pages by
        // swiping.
        b.setOnClickListener(v -> {
            Calendar cal = shown.toCalendar();
            cal.add(mode == CalendarMode.MONTHS ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, direction);
            shown = CalendarDay.from(cal);
            render();
        });
        return b;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setTileHeight(int height) {
        tileHeight = height;
        render();
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day and shows its month or week. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        if (date != null) shown = date;
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public State state() {
        return new State(mode);
    }

    private void render() {
        Calendar month = shown.toCalendar();
        title.setText(new DateFormatSymbols(Locale.getDefault()).getMonths()[month.get(Calendar.MONTH)] + " "
                + month.get(Calendar.YEAR));
        grid.removeAllViews();
        Calendar cal = shown.toCalendar();
        int weeks;
        if (mode == CalendarMode.MONTHS) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
            weeks = 6;
        } else {
            weeks = 1;
        }
        int back = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -back);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        LinearLayout labels = new LinearLayout(getContext());
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(names[(cal.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
            labels.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        grid.addView(labels);
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                CalendarDay day = CalendarDay.from(cal);
                boolean inMonth = mode == CalendarMode.WEEKS || day.getMonth() == shown.getMonth();
                TextView tile = new TextView(getContext());
                tile.setGravity(Gravity.CENTER);
                if (inMonth || showOtherDates != SHOW_NONE) {
                    tile.setText(Integer.toString(day.getDay()));
                    tile.setTextColor(inMonth ? Color.BLACK : Color.GRAY);
                    if (day.equals(selectedDate)) {
                        // A fixed blue; the library's view takes the selection color from the
                        // theme's accent unless one is set.
                        tile.setBackgroundColor(Color.rgb(0x21, 0x96, 0xF3));
                        tile.setTextColor(Color.WHITE);
                    }
                    tile.setOnClickListener(v -> {
                        setSelectedDate(day);
                        if (listener != null) listener.onDateSelected(this, day, true);
                    });
                }
                row.addView(tile, new LayoutParams(0, tileHeight, 1f));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(row);
        }
    }

    public class State {
        private final CalendarMode calendarMode;

        private State(CalendarMode calendarMode) {
            this.calendarMode = calendarMode;
        }

        public StateBuilder edit() {
            return new StateBuilder(calendarMode);
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode;

        private StateBuilder(CalendarMode calendarMode) {
            this.calendarMode = calendarMode;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public void commit() {
            mode = calendarMode;
            render();
        }
    }
}
