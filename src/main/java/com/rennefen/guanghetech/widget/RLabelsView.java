package com.rennefen.guanghetech.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.donkingliang.labels.LabelsView;

/**
 * LabelsView that works like radio buttons: a tapped label always ends up selected, also when it
 * was selected already.
 */
public class RLabelsView extends LabelsView {

    public RLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnLabelClickListener(OnLabelClickListener listener) {
        super.setOnLabelClickListener((label, labelText, position) -> {
            setSelects(position);
            listener.onLabelClick(label, labelText, position);
        });
    }
}
