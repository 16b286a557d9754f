// Stands in for the range date picker (com.savvi.rangedatepicker.CalendarPickerView), which no
// registry here serves: a calendar between a first and a last date on which the user picks one
// date (SINGLE), several (MULTIPLE) or a range (RANGE: a first tap starts it, a later date ends it,
// a further tap starts a new one); getSelectedDates gives the picked dates in order (a range by its
// two ends). The calendar itself is the platform's CalendarView; a line under it shows the pick.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarPickerView extends LinearLayout {
    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    private final CalendarView calendarView;
    private final TextView selectionView;
    private final List<Date> selectedDates = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private final DateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selectionView = new TextView(context);
        selectionView.setGravity(Gravity.CENTER);
        addView(selectionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            selectDate(calendar.getTime());
        });
    }

    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        calendarView.setMinDate(minDate.getTime());
        calendarView.setMaxDate(maxDate.getTime());
        selectedDates.clear();
        showSelection();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            selectedDates.clear();
            showSelection();
            return this;
        }
    }

    public void scrollToDate(Date date) {
        calendarView.setDate(date.getTime(), false, true);
    }

    private void selectDate(Date date) {
        switch (selectionMode) {
            case SINGLE:
                selectedDates.clear();
                selectedDates.add(date);
                break;
            case MULTIPLE:
                if (!selectedDates.remove(date)) {
                    selectedDates.add(date);
                }
                Collections.sort(selectedDates);
                break;
            case RANGE:
                if (selectedDates.size() == 1 && date.after(selectedDates.get(0))) {
                    selectedDates.add(date);
                } else {
                    selectedDates.clear();
                    selectedDates.add(date);
                }
                break;
        }
        showSelection();
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (Date date : selectedDates) {
            if (text.length() > 0) {
                text.append(selectionMode == SelectionMode.RANGE ? " - " : ", ");
            }
            text.append(dayFormat.format(date));
        }
        selectionView.setText(text);
    }

    public List<Date> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }
}
