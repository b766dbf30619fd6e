/*
 * Row model for one post in the BBS found list; it holds fields filled from BBSFoundResponse,
 * names item_bbs_found as its layout for the binding adapter, toasts its title when tapped, and
 * formats counts and the update time for display.
 */
package com.rennefen.guanghetech.module.bbs.bean;

import android.view.View;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.utils.DateUtil;
import com.zenvavia.common.utils.ToastUtil;
import com.zenvavia.common.widget.rv.BindModel;

public class BBSFoundBean extends BindModel {
    public String Id;
    public String title;
    public String thumbnail;
    public String creator;
    public String creatorName;
    public String createTime;
    public int type;
    public String remark;
    public String fileId;
    public String updater;
    public String updaterName;
    public String updateTime;
    public int isLike;
    public String readNum;
    public String likeNum;
    public String content;
    public String headPic;

    public String getId() {
        return Id;
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_bbs_found;
    }

    @Override
    public void onDo(View view) {
        ToastUtil.toast(title);
    }

    public String getReadAndPraise() {
        // Example: readNum "12" and likeNum "3" give "12阅读 / 3赞"; a null field shows as the text
        // "null".
        return readNum + "阅读 / " + likeNum + "赞";

    }

    public String getDate() {
        // updateTime must be a numeric string, because Long.valueOf throws NumberFormatException
        // on null or non-numeric text.
        return DateUtil.getFormatDate(Long.valueOf(updateTime), DateUtil.formatYMDHHMMSS1);
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
