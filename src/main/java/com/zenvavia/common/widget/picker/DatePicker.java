/*
 * Builds three NumberPicker wheels in makeCenterView, each followed by a unit label, and narrows
 * them in order: the year range comes from the start and end years, months depend on the year
 * shown, and days on year and month. Both updateMonths and updateDays read the wheels' current
 * values, so year must be set before month and month before day. Range, selection, colours and
 * weight are read only when the wheels are built, while resetWhileWheel is read each time a wheel
 * turns. onSubmit passes the shown values to the listener.
 */
package com.zenvavia.common.widget.picker;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels between a start and an end date. Submit reports the chosen date
 * with month and day as two digits.
 */
public class DatePicker extends ConfirmPopup<LinearLayout> {

    /**
     * Default range 1900-01-01 to 2100-12-31.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    /**
     * Copied from the default start at construction, so a later setRangeStart does not move the
     * selection; it is clamped into range when the wheels are built.
     */
    private int selectedYear = startYear, selectedMonth = startMonth, selectedDay = startDay;
    private int textColorFocus = 0xFF0288CE;
    private int textColorNormal = 0xFF999999;
    private boolean useWeight = false;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener onDatePickListener;

    private NumberPicker yearView, monthView, dayView;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /**
     * The first colour is the wheels' text colour; the wheels have a single one.
     */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    /**
     * The line between the footer and the wheels.
     */
    public void setDividerColor(int dividerColor) {
        topLineColor = dividerColor;
    }

    /**
     * Whether the three wheels share the width equally.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * Whether turning the year (or month) wheel sets the wheels after it back to their first value.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    @NonNull
    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        yearView = addWheel(layout, "年");
        monthView = addWheel(layout, "月");
        dayView = addWheel(layout, "日");

        yearView.setMinValue(startYear);
        yearView.setMaxValue(endYear);
        // Clamps the wanted year into the range, e.g. 2200 with end 2100 gives 2100.
        yearView.setValue(Math.max(startYear, Math.min(endYear, selectedYear)));
        updateMonths(selectedMonth);
        updateDays(selectedDay);

        yearView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // With reset on, a year change asks for month 1 and day 1, which setRange lifts to the
            // start month and day when the new year is the start year.
            updateMonths(resetWhileWheel ? 1 : monthView.getValue());
            updateDays(resetWhileWheel ? 1 : dayView.getValue());
        });
        // A month change only reshapes the days, e.g. moving from March to February in 2023
        // shrinks the maximum from 31 to 28.
        monthView.setOnValueChangedListener((picker, oldVal, newVal) ->
                updateDays(resetWhileWheel ? 1 : dayView.getValue()));
        return layout;
    }

    private NumberPicker addWheel(LinearLayout layout, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker.setTextColor exists only from API 29; older devices keep the default wheel
        // colour.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorFocus);
        }
        // With weight, each wheel gets width 0 and weight 1, so the three share what the labels
        // leave; otherwise each takes its own width.
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(wheel, params);
        TextView unit = new TextView(activity);
        unit.setText(label);
        unit.setTextColor(textColorNormal);
        layout.addView(unit);
        return wheel;
    }

    private void updateMonths(int month) {
        int year = yearView.getValue();
        // Months start at startMonth only in the start year and end at endMonth only in the end
        // year; e.g. range 2000-05 to 2001-03 gives 5..12 in 2000 and 1..3 in 2001.
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        setRange(monthView, min, max, month);
    }

    private void updateDays(int day) {
        int year = yearView.getValue();
        int month = monthView.getValue();
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, hence month - 1; day 1 keeps the date inside that month
        // for getActualMaximum.
        calendar.set(year, month - 1, 1);
        int min = year == startYear && month == startMonth ? startDay : 1;
        // Length of the shown month, e.g. 29 for February 2024.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        setRange(dayView, min, max, day);
    }

    /**
     * Sets min before max and clamps the value, e.g. value 31 into 1..28 gives 28.
     */
    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            // Month and day are padded to two digits, e.g. 3 becomes "03"; the year stays
            // unpadded.
            onDatePickListener.onDatePicked(String.valueOf(yearView.getValue()),
                    String.format(Locale.CHINA, "%02d", monthView.getValue()),
                    String.format(Locale.CHINA, "%02d", dayView.getValue()));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
