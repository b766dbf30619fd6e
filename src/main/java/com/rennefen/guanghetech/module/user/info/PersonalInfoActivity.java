/*
 * Edits the signed-in user's profile: avatar, nickname, sex, birthday and both ID card images,
 * with the phone row opening ChangePhoneActivity. initData fills the views from User's UserInfo,
 * or asks the presenter for it when there is none. The three image rows share one PhotoPicker
 * request code, so onActivityResult uses mSelectImageType to send the picked path to the avatar or
 * ID card upload. The upload callbacks store the returned URLs in userInfo. The title's right menu
 * copies the typed fields into the same userInfo and sends it with updateUserInfo.
 */
package com.rennefen.guanghetech.module.user.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityPersonalInfoBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.module.user.UserContract;
import com.rennefen.guanghetech.module.user.UserPresenterImpl;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.dialog.DatePickModule;
import com.zenvavia.common.widget.dialog.SexPickModule;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class PersonalInfoActivity extends LaMvpBaseActivity<ActivityPersonalInfoBinding, UserContract.Presenter>
        implements UserContract.IdCardView, UserContract.AvatorView {

    public static void start(Context context){
        Intent starter = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(starter);
    }

    /**
     * The object edited on this screen: read from User in initData, then written by the upload
     * callbacks and by attempUpdate.
     */
    UserInfo userInfo;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_info;
    }

    /**
     * This records which slot the next picked image fills. All three pickers share
     * PhotoPicker.REQUEST_CODE, so this field is the only thing that tells their results apart.
     */
    private int mSelectImageType = SELECT_AVATOR;

    /**
     * The ID card slot of the latest upload, taken when the picked image is sent, so a picker
     * opened meanwhile does not move the URL to the other slot.
     */
    private int mUploadIdCardType = SELECT_ID_CARD_FONT;

    private static final int SELECT_AVATOR = 0;
    private static final int SELECT_ID_CARD_FONT = 1;
    private static final int SELECT_ID_CARD_BACK = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.titleView.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                attempUpdate();
            }
        });
        mBinding.llIcon.setOnClickListener(v -> {
            mSelectImageType = SELECT_AVATOR;
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .start(this, PhotoPicker.REQUEST_CODE);
        });
        mBinding.ivIdCardFont.setOnClickListener(v -> {
            mSelectImageType = SELECT_ID_CARD_FONT;
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .start(this, PhotoPicker.REQUEST_CODE);
        });
        mBinding.ivIdCardBack.setOnClickListener(v -> {
            mSelectImageType = SELECT_ID_CARD_BACK;
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .start(this, PhotoPicker.REQUEST_CODE);
        });
        // The picked text goes straight into tvSex; attempUpdate later turns it into userInfo's
        // sex through setFormatSex.
        mBinding.llSex.setOnClickListener(v -> new SexPickModule(this, sex ->
            mBinding.tvSex.setText(sex)
                ).show()
        );
        // The dialog opens on 1990-1-1, and the chosen date is joined without zero padding. So
        // year 1995, month 3, day 7 shows as 1995-3-7 and is later sent as the birthday.
        mBinding.llOlder.setOnClickListener(v -> new DatePickModule(v.getContext(), 1990, 1, 1,
                (year, month, day) -> mBinding.tvBirthday.setText(year + "-" + month + "-" + day)
                ).show()
        );
        mBinding.etPhoneNum.setOnClickListener(v -> {
            ChangePhoneActivity.start(getContext());
        });
    }

    /**
     * Called from the title's right menu. If userInfo is still null, it is only fetched from User
     * and nothing is sent, so the user must tap again. Otherwise nickname, birthday and sex are
     * copied from the views into userInfo and passed to updateUserInfo, along with any image URLs
     * the upload callbacks stored.
     */
    private void attempUpdate() {
        if(userInfo == null){
            userInfo = User.getInstance().getUserInfo();
        }else{
            userInfo.setNickName(mBinding.etName.getText().toString());
            userInfo.setBirthday(mBinding.tvBirthday.getText().toString());
            userInfo.setFormatSex(mBinding.tvSex.getText().toString());
            mPresenter.updateUserInfo(userInfo);
        }
    }

    @Override
    protected void initData() {
        userInfo = User.getInstance().getUserInfo();
        if(userInfo != null) {
            mBinding.civIcon.setHeader(userInfo.getHeadPic());
            mBinding.etName.setText(userInfo.getNickName());
            mBinding.etPhoneNum.setText(userInfo.getPhone());
            mBinding.tvSex.setText(userInfo.getFormatSex());
            mBinding.tvBirthday.setText(userInfo.getBirthday());

            if(!TextUtils.isEmpty(userInfo.getIdCardFront())){
                mBinding.ivIdCardFont.setUrl(userInfo.getIdCardFront());
            }
            if(!TextUtils.isEmpty(userInfo.getIdCardBack())){
                mBinding.ivIdCardBack.setUrl(userInfo.getIdCardBack());
            }
        }else{
            // With no cached info, the presenter fetches it and the fields stay empty here;
            // attempUpdate reads User again on the first tap.
            mPresenter.getUserInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. Only the first path is used, which
        // matches the one-photo limit set on each picker.
        if(resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE){
            if(data != null){
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if(photos != null && photos.size() > 0){
                    if(mSelectImageType == SELECT_AVATOR) {
                        uploadAvator(photos.get(0));
                    }else if(mSelectImageType == SELECT_ID_CARD_FONT){
                        // Front and back use the same upload call. The callback tells them apart
                        // by mUploadIdCardType, set from mSelectImageType as the upload starts.
                        uploadIdCard(photos.get(0));
                    }else if(mSelectImageType == SELECT_ID_CARD_BACK){
                        uploadIdCard(photos.get(0));
                    }
                }
            }
        }
    }

    @Override
    protected UserContract.Presenter createPresenter() {
        return new UserPresenterImpl(this);
    }

    private void uploadIdCard(String filePath){
        // Copying the slot here, before the upload starts, is what lets uploadIdCardCallBack
        // choose front or back. It only ever holds those two values, because this method is called
        // only from their branches.
        mUploadIdCardType = mSelectImageType;
        mPresenter.uploadIdCard(filePath);
    }
    private void uploadAvator(String filePath){
        mPresenter.uploadAvator(filePath);
    }

    @Override
    public void uploadIdCardCallBack(String url) {
        Log.d(TAG, "uploadIdCardCallBack: " + url);
        // The slot is the one the image was picked for, kept when its upload started.
        if(mUploadIdCardType == SELECT_ID_CARD_FONT){
            mBinding.ivIdCardFont.setUrl(url);
            userInfo.setIdCardFront(url);
        }else if(mUploadIdCardType == SELECT_ID_CARD_BACK){
            mBinding.ivIdCardBack.setUrl(url);
            userInfo.setIdCardBack(url);
        }

    }

    @Override
    public void uploadAvatorCallBack(String url) {
        Log.d(TAG, "uploadAvatorCallBack: " + url);
        mBinding.civIcon.setHeader(url);
        userInfo.setHeadPic(url);
    }
}
