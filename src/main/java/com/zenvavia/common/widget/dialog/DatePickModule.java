/*
 * Builds and styles a DatePicker limited to 1900-01-01 through 2051-01-01, preselects a given or
 * default date and forwards the picked year, month and day to the caller's listener. Both
 * constructors store their arguments and then call init, so the picker exists as soon as
 * construction ends; show only displays it.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Activity;
import android.content.Context;

import cn.qqtheme.framework.util.ConvertUtils;

import com.zenvavia.common.R;
import com.zenvavia.common.widget.picker.DatePicker;

public class DatePickModule {

    private DatePicker picker;

    private Context mContext;

    private int defYear = 1900;

    private int defMonth = 1;

    private int defDay = 1;
    private DatePicker.OnYearMonthDayPickListener mOnYearMonthDayPickListener;

    public DatePickModule(Context context, int defYear, int defMonth, int defDay, DatePicker.OnYearMonthDayPickListener onYearMonthDayPickListener) {
        this.mContext = context;
        this.mOnYearMonthDayPickListener = onYearMonthDayPickListener;
        this.defYear = defYear;
        this.defMonth = defMonth;
        this.defDay = defDay;
        init();
    }

    /**
     * Keeps the field defaults, so 1900/1/1 is the preselected date.
     */
    public DatePickModule(Context context, DatePicker.OnYearMonthDayPickListener onYearMonthDayPickListener) {
        this.mContext = context;
        this.mOnYearMonthDayPickListener = onYearMonthDayPickListener;
        init();
    }

    private void init() {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        picker = new DatePicker((Activity) mContext);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTitleTextColor(mContext.getResources().getColor(R.color.txt_content));
        picker.setCancelTextColor(mContext.getResources().getColor(R.color.txt_content));
        picker.setSubmitTextColor(mContext.getResources().getColor(R.color.txt_content));
        picker.setTextColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.txt_hint));
        picker.setTopPadding(ConvertUtils.toPx(mContext, 10));
        picker.setRangeEnd(2051, 1, 1);
        picker.setRangeStart(1900, 1, 1);
        picker.setDividerColor(mContext.getResources().getColor(R.color.divider_light));
        // The year decides the case: a defYear of 2060 or 1899 selects 1900/1/1, while 2000
        // selects defYear, defMonth and defDay as given.
        if (defYear < 1900 || defYear > 2051) {
            picker.setSelectedItem(1900, 1, 1);
        } else {
            picker.setSelectedItem(defYear, defMonth, defDay);
        }
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(this.mOnYearMonthDayPickListener);
    }

    public void show() {
        // Skipping when already showing keeps repeated calls from showing it twice.
        if (picker != null && !picker.isShowing()) {
            picker.show();
        }
    }
}
