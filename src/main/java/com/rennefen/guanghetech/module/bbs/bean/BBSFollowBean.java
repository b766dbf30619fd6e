package com.rennefen.guanghetech.module.bbs.bean;

import java.util.List;

/**
 * One forum post. creator is the author's user id; status is the reader's follow relation to the
 * author (0 none, 1 followed, 2 mutual); isLike is 1 when the reader liked it.
 */
public class BBSFollowBean {
    private String Id;
    private String creator;
    private String creatorName;
    private String headPic;
    private String date;
    private String content;
    private List<String> pictures;
    private String likeNum;
    private int isLike;
    private int status;
    private int itemType;

    public String getId() {
        return Id;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = String.valueOf(likeNum);
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /**
     * The like icon for the current like state.
     */
    public int getRes() {
        return isLike == 1 ? android.R.drawable.star_big_on : android.R.drawable.star_big_off;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getItemType() {
        return itemType;
    }
}
