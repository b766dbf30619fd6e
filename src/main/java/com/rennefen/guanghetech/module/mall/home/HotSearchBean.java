package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One search word (hot word or history entry); the response's data is the list of them.
 */
public class HotSearchBean extends ApiResponse<List<HotSearchBean>> {
    private String keyWords;

    public String getKeyWords() {
        return keyWords;
    }
}
