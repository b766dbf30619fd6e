/*
 * Requests the user's QR code by posting to the qrcode endpoint through the shared RequestHelper
 * builder. The result goes to the caller's callback, and the returned Subscription lets the caller
 * register or cancel the request.
 */
package com.rennefen.guanghetech.module.share;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import java.util.List;

import rx.Subscription;

public class ShareModelImpl implements ShareConstract.ShareModel {
    @Override
    public Subscription getQrcode(OnRequestCallBack<ApiResponse<List<String>>> onRequestCallBack) {
        return RequestHelper.getInstance()
                .interfac("https://api.example/user/qrcode")
                .clazz(ApiResponse.class)
                .post(onRequestCallBack);
    }
}
