/*
 * Shows a scrollable register invitation and shares it on demand. initData asks the presenter for
 * the QR code, and setQrcode stores its URL. A tap on the title bar's right menu builds a new
 * ShareModule from a fixed title, the stored URL, a register link carrying the user's share code
 * and the svContent scroll view, then starts sharing. Activity results go to UMeng so share
 * callbacks can complete.
 */
package com.rennefen.guanghetech.module.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityShareInviteRegisterBinding;
import com.rennefen.guanghetech.model.User;
import com.zenvavia.common.widget.TitleView2;
import com.umeng.socialize.UMShareAPI;

public class ShareInviteRegisterActivity extends LaMvpBaseActivity<ActivityShareInviteRegisterBinding, SharePresenterImpl>
        implements ShareConstract.QrcodeView {
    public static void start(Context context) {
        Intent intent = new Intent(context, ShareInviteRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_share_invite_register;
    }

    private ShareModule module;
    /**
     * Null until the presenter calls setQrcode, so a menu tap before then hands null to the
     * module.
     */
    private String qrCodeUrl;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.tvTitle.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                // With no user info the code stays empty and the link ends in weightUnit=; code
                // abc gives weightUnit=abc.
                String shareCode="";
                if (User.getInstance().getUserInfo() != null) {
                    shareCode = User.getInstance().getUserInfo().getShareCode();
                }
                // Built anew on each tap, so it always uses the latest QR URL and share code.
                module = new ShareModule(
                        ShareInviteRegisterActivity.this,
                        "乐尚丽，碎时轻创。",
                        qrCodeUrl,
                        "http://share.example/register.html?weightUnit="+shareCode,
                        mBinding.svContent);
                module.startShare();

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getQrcode();
    }

    @Override
    public void setQrcode(String url) {
        qrCodeUrl = url;
        // the share module is only created once the share menu is clicked
        if (module != null) {
            module.setThumbnail(url);
        }
    }

    @Override
    protected SharePresenterImpl createPresenter() {
        return new SharePresenterImpl(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
