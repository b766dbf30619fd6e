/*
 * Sends refresh codes through ChannelManager channels keyed by page classes, so that after a post,
 * delete, follow, like, shield or message read the other bulletin-board pages are told to reload.
 * Each method chooses which channels and codes to send. The int constants serve both as those
 * codes and, in followToRefresh and thumbsUpToRefresh, as the identifier of the page the action
 * came from.
 */
package com.rennefen.guanghetech.module.bbs;

import com.rennefen.guanghetech.module.bbs.me.BBSFollowAndFanceActivity;
import com.rennefen.guanghetech.module.bbs.message.BBSMessageFragment;
import com.zenvavia.common.channel.ChannelManager;

public class RefreshBbsUtil {

    /**
     * Codes 1 to 9 are distinct, so a receiver can tell requests apart; HOME1 and HOME2 go to the
     * BBSFragment channel, ME_HEADER, ME_LIST and PUBLISH to the BBSActivity channel, and the MSG
     * codes to the BBSMessageFragment channel.
     */
    public static final int HOME1 = 1;
    public static final int HOME2 = 2;
    public static final int ME_HEADER = 3;
    public static final int ME_LIST = 4;

    public static final int ME_DETAILS = 5;

    public static final int MSG_PRICE = 6;
    public static final int MSG_FANCE = 7;
    public static final int MSG = 8;

    public static final int PUBLISH = 9;

    /**
     * 发布成功后
     */
    public static void publishToRefresh() {
        // Both home lists and both sections of the user's own page are told to reload;
        // delToRefresh sends the same four codes in the same order.
        ChannelManager.key(BBSFragment.class).onDo(HOME1);
        ChannelManager.key(BBSFragment.class).onDo(HOME2);

        ChannelManager.key(BBSActivity.class).onDo(ME_HEADER);
        ChannelManager.key(BBSActivity.class).onDo(ME_LIST);
    }

    /**
     * 删除帖子成功后
     */
    public static void delToRefresh() {
        ChannelManager.key(BBSFragment.class).onDo(HOME1);
        ChannelManager.key(BBSFragment.class).onDo(HOME2);

        ChannelManager.key(BBSActivity.class).onDo(ME_HEADER);
        ChannelManager.key(BBSActivity.class).onDo(ME_LIST);
    }

    /**
     * 关注触发刷新
     *
     * @param fromPage 来自哪个页面
     */
    public static void followToRefresh(int fromPage) {
        // From HOME1 or HOME2 only ME_HEADER is sent, from ME_DETAILS four channels are told, and
        // ME_HEADER, ME_LIST or any other value sends nothing.
        switch (fromPage) {
            case HOME1:
            case HOME2:
                ChannelManager.key(BBSActivity.class).onDo(ME_HEADER);
                break;
            case ME_HEADER:
                break;
            case ME_LIST:
                break;
            case ME_DETAILS:
                ChannelManager.key(BBSFragment.class).onDo(HOME1);
                ChannelManager.key(BBSFragment.class).onDo(HOME2);
                ChannelManager.key(BBSActivity.class).onDo(ME_HEADER);
                ChannelManager.key(BBSFollowAndFanceActivity.class).onDo(ME_DETAILS);
                break;
        }
    }

    /**
     * 给赞触发刷新
     *
     * @param fromPage 来自哪个页面
     */
    public static void thumbsUpToRefresh(int fromPage) {
        // A like from a home list refreshes ME_LIST, a like from ME_LIST refreshes both home
        // lists, and every other value sends nothing.
        switch (fromPage) {
            case HOME1:
            case HOME2:
                ChannelManager.key(BBSActivity.class).onDo(ME_LIST);
                break;
            case ME_HEADER:
                break;
            case ME_LIST:
                ChannelManager.key(BBSFragment.class).onDo(HOME1);
                ChannelManager.key(BBSFragment.class).onDo(HOME2);
                break;
            case ME_DETAILS:
                break;
        }
    }

    /**
     * 屏蔽成功后触发刷新
     */
    public static void shieldToRefresh() {
        ChannelManager.key(BBSFragment.class).onDo(HOME2);
    }

    /**
     * 查看价格消息后通知消息页面刷新
     */
    public static void msgPriceToRefresh(Object... objects) {
        // The caller's arguments are passed on unchanged after the MSG_PRICE code, as
        // msgFanceToRefresh does with MSG_FANCE.
        ChannelManager.key(BBSMessageFragment.class).onDo(MSG_PRICE, objects);
    }

    /**
     * 查看粉丝消息后通知消息页面刷新
     */
    public static void msgFanceToRefresh(Object... objects) {
        ChannelManager.key(BBSMessageFragment.class).onDo(MSG_FANCE, objects);
    }

    /**
     * 通知消息页面刷新
     */
    public static void msgToRefresh() {
        ChannelManager.key(BBSMessageFragment.class).onDo(MSG);
    }

    /**
     * 跳转到发帖页面
     */
    public static void toPublish() {
        ChannelManager.key(BBSActivity.class).onDo(PUBLISH);
    }

}
