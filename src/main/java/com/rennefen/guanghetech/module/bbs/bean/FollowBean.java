package com.rennefen.guanghetech.module.bbs.bean;

import com.zenvavia.common.network.ApiResponse;

/**
 * A user's forum profile seen by the current user: status is the follow relation (0 none,
 * 1 followed, 2 mutual), escape is 1 when the user is shielded.
 */
public class FollowBean extends ApiResponse<FollowBean> {
    private String headPic;
    private String nickName;
    private String followNum;
    private String fansNum;
    private int status;
    private int escape;

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFollowNum() {
        return followNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public int getStatus() {
        return status;
    }

    public int getEscape() {
        return escape;
    }
}
