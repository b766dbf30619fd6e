/*
 * Wraps a SelectSexDialog so callers receive only real choices: the cancel view's string is
 * filtered out, and the dialog is dismissed after any tap. The dialog is built once in the
 * constructor and reused by every show call.
 */
package com.zenvavia.common.widget.dialog;

import android.content.Context;

import com.zenvavia.common.R;

public class SexPickModule {
    private SelectSexDialog dialog = null;
    private OnSexPickCallback mOnSexPickCallback;
    private Context mContext;

    public SexPickModule(Context mContext, OnSexPickCallback callback){
        this.mContext = mContext;
        this.mOnSexPickCallback = callback;

        init();

    }

    private void init() {
        dialog = new SelectSexDialog(this.mContext, R.style.DialogCommonStyle);
        dialog.setOnSexClickListner(sex -> {
            // Must match exactly the string the cancel view sends.
            if(!sex.equals("取消")){
                if (this.mOnSexPickCallback != null){
                    this.mOnSexPickCallback.onSexPick(sex);
                }
            }
            dialog.dismiss();
        });
    }

    public  interface OnSexPickCallback{
       void onSexPick(String sex);
    }

    public void show(){
        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }
}
