/*
 * Lets the user write a text post with up to nine pictures and publish it. The picture grid is
 * backed by the images list, which ends with the literal "photo" as an add tile whenever fewer
 * than nine pictures are chosen. Tapping any cell removes that tile, opens PhotoPicker with the
 * current selection, and onActivityResult rebuilds the list and puts the tile back. Publishing
 * goes through BBSPresenter: any pictures are uploaded first and sendImageSuccess posts the text
 * with the returned URLs, while a text-only post is committed at once. commitSuccess refreshes the
 * board and closes the screen.
 */
package com.rennefen.guanghetech.module.bbs.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityPublishTweetBinding;
import com.rennefen.guanghetech.module.bbs.BBSPresenter;
import com.rennefen.guanghetech.module.bbs.BBSViewContract;
import com.rennefen.guanghetech.module.bbs.RefreshBbsUtil;
import com.rennefen.guanghetech.module.bbs.adapter.PublishFollowAdapter;
import com.rennefen.guanghetech.util.BarColorUtil;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.utils.SystemUtil;
import com.zenvavia.common.widget.TitleView2;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class PublishTweetActivity extends LaMvpBaseActivity<ActivityPublishTweetBinding, BBSPresenter> implements BBSViewContract.BBSPublishView, TitleView2.OnTittleMenuClickListener {

    private PublishFollowAdapter adapter;

    /**
     * Cap on picked pictures, passed to PhotoPicker and used to decide whether the add tile fits;
     * at nine picks the grid shows no tile.
     */
    private int imageMaxNumber = 9;
    private ArrayList<String> images;
    private int selectIndex;

    public static void start(Context context) {
        Intent starter = new Intent(context, PublishTweetActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_publish_tweet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
        initRecyclerView();
        mBinding.tittleView.setOnTittleMenuClickListener(this);
        BarColorUtil.setStatusBar(this, R.color.color_565656, true);
    }

    private void initRecyclerView() {
        mBinding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImages.setAdapter(adapter);
    }

    public void initAdapter() {
        this.images = new ArrayList<>();
        adapter = new PublishFollowAdapter(this, R.layout.item_publish_follow);
        // The list starts with only the add tile, so a new post shows one cell that opens the
        // picker.
        images.add("photo");
        adapter.setNewData(images);
        // Any cell, picture or tile, opens the picker; the tile is removed first so setSelected
        // receives only real paths.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            removeAddTile();
            PhotoPicker.builder()
                    .setPhotoCount(imageMaxNumber)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(images)
                    .setPreviewEnabled(true)
                    .start(this, PhotoPicker.REQUEST_CODE);
        });
    }

    /**
     * Below nine entries the last item is taken to be the tile, since onActivityResult appends it
     * in that case; at exactly nine it is removed only if the last entry is "photo", so nine real
     * picks stay intact. Example: ["a","b","photo"] has size 3, so index 2 goes and ["a","b"]
     * remains. An empty list first gains a tile so the removal has something to take.
     */
    private void removeAddTile() {
        if (images.size() == 0)
            images.add("photo");
        if (images.size() == imageMaxNumber && images.get(imageMaxNumber - 1).equals("photo")) {
            images.remove(imageMaxNumber - 1);
        } else if (images.size() < imageMaxNumber) {
            images.remove(images.size() - 1);
        }
    }

    private void attemptCommit() {
        SystemUtil.hideSoftInput(this, mBinding.ed);
        // 内容不为空，500字以内
        String content = mBinding.ed.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showTip("请输入内容");
        } else if (content.length() > 500) {
            showTip("内容在500字以内");
        } else {
            // photos holds only picked paths; images keeps its add tile, so a failed publish can
            // be tapped again. Pictures are uploaded first, and the post is sent from
            // sendImageSuccess with the returned URLs.
            ArrayList<String> photos = new ArrayList<>(images);
            // remove(Object) drops the first "photo" entry; a full grid of nine has none and is
            // left unchanged.
            photos.remove("photo");
            // 判断是否有图片
            if (photos.size() > 0) {
                mPresenter.sendImageToServe(photos);
            } else {
                // 提交
                mPresenter.commit(mBinding.ed.getText().toString(), photos, true);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is rebuilt from a picker result; a cancel keeps the photos already chosen.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                //返回已选择的图片数据
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                images.clear();
                images.addAll(photos);
            }
        }
        // A picker result of nine paths gets no tile, and anything shorter, including an empty
        // result, gets one appended; this also runs after a cancel, restoring the tile removed
        // before launch.
        if (images.size() == 0 || images.size() != imageMaxNumber)
            images.add("photo");
        adapter.setNewData(images);
    }

    @Override
    public void onMenuLeftClick(View v) {
    }

    @Override
    public void onMenuRightClick(View v) {
        attemptCommit();
    }

    @Override
    protected BBSPresenter createPresenter() {
        return new BBSPresenter(this);
    }

    @Override
    public void sendImageSuccess(ApiResponse<List<String>> response) {
        // Nothing is posted when the upload returns no URLs; the loading indicator is hidden.
        if (response.data != null && response.data.size() > 0) {
            // The text is read from the field again here, so what is posted is the field's content
            // when the upload returns.
            mPresenter.commit(mBinding.ed.getText().toString(), response.data, false);
        } else {
            hideLoading();
        }
    }

    @Override
    public void commitSuccess() {
        // Triggers RefreshBbsUtil's publish refresh before the screen closes.
        RefreshBbsUtil.publishToRefresh();
        finish();
    }
}
