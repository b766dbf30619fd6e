package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

/**
 * Two lines in one TextView: a larger top text (a value) over a bottom text (its label). An
 * android:text of "top\nbottom" sets both; one without a line break is the bottom text.
 */
public class VerticalTextTextView extends AppCompatTextView {

    private String topText = "";
    private String bottomText = "";

    public VerticalTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String text = getText().toString();
        int lineBreak = text.indexOf('\n');
        if (lineBreak >= 0) {
            topText = text.substring(0, lineBreak);
            bottomText = text.substring(lineBreak + 1);
        } else {
            bottomText = text;
        }
        update();
    }

    public void setTopText(String topText) {
        this.topText = topText == null ? "" : topText;
        update();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText == null ? "" : bottomText;
        update();
    }

    private void update() {
        SpannableStringBuilder builder = new SpannableStringBuilder(topText);
        builder.setSpan(new RelativeSizeSpan(1.3f), 0, topText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append('\n').append(bottomText);
        setText(builder);
    }
}
