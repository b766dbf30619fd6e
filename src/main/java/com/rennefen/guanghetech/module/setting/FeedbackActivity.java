/*
 * Collects a feedback text and up to mImageCount pictures and posts them to the server.
 * PhotoPicker picks pictures and PhotoPreview reviews or deletes them. Both return through
 * onActivityResult, which replaces the images list and refreshes the horizontal thumbnail row. The
 * title bar's right menu starts sending. attemptCommit checks the text, then either calls commit
 * directly or first lets sendImageToServe encode and upload the pictures and hand the server's
 * returned list to commit.
 */
package com.rennefen.guanghetech.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityFeedbackBinding;
import com.rennefen.guanghetech.model.ImageModel;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.utils.BitmapUtil;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.rv.BindMultiAdapter;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class FeedbackActivity extends LaBaseActivity<ActivityFeedbackBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }

    /**
     * Thumbnail row adapter, refilled from images through ImageModel.getImageModel after each
     * picker or preview result.
     */
    private BindMultiAdapter<ImageModel> mAdapter;
    /**
     * Local paths of the chosen pictures. initData creates it as an ArrayList, which the casts to
     * ArrayList elsewhere rely on.
     */
    private List<String> images;
    /**
     * Limit handed to PhotoPicker, and also the count at which the select button is hidden.
     */
    private int mImageCount=3;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.tvTitle.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                attemptCommit();
            }
        });

        mBinding.btnSelectImg.setOnClickListener(v -> selectImg());

    }

    @Override
    protected void initData() {
        images=new ArrayList<>();
        mAdapter=new BindMultiAdapter<>();
        // Tapping a thumbnail opens the preview at that position with a delete button, and the
        // edited list comes back as a PhotoPreview result.
        mAdapter.setOnBindItemClickListener((v, position, model) -> {

            Log.e("123",images+"!");
                    PhotoPreview.builder()
                    .setPhotos((ArrayList<String>) images)
                    .setCurrentItem(position)
                    .setShowDeleteButton(true)
                    .start(this);
        });
        mBinding.rvImg.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mBinding.rvImg.setAdapter(mAdapter);

    }

    private void selectImg(){
        // The current list is passed as already selected, so the result is treated as the whole
        // new selection and replaces images.
        PhotoPicker.builder()
                .setPhotoCount(mImageCount)
                .setSelected((ArrayList<String>)images)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    private void attemptCommit(){
        String content=mBinding.et.getText().toString();
        // Empty or over-long text only shows a tip and sends nothing; the limit counts chars, so
        // 500 passes and 501 is refused.
        if(TextUtils.isEmpty(content)){
            showTip("请输入反馈内容");
        }else if(content.length()>500){
            showTip("反馈内容在500字以内");
        }else{

           // With pictures the upload has to finish first, because commit sends the list the
           // server returns for them.
           if(images!=null&&images.size()>0){
               sendImageToServe((ArrayList<String>) images);
           }else{
               commit(mBinding.et.getText().toString(),images);
           }
        }
    }

    private void commit(String content,List<String> pictures){
        // On success it hides loading, shows the server message and closes the screen after a
        // delay; on error the screen stays open so the user can send again.
        addSubscription(RequestHelper.getInstance().interfac("http://api.example/idea/add")
                .clazz(ApiResponse.class)
                .addParm("content",content)
                .addParm("pictures",pictures)
                .post(new OnRequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, ApiResponse data) {
                        hideLoading();
                        showTip(msg);
                        delayFinish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideLoading();
                        showTip(msg);
                    }
                }));
    }

    private void sendImageToServe(ArrayList<String> files){
        showLoading(false);
        // All files are encoded and delivered in one callback, which posts them as img64Bases with
        // type 3.
        BitmapUtil.convertImageFileToString(files, result -> {
            addSubscription(RequestHelper.getInstance().interfac("http://api.example/user/upload")
                    .clazz(ApiResponse.class)
                    .addParm("type",3)
                    .addParm("img64Bases",result)
                    .post(new OnRequestCallBack<ApiResponse<List<String>>>() {
                        @Override
                        public void onSuccess(int code, String msg, ApiResponse<List<String>> data) {
                            // The text is read again from the field here, and the server's list,
                            // not the local paths, goes to commit.
                            if(data.data!=null&&data.data.size()>0){
                               commit(mBinding.et.getText().toString(),data.data);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            hideLoading();
                            showTip(msg);
                        }
                    }));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview results are handled the same way; both are read from
        // PhotoPicker.KEY_SELECTED_PHOTOS.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // A missing list leaves images and the adapter as they were.
                if (photos != null) {
                    images.clear();
                    images.addAll(photos);
                    mAdapter.setNewData(ImageModel.getImageModel(images));
                    // The button stays visible while fewer than mImageCount pictures are held;
                    // with the limit of 3, the third picture hides it.
                    if (images.size() >= 0 && images.size() < mImageCount) {
                        mBinding.btnSelectImg.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.btnSelectImg.setVisibility(View.GONE);
                    }
                }
            } else {
                // An OK result with no data clears every picture and shows the select button
                // again.
                images.clear();
                mAdapter.setNewData(ImageModel.getImageModel(images));
                mBinding.btnSelectImg.setVisibility(View.VISIBLE);
            }

        }
    }

}
