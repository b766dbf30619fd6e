/*
 * Contract for fetching the QR code. The presenter's getQrcode starts the request, and the model
 * runs it, returning a Subscription and delivering a list of strings. The view receives one URL
 * through setQrcode.
 */
package com.rennefen.guanghetech.module.share;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.List;

import rx.Subscription;

public interface ShareConstract {
    abstract class SharePresenter extends BasePresenter<IBaseView> {

        public SharePresenter(IBaseView iBaseView) {
            super(iBaseView);
        }

        abstract void getQrcode();
    }

    interface ShareModel extends IBaseModel {
        Subscription getQrcode(OnRequestCallBack<ApiResponse<List<String>>> callBack);
    }

    interface QrcodeView extends IBaseView {
        void setQrcode(String url);
    }
}
