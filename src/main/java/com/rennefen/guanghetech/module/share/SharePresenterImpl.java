/*
 * Loads the user's QR code for a view that implements ShareConstract.QrcodeView. It shows loading,
 * asks ShareModelImpl for the code and registers the request with the view. When the reply arrives
 * it hides loading and either hands the first returned string to setQrcode or shows a tip.
 */
package com.rennefen.guanghetech.module.share;

import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.List;

public class SharePresenterImpl extends ShareConstract.SharePresenter {
    private ShareConstract.QrcodeView mQrcodeView;
    private ShareConstract.ShareModel model;

    public SharePresenterImpl(IBaseView iBaseView) {
        super(iBaseView);
        // mQrcodeView stays null when the view is not a QrcodeView, and getQrcode uses it without
        // a check, so getQrcode is only usable from such views.
        if (iBaseView instanceof ShareConstract.QrcodeView) {
            mQrcodeView = (ShareConstract.QrcodeView) mView;
        }
        model = new ShareModelImpl();
    }

    @Override
    void getQrcode() {
        mQrcodeView.showLoading(true);
        mQrcodeView.addSubscription(model.getQrcode(new OnRequestCallBack<ApiResponse<List<String>>>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse<List<String>> response) {
                mQrcodeView.hideLoading();
                // A null response, null data or an empty list all lead to the not-found tip;
                // otherwise only the first element is used.
                if (response != null && response.data != null && response.data.size() > 0) {
                    mQrcodeView.setQrcode(response.data.get(0));
                } else {
                    mQrcodeView.showTip("二维码不存在");
                }
            }

            @Override
            public void onError(int code, String msg) {
                mQrcodeView.hideLoading();
                mQrcodeView.showTip(msg);
            }
        }));
    }
}
