package com.rennefen.guanghetech.module.bbs.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * A like received on one of the user's posts; the response's data is the list of them. uid is
 * the liker, pic the first picture of the liked post.
 */
public class BBSPriceMsgResponse extends ApiResponse<List<BBSPriceMsgResponse>> {
    private String uid;
    private String nickName;
    private String headPic;
    private String pic;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getPic() {
        return pic;
    }
}
