package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One banner picture; the response's data is the list of them. src and srcId tell what a tap
 * opens (srcId is a product id).
 */
public class HomeBannerResponse extends ApiResponse<List<HomeBannerResponse>> {
    private String Id;
    private String picture;
    private int src;
    private String srcId;

    public String getId() {
        return Id;
    }

    public String getPicture() {
        return picture;
    }

    public int getSrc() {
        return src;
    }

    public String getSrcId() {
        return srcId;
    }
}
