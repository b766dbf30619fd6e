/*
 * An input field that regroups its content after every edit: all non-digits are dropped and a
 * space is inserted before every fourth digit after the first. A flag stops the watcher from
 * reacting to its own rewrite. getBankCardText strips the grouping again.
 */
package com.zenvavia.common.widget.et;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A bank card number field that shows the digits in groups of four ("6222 0212 3456 7890").
 */
public class BandCardEditText extends AppCompatEditText {

    /**
     * True only while the watcher rewrites the text itself.
     */
    private boolean mFormatting;

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires afterTextChanged again; this return ends that inner call.
                if (mFormatting) {
                    return;
                }
                // Removes the old spaces and any other non-digit, so pasted "6222-0212" counts as
                // "62220212".
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Spaces go before index 4, 8, 12 ..., e.g. "622202123" becomes "6222 0212 3".
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Rewriting only on a difference keeps the cursor in place when the text is
                // already grouped.
                if (!grouped.toString().equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), grouped);
                    mFormatting = false;
                }
            }
        });
    }

    /**
     * The card number without the spaces.
     */
    public String getBankCardText() {
        // Strips the grouping spaces, so "6222 0212" gives "62220212".
        return getText().toString().replaceAll("\\D", "");
    }
}
