/*
 * Shows an agent invitation share panel built from the signed-in user's share code and nickname.
 * initData creates a ShareModule from a title, a description, the QR URL known so far and a
 * register link, then starts it in the viewShare container. When the presenter later delivers the
 * QR code, setQrcode passes its URL to the module as the thumbnail. onActivityResult forwards
 * results to UMeng.
 */
package com.rennefen.guanghetech.module.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAgentInvite2Binding;
import com.rennefen.guanghetech.model.User;
import com.umeng.socialize.UMShareAPI;

public class AgentInvite2Activity extends LaMvpBaseActivity<ActivityAgentInvite2Binding, SharePresenterImpl>
        implements ShareConstract.QrcodeView {
    public static void start(Context context) {
        Intent intent = new Intent(context, AgentInvite2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agent_invite2;
    }

    private ShareModule module;
    /**
     * Latest QR URL from the presenter, null until setQrcode runs; the module can be built without
     * it and receive it later through setThumbnail.
     */
    private String qrCodeUrl;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mPresenter.getQrcode();
    }

    @Override
    protected void initData() {
        super.initData();
        // If there is no user info, the share code and name stay empty and the link ends in
        // "weightUnit=".
        String shareCode="";
        String nickName="";
        if (User.getInstance().getUserInfo() != null) {
            shareCode = User.getInstance().getUserInfo().getShareCode();
            nickName = User.getInstance().getUserInfo().getNickName();
        }

        // The title is the nickname followed by the invite text and app name, and the link appends
        // the share code, so code abc gives register.html?weightUnit=abc.
        module = new ShareModule(
                this,
                nickName+"诚邀您加入"+getString(R.string.app_name),
                "加入"+getString(R.string.app_name)+",开启科技护肤之旅",
                qrCodeUrl,
                "http://share.example/register.html?weightUnit="+shareCode);

        module.startShare(3,mBinding.viewShare);
    }

    @Override
    public void setQrcode(String url) {
        qrCodeUrl = url;
        module.setThumbnail(url);
    }

    @Override
    protected SharePresenterImpl createPresenter() {
        return new SharePresenterImpl(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng needs the activity result forwarded so a share flow can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
