/*
 * Holds one user's row data and picks the follow button icon from status.
 */
package com.rennefen.guanghetech.module.bbs.bean;

import android.view.View;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.rv.BaseBindModel;

/**
 * One user in the follow or fans list. status is the follow relation (0 none, 1 followed,
 * 2 mutual).
 */
public class BBSFollowAndFanceBean implements BaseBindModel {
    private String Id;
    private String nickName;
    private String pic;
    private int status;

    public String getId() {
        return Id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 1 gives followed, 2 gives mutualfollowed, and 0 or any other value gives cm_follow. After
     * setStatus, the next call returns the icon for the new value.
     */
    public int getBtnRes() {
        if (status == 1) {
            return R.mipmap.followed;
        } else if (status == 2) {
            return R.mipmap.mutualfollowed;
        }
        return R.mipmap.cm_follow;
    }

    @Override
    public int getLayoutID() {
        // The row layout used for this model in a list.
        return R.layout.item_bbs_follow_and_fance;
    }

    @Override
    public void onDo(View view) {

    }
}
