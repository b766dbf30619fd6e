/*
 * Builds the two fixed lists of share-panel entries, each pairing an icon resource with a label.
 * The labels also act as keys, because ShareModule's click listener picks the action by matching
 * this exact text.
 */
package com.rennefen.guanghetech.module.share;

import com.rennefen.guanghetech.R;

import java.util.ArrayList;
import java.util.List;

public class ShareModelDataUtil {
    public static List<ShareModel> getDataTemplet1() {
        List<ShareModel> viewList = new ArrayList<>();
        // Template 1 passes an explicit opaque black colour as the third argument, while template
        // 2 uses the two-argument constructor.
        viewList.add(new ShareModel(R.mipmap.profile_inviteagent_wechat, "微信", 0xFF000000));
        viewList.add(new ShareModel(R.mipmap.profile_inviteagent_moment, "朋友圈", 0xFF000000));
        viewList.add(new ShareModel(R.mipmap.profile_inviteagent_qq, "QQ", 0xFF000000));
        viewList.add(new ShareModel(R.mipmap.profile_inviteagent_link, "复制链接", 0xFF000000));
        // In ShareModule, this final entry opens the QR-code screen, whereas template 2 ends with
        // the save-image entry.
        viewList.add(new ShareModel(R.mipmap.profile_inviteagent_scan, "二维码", 0xFF000000));
        return viewList;
    }

    public static List<ShareModel> getDataTemplet2() {
        List<ShareModel> list = new ArrayList<>();
        list.add(new ShareModel(R.mipmap.profile_invite_share_wechat, "微信"));
        list.add(new ShareModel(R.mipmap.profile_invite_share_moment, "朋友圈"));
        list.add(new ShareModel(R.mipmap.profile_invite_share_qq, "QQ"));
        list.add(new ShareModel(R.mipmap.profile_invite_share_link, "复制链接"));
        list.add(new ShareModel(R.mipmap.profile_invite_share_save, "保存图片"));
        return list;
    }
}
