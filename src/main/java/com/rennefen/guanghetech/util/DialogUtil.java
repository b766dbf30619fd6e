/*
 * Overloads that build a two-button dialog, each filling in defaults and passing on until the full
 * form creates a SimpleDialogTip. An omitted title becomes an empty string, omitted button labels
 * become "取消" on the left and "确定" on the right, and omitted animation and gravity become -1.
 */
package com.rennefen.guanghetech.util;

import android.app.Dialog;
import android.content.Context;

import com.zenvavia.common.widget.dialog.SimpleDialogTip;

public class DialogUtil {
    public static Dialog createDoubleButtonDialog(Context context, String content, final SimpleDialogTip.ICallback callback) {
        // Goes through the title overload, so this form also gets the default button labels.
        return  createDoubleButtonDialog(context, "", content, callback);
    }
    public static Dialog createDoubleButtonDialog(Context context, String content, String leftBtnStr, String rightBtnStr, final SimpleDialogTip.ICallback callback) {
        return  createDoubleButtonDialog(context, "", content, leftBtnStr, rightBtnStr, callback);
    }
    public static Dialog createDoubleButtonDialog(Context context, String title, String content, final SimpleDialogTip.ICallback callback) {
        return createDoubleButtonDialog(context, title, content, "取消", "确定", callback);
    }
    public static Dialog createDoubleButtonDialog(Context context, String title, String content, String leftBtnStr, String rightBtnStr, final SimpleDialogTip.ICallback callback) {
        return createDoubleButtonDialog(context, title, content, leftBtnStr, rightBtnStr, -1, -1, callback);
    }
    public static Dialog createDoubleButtonDialog(Context context, String title, String content, String leftBtnStr, String rightBtnStr, int anim, int gravity, final SimpleDialogTip.ICallback callback) {
        return new SimpleDialogTip(context, title, content, leftBtnStr, rightBtnStr, anim, gravity, callback);
    }
}
