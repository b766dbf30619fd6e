/*
 * Shows the signed-in user's avatar, nickname, masked phone number and a QR code whose URL comes
 * from the qrcodeUrl extra set by start. When the save button is tapped, it saves the svContent
 * scroll view as an image and reports the file path.
 */
package com.rennefen.guanghetech.module.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityMyQrcodeBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.util.ScreenShotUtil;
import com.zenvavia.common.utils.ToastUtil;

public class MyQrcodeActivity extends LaBaseActivity<ActivityMyQrcodeBinding> {

    public static void start(Context context,String qrcodeUrl){
        Intent intent=new Intent(context,MyQrcodeActivity.class);
        intent.putExtra("qrcodeUrl",qrcodeUrl);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.btnSave.setOnClickListener(view -> saveImage());

    }

    @Override
    protected void initData() {
        super.initData();
        String qrcodeUrl=getIntent().getStringExtra("qrcodeUrl");
        // Expects user info to be present, since every field below is read from it.
        UserInfo info=User.getInstance().getUserInfo();
        mBinding.ivAvator.setHeader(info.getHeadPic());
        mBinding.tvName.setText(info.getNickName());
        mBinding.tvPhone.setText(getHideMobile(info.getPhone()));
        mBinding.ivQrcode.setUrl(qrcodeUrl);
    }

    /**
     * Keeps the first three and last four characters with five stars between, so 13812345678
     * becomes 138*****5678; null, empty or up to three characters come back unchanged.
     */
    public String getHideMobile(String mobile) {
        return TextUtils.isEmpty(mobile) || mobile.length() <= 3 ? mobile : String.format("%s*****%s", mobile.substring(0, 3), mobile.substring(mobile.length() - 4));
    }

    private void saveImage() {
        ScreenShotUtil shotUtil = new ScreenShotUtil(this);
        // Only a successful save shows a toast with the file path; a failed save shows nothing.
        shotUtil.saveScrollView(mBinding.svContent, (result, filePath) -> {
            if(result){
                ToastUtil.toast("图片已保存到："+filePath) ;
            }
        });
    }
}
