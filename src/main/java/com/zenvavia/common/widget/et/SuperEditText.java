/*
 * A plain AppCompatEditText whose XML constructor only passes its arguments on.
 */
package com.zenvavia.common.widget.et;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's plain input field.
 */
public class SuperEditText extends AppCompatEditText {

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
