/*
 * Full-screen image viewer. start() passes a list of image strings and a start index through the
 * Intent, and initView hands the list to GoodsImagesAdapter and scrolls to that index. Scroll
 * callbacks then keep currentPos and the "(n/total)" counter in step. The save button downloads
 * only the image at currentPos on a new thread and reports success or failure with a tip.
 */
package com.rennefen.guanghetech.module.bbs.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.adapter.GoodsImagesAdapter;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityImageGlanceBinding;
import com.rennefen.guanghetech.util.image.ImageDownLoadCallBack;
import com.rennefen.guanghetech.util.image.ImageDownloadRunnable;
import com.zenvavia.common.widget.rv.CustomRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageGlanceActivity extends LaBaseActivity<ActivityImageGlanceBinding> implements CustomRecyclerView.MyScrollListener {
    private GoodsImagesAdapter adapter;
    /**
     * Index of the image now shown; setPage writes it and saveImage reads it to pick the image to
     * download.
     */
    private int currentPos = 0;

    public static void start(Context context, ArrayList<String> images, int pos) {
        Intent starter = new Intent(context, ImageGlanceActivity.class);
        // The key "iamges" must match the key read in initView exactly, or the viewer gets a null
        // list.
        starter.putStringArrayListExtra("iamges", images);
        starter.putExtra("pos", pos);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_image_glance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.ivRight.setOnClickListener(view -> onBackPressed());
        mBinding.btnSave.setOnClickListener(view -> saveImage());
        List<String> images = getIntent().getStringArrayListExtra("iamges");
        adapter = new GoodsImagesAdapter(R.layout.item_full_screen_image, images, this);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.setMyScrollListener(this);
        int pos = getIntent().getIntExtra("pos", 0);
        // The jump to pos and the counter are set only when the list has images, so an empty list
        // leaves the counter blank.
        if (images != null && images.size() > 0) {
            mBinding.rv.scrollToPosition(pos);
            setPage(pos);
        }
    }

    /**
     * Example: page 0 of 5 images shows "(1/5)", because the label is 1-based while page is
     * 0-based.
     */
    private void setPage(int page) {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            return;
        }
        currentPos = page;
        mBinding.number.setText(new StringBuffer().append("(").append(page + 1).append("/").append(adapter.getData().size()).append(")"));
    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onScrollHorizontal(int position, Object data) {
        setPage(position);
    }

    @Override
    public void onScrollOver(CustomRecyclerView.ScrollOrientation scrollOrientation) {

    }


    private void saveImage() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            return;
        }
        showLoading(true);
        // Arrays.asList wraps the single current image, so the runnable receives a one-element
        // list.
        ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(this, Arrays.asList(adapter.getData().get(currentPos)), new ImageDownLoadCallBack() {
            @Override
            public void onSuccess(ArrayList<String> filePath) {
                hideLoading();
                showTip("保存成功");
            }

            @Override
            public void onFail() {
                hideLoading();
                showTip("保存失败");
            }
        });
        // The download runs on its own thread so that network and file work stays off the UI
        // thread.
        new Thread(imageDownloadRunnable).start();
    }
}
