package com.zenvavia.common.network;

import java.util.List;

/**
 * A page of items inside ApiResponse.data.
 */
public class BaseListResponse<T> {

    public List<T> dataList;
}
