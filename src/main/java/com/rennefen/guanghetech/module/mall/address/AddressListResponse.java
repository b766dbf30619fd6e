/*
 * Wraps the address list only; unlike the other page responses, it keeps no page counters.
 */
package com.rennefen.guanghetech.module.mall.address;

import com.rennefen.guanghetech.model.AddressInfoBean;
import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of the user's addresses.
 */
public class AddressListResponse extends ApiResponse<AddressListResponse> {
    private List<AddressInfoBean> dataList;

    public List<AddressInfoBean> getDataList() {
        return dataList;
    }
}
