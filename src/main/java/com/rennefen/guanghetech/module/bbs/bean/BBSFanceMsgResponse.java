package com.rennefen.guanghetech.module.bbs.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * A new fan; the response's data is the list of them. status is the follow relation (0 none,
 * 1 followed, 2 mutual).
 */
public class BBSFanceMsgResponse extends ApiResponse<List<BBSFanceMsgResponse>> {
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
}
