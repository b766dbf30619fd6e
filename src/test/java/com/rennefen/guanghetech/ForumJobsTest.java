/*
 * Drives the forum screens end to end under Robolectric. Each test logs a joined account in, opens
 * the forum from the main screen's bottom bar, and acts on views found by text and id. It then
 * checks what the screen shows and also what the test server reports, by posting straight to its
 * endpoints with the same user's token. Small helpers find a feed page by its "parm1" argument, a
 * row by the text it holds, and the latest dialog, so each test reads as a series of user steps.
 * The tests are grouped into user jobs and then the rules those jobs rest on. Two of them close
 * the shared server to cut the connection and restart it in a finally block.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.click;
import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.fragments;
import static com.rennefen.guanghetech.AppDriver.holds;
import static com.rennefen.guanghetech.AppDriver.idle;
import static com.rennefen.guanghetech.AppDriver.logLines;
import static com.rennefen.guanghetech.AppDriver.logged;
import static com.rennefen.guanghetech.AppDriver.nextStarted;
import static com.rennefen.guanghetech.AppDriver.page;
import static com.rennefen.guanghetech.AppDriver.picture;
import static com.rennefen.guanghetech.AppDriver.shows;
import static com.rennefen.guanghetech.AppDriver.type;
import static com.rennefen.guanghetech.AppDriver.until;
import static com.rennefen.guanghetech.MallJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bbs.BBSActivity;
import com.rennefen.guanghetech.module.bbs.BBSFollowFragment;
import com.rennefen.guanghetech.module.bbs.BBSFoundFragment;
import com.rennefen.guanghetech.module.bbs.BBSFragment;
import com.rennefen.guanghetech.module.bbs.bean.BBSFanceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowBean;
import com.rennefen.guanghetech.module.bbs.me.BBSFollowAndFanceActivity;
import com.rennefen.guanghetech.module.bbs.me.BBSMeActivity;
import com.rennefen.guanghetech.module.bbs.me.BBSMeFragment;
import com.rennefen.guanghetech.module.bbs.message.BBSMessageFanceFragment;
import com.rennefen.guanghetech.module.bbs.message.BBSMessageFragment;
import com.rennefen.guanghetech.module.bbs.message.BBSMessagePriceFragment;
import com.rennefen.guanghetech.module.bbs.publish.PublishTweetActivity;
import com.rennefen.guanghetech.module.message.ArticleDetailActivity;
import com.zenvavia.common.utils.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The forum of a joined account, opened from MainActivity's bbs item; then the rules it rests on. */
@Config(qualifiers = "w360dp-h1400dp")
public class ForumJobsTest extends AppTest {
    // seeded posts: t01 李四 (liked by me, mutual follow), t02 王五 (my fan, not followed), t03 mine (liked by 李四),
    // t04 吴九 (followed)
    private static final String T01 = "新到的龙井茶", T02 = "今天给团队分享了开店经验", T03 = "第一次在论坛发帖", T04 = "周末去了茶园";
    /** Logs the joined account in and opens the forum from MainActivity's bottom bar. */
    private static BBSActivity forum() throws Exception {
        // The forum is entered the way a user enters it, and the started BBSActivity is followed
        // from there. The method returns only once the recommended feed shows the first seeded
        // post, so every caller starts from a loaded list.
        MainActivity main = AppDriver.joinedLogin();
        click(main, R.id.menu_main_bottom_bbs);
        BBSActivity bbs = follow(BBSActivity.class);
        until(() -> row(feed(bbs, 3), T01) != null);
        return bbs;
    }

    /** The posts page of BBSFragment for a status: 3 recommended, 2 followed. */
    private static View feed(BBSActivity bbs, int status) {
        // Each BBSFollowFragment carries its feed type in the "parm1" argument, and the first
        // fragment that matches is returned. If none matches, the method throws an AssertionError
        // instead of returning null, so a missing page fails the test at once.
        for (BBSFollowFragment f : fragments(bbs.getSupportFragmentManager(), BBSFollowFragment.class)) {
            if (f.getArguments().getInt("parm1") == status) {
                return f.getView();
            }
        }
        throw new AssertionError("no feed " + status);
    }

    private static RecyclerView list(View page) {
        // The predicate accepts every RecyclerView, so this takes the first one the search yields
        // in the page.
        return AppDriver.find(page, RecyclerView.class, r -> true);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View page) {
        // Returns the adapter's backing list, not the rows on screen, so it also counts items
        // scrolled out of view. That is why size checks use this method and text checks use row.
        // The cast is unchecked, so callers fix T, as in ForumJobsTest.<BBSFollowBean>data(...).
        return ((BaseQuickAdapter<T, ?>) list(page).getAdapter()).getData();
    }

    /** The shown row of the page's list that holds text, or null. */
    private static View row(View page, String text) {
        // Only children now attached to the RecyclerView are searched, so a post scrolled off
        // screen reads as absent here.
        RecyclerView rv = list(page);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps a child of the row that holds text. */
    private static void tap(View page, String text, int id) {
        View row = row(page, text);
        assertNotNull("no row " + text, row);
        // performClick returns true only when a click listener ran, so this assertion also fails
        // when the child has no handler.
        assertTrue(row.findViewById(id).performClick());
        idle(50);
    }

    /** Switches BBSActivity's bottom tab (a radio button: its click only checks it). */
    private static void tab(BBSActivity bbs, int id) {
        // Unlike tap, the result of performClick is not asserted here.
        bbs.findViewById(id).performClick();
        idle(50);
    }

    /** Confirms the open two-button dialog, which asks question. */
    private static void confirm(String question) {
        // Only the most recently shown dialog is examined, so a confirm must come straight after
        // the action that opened it. The question text guards against confirming some other
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(question, holds(d.getWindow().getDecorView(), question));
        // tv_dialog_right is taken as the confirming button of the two.
        assertTrue(d.findViewById(R.id.tv_dialog_right).performClick());
        idle(50);
    }

    private static String token() {
        // Server calls use the token of the logged-in User singleton, so they act as the same
        // account the screens show.
        return User.getInstance().getToken();
    }

    /** A post as the server gives it to me now (all posts, newest first), or null. */
    private static JsonObject serverPost(String content) throws Exception {
        // Asks for feed status 3 with a page size of 100, so one page covers every seeded and
        // created post. The first post whose content contains the text is returned, so callers
        // pass a fragment of text that is unique among the posts.
        for (JsonElement e : AppDriver.post("comm/islist", "{\"pageindex\":1,\"pagesize\":100,\"status\":3}", token())
                .getAsJsonObject("data").getAsJsonArray("dataList")) {
            if (e.getAsJsonObject().get("content").getAsString().contains(content)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The server's view of another user: status (0/1/2), escape, followNum, fansNum. */
    private static JsonObject relation(String userId) throws Exception {
        // The tests read these values from the reply: status 0 when the user is not followed,
        // status 2 once followed, and escape 1 while the user is shielded.
        return AppDriver.post("follow/value", "{\"Id\":\"" + userId + "\"}", token()).getAsJsonObject("data");
    }

    /** Taps the grid's last tile (the add tile) and answers the picker it starts (a cancel carries no data). */
    private static Intent pick(PublishTweetActivity pub, int result, String... paths) {
        // The add tile is found as the grid's last child. Once nine pictures are chosen the grid
        // holds no add tile, and this helper is not called after that point.
        RecyclerView grid = pub.findViewById(R.id.rv_images);
        assertTrue(grid.getChildAt(grid.getChildCount() - 1).performClick());
        Intent picker = nextStarted();
        assertTrue(picker.getComponent().getClassName().endsWith("PhotoPickerActivity"));
        // Answers as the picker would. RESULT_OK carries the chosen paths under SELECTED_PHOTOS,
        // and any other result carries a null intent. The started intent is returned so callers
        // can read its extras, such as MAX_COUNT.
        shadowOf(pub).receiveResult(picker, result, result != Activity.RESULT_OK ? null
                : new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(paths))));
        idle(50);
        return picker;
    }

    private static void touch(View v) {
        // A down event and an up event at the same point, 50 ms apart, form a tap that goes
        // through the view's touch handling rather than through performClick.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(50);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void forumOpensOnRecommendedPostsAndTheFollowTabShowsFollowedAuthorsOnly() throws Exception {
        // Status 3 is the recommended feed, and it holds all four seeded posts. The fourth post's
        // picture grid holds three items.
        BBSActivity bbs = forum();
        View rec = feed(bbs, 3);
        for (String t : new String[]{T01, T02, T03, T04}) {
            assertNotNull(t, row(rec, t));
        }
        assertTrue(holds(row(rec, T02), "王五"));
        assertEquals(3, ((RecyclerView) row(rec, T04).findViewById(R.id.rv_siv)).getAdapter().getItemCount());

        ((TabLayout) page(bbs, BBSFragment.class).findViewById(R.id.tl)).getTabAt(1).select();
        idle(50);
        // Selecting tab 1 moves the pager to page 1. The followed feed, status 2, then holds
        // exactly two posts: the first and the fourth. The second post's author follows the
        // account but is not followed back, so that post is absent.
        assertEquals(1, ((ViewPager) page(bbs, BBSFragment.class).findViewById(R.id.vp_home)).getCurrentItem());
        View followed = feed(bbs, 2);
        // This waits on the data size because the followed feed loads only after the tab is shown.
        until(() -> data(followed).size() == 2);
        assertNotNull(row(followed, T01));
        assertNotNull(row(followed, T04));
        assertNull(row(followed, T02));
    }

    @Test
    public void likeAndUnlikeAPostCountsOnScreenAndOnTheServer() throws Exception {
        View rec = feed(forum(), 3);
        // The fourth post starts at zero likes. Each tap on ll_like toggles the like, and both the
        // shown count and the server's isLike flag are checked after each tap.
        assertEquals("0", text(row(rec, T04), R.id.tv_like));
        tap(rec, T04, R.id.ll_like);
        until(() -> "1".equals(text(row(rec, T04), R.id.tv_like)));
        assertEquals(1, serverPost(T04).get("isLike").getAsInt());

        tap(rec, T04, R.id.ll_like);
        until(() -> "0".equals(text(row(rec, T04), R.id.tv_like)));
        assertEquals(0, serverPost(T04).get("isLike").getAsInt());
        // After the unlike, the server's likeNum is back to "0", so the like was removed and not
        // counted twice.
        assertEquals("0", serverPost(T04).get("likeNum").getAsString());
    }

    @Test
    public void followAndUnfollowAnAuthorFromTheirPost() throws Exception {
        BBSActivity bbs = forum();
        View rec = feed(bbs, 3);
        tap(rec, T02, R.id.siv_follow);
        // The bean marks a followed author with status 1, while the server reports status 2 for
        // the same relation, so the two scales differ.
        until(() -> ForumJobsTest.<BBSFollowBean>data(rec).stream().anyMatch(b -> b.getContent().contains(T02) && b.getStatus() == 1));
        assertEquals(2, relation("u1003").get("status").getAsInt());

        // the follow tab reloads when shown after a follow, and now holds the author's post
        ((TabLayout) page(bbs, BBSFragment.class).findViewById(R.id.tl)).getTabAt(1).select();
        View followed = feed(bbs, 2);
        until(() -> row(followed, T02) != null);
        // The same button on the followed feed unfollows the author, setting both the bean's
        // status and the server's to 0.
        tap(followed, T02, R.id.siv_follow);
        until(() -> ForumJobsTest.<BBSFollowBean>data(followed).stream().anyMatch(b -> b.getContent().contains(T02) && b.getStatus() == 0));
        assertEquals(0, relation("u1003").get("status").getAsInt());
    }

    @Test
    public void deleteOwnPostAfterConfirming() throws Exception {
        BBSActivity bbs = forum();
        View rec = feed(bbs, 3);
        // Only an own post has a visible btn_del. The deletion happens only after the dialog is
        // confirmed.
        tap(rec, T03, R.id.btn_del);
        confirm("确定要删除这条动态吗");
        // The wait also requires the first post to be present, so a list that is merely empty or
        // still reloading does not pass.
        until(() -> row(rec, T03) == null && row(rec, T01) != null);
        assertNull(serverPost(T03));
        // The post also leaves the BBSMeFragment page inside BBSActivity, which lists this
        // account's own posts.
        until(() -> row(page(bbs, BBSMeFragment.class), T03) == null);
    }

    @Test
    public void publishAPostWithPictures() throws Exception {
        BBSActivity bbs = forum();
        click(bbs, R.id.rb_bbs_post);
        PublishTweetActivity pub = follow(PublishTweetActivity.class);
        type(pub, R.id.ed, "新茶上市，欢迎品尝");
        pick(pub, Activity.RESULT_OK, picture("a.png"), picture("b.png"));
        RecyclerView grid = pub.findViewById(R.id.rv_images);
        // Two chosen photos plus the add tile make three grid items.
        assertEquals(3, grid.getAdapter().getItemCount());

        click(pub, R.id.tv_menu_right);
        until(pub::isFinishing);
        JsonObject post = serverPost("新茶上市");
        assertEquals(2, post.getAsJsonArray("pictures").size());
        // logged checks the request log for an upload call that carries type 7 and got a 200
        // reply.
        assertTrue(logged("user/upload", "\"type\":7", "-> 200"));
        View rec = feed(bbs, 3);
        until(() -> row(rec, "新茶上市") != null);
        // The new post's row shows both pictures in its rv_siv grid.
        assertEquals(2, ((RecyclerView) row(rec, "新茶上市").findViewById(R.id.rv_siv)).getAdapter().getItemCount());
    }

    @Test
    public void discoverTabListsArticlesUnderItsPageAndOpensOne() throws Exception {
        BBSActivity bbs = forum();
        tab(bbs, R.id.rb_bbs_found);
        View found = page(bbs, BBSFoundFragment.class);
        until(() -> row(found, "如何挑选好大米") != null);
        assertTrue(holds(row(found, "蜂蜜的保存方法"), "86阅读 / 5赞"));
        // The discover page holds both an article list and a WebView. Its refresh indicator is off
        // once loading ends, and the WebView's URL carries the user's token and type 2.
        assertFalse(((SwipeRefreshLayout) found.findViewById(R.id.srl)).isRefreshing());
        assertTrue(shadowOf((WebView) found.findViewById(R.id.wv)).getLastLoadedUrl()
                .endsWith("/lsl/newliet.html?tokenId=" + token() + "&type=2"));

        row(found, "如何挑选好大米").performClick();
        Intent open = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        // A row click starts ArticleDetailActivity with the article's id in the "Id" extra. The
        // test then launches the activity itself with that intent.
        assertEquals("n01", open.getStringExtra("Id"));
        ArticleDetailActivity article = AppDriver.launch(ArticleDetailActivity.class, open);
        // The detail screen shows the article's HTML body through loadDataWithBaseURL, not through
        // a URL.
        assertEquals("<p>看颜色，闻香气，尝口感。</p>", shadowOf((WebView) article.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void messagesShowLikesReceivedAndNewFansWhoCanBeFollowedBack() throws Exception {
        BBSActivity bbs = forum();
        tab(bbs, R.id.rb_bbs_msg);
        View msg = page(bbs, BBSMessageFragment.class);
        // The counters appear once the fans counter becomes visible: one like received on the
        // account's post and two fans. The likes list, BBSMessagePriceFragment, names the user who
        // liked it.
        until(() -> msg.findViewById(R.id.tv_fans).getVisibility() == View.VISIBLE);
        until(() -> "1".equals(text(msg, R.id.tv_thumbsup)));
        until(() -> "2".equals(text(msg, R.id.tv_fans)));
        until(() -> row(page(bbs, BBSMessagePriceFragment.class), "李四") != null);

        // A touch on the fans button moves the inner pager to page 1.
        touch(msg.findViewById(R.id.rb_bbs_msg_fance));
        ViewPager vp = msg.findViewById(R.id.vp);
        assertEquals(1, vp.getCurrentItem());
        View fans = page(bbs, BBSMessageFanceFragment.class);
        until(() -> row(fans, "李四") != null);
        tap(fans, "王五", R.id.siv_follow);
        // Following a fan back sets that fan's entry, u1003, to status 1 in the list data, while
        // the server reports 2.
        until(() -> ForumJobsTest.<BBSFanceMsgResponse>data(fans).stream().anyMatch(f -> f.getId().equals("u1003") && f.getStatus() == 1));
        assertEquals(2, relation("u1003").get("status").getAsInt());
    }

    @Test
    public void anotherUsersProfileFollowsAndShieldsThem() throws Exception {
        View rec = feed(forum(), 3);
        // Tapping the avatar on the second post opens its author's profile in BBSMeActivity.
        tap(rec, T02, R.id.siv_headPic);
        BBSMeActivity me = follow(BBSMeActivity.class);
        until(() -> row(page(me, BBSMeFragment.class), T02) != null);
        View profile = page(me, BBSMeFragment.class);
        until(() -> "王五".equals(text(profile, R.id.tv_nick_name)));
        until(() -> "关注".equals(text(profile, R.id.btn_follow)));
        // The profile lists only that author's posts, which is one post in the seed.
        assertEquals(1, data(profile).size());

        click(me, R.id.btn_follow);
        // Following from the profile asks for confirmation first, and then the button text
        // changes.
        confirm("确定要关注用户吗");
        until(() -> "已关注".equals(text(profile, R.id.btn_follow)));
        assertEquals(2, relation("u1003").get("status").getAsInt());

        shield(me, "屏蔽该用户");
        // Waits for one successful follow/escape call in the log, and settle runs before the
        // server is queried.
        until(() -> logLines("follow/escape", "-> 200").size() == 1);
        AppDriver.settle();
        assertEquals(1, relation("u1003").get("escape").getAsInt());
        // While the author is shielded, escape is 1 and the author's post no longer comes back in
        // the account's post list.
        assertNull(serverPost(T02));
        shield(me, "取消屏蔽");
        until(() -> logLines("follow/escape", "-> 200").size() == 2);
        AppDriver.settle();
        assertEquals(0, relation("u1003").get("escape").getAsInt());
        // Once the author is unshielded, the menu entry offers the shield action again, so the
        // entry follows the escape state.
        assertEquals("屏蔽该用户", moreMenu(me).getAdapter().getItem(0));
    }

    /** Opens the profile's more menu: a sheet with one entry. */
    private static ListView moreMenu(BBSMeActivity me) {
        click(me, R.id.iv_toolbar_more);
        // Each call opens a new sheet, and the ListView is found in the latest dialog's window.
        return AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, l -> true);
    }

    /** Opens the profile's more menu, checks that it offers action, takes it and confirms. */
    private static void shield(BBSMeActivity me, String action) {
        ListView items = moreMenu(me);
        assertEquals(action, items.getAdapter().getItem(0));
        // performItemClick with a null view picks entry 0 through the list's item listener.
        items.performItemClick(null, 0, 0);
        idle(50);
        // The question is built from the action text, for example "确定" + "取消屏蔽" + "吗".
        confirm("确定" + action + "吗");
    }

    @Test
    public void myFollowsAndMyFansFromMyProfile() throws Exception {
        BBSActivity bbs = forum();
        tab(bbs, R.id.rb_bbs_me);
        View mine = page(bbs, BBSMeFragment.class);
        until(() -> "张三".equals(text(mine, R.id.tv_nick_name)));
        // vtv_follow begins with the follow count, which is 2 at the seed.
        assertTrue(text(mine, R.id.vtv_follow).startsWith("2"));
        // On the account's own profile the follow button is gone.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_follow).getVisibility());

        assertTrue(mine.findViewById(R.id.vtv_follow).performClick());
        BBSFollowAndFanceActivity follows = follow(BBSFollowAndFanceActivity.class);
        until(() -> row(follows.findViewById(R.id.srl), "吴九") != null);
        assertTrue(shows(follows, "我的关注"));
        assertNotNull(row(follows.findViewById(R.id.srl), "李四"));
        tap(follows.findViewById(R.id.srl), "吴九", R.id.siv_follow);
        // Unfollowing from the follows list calls follow/del, and after settle the server reports
        // u1007 at status 0.
        until(() -> logged("follow/del", "-> 200"));
        AppDriver.settle();
        assertEquals(0, relation("u1007").get("status").getAsInt());
        follows.onBackPressed();
        // Going back to the me page shows the count as 1, so the page picks up the change on
        // return.
        until(() -> text(mine, R.id.vtv_follow).startsWith("1"));

        assertTrue(mine.findViewById(R.id.vtv_fans).performClick());
        BBSFollowAndFanceActivity fans = follow(BBSFollowAndFanceActivity.class);
        until(() -> row(fans.findViewById(R.id.srl), "王五") != null);
        assertTrue(shows(fans, "我的粉丝"));
        assertNotNull(row(fans.findViewById(R.id.srl), "李四"));
    }

    @Test
    public void firstUseGuideShowsOnceAndStepsThroughFourTips() throws Exception {
        BBSActivity bbs = forum();
        until(() -> shows(bbs, "点击这里发布你的动态"));
        // Once the guide is shown, the isBBSGuide preference reads false, and its default when
        // absent is true.
        assertFalse((boolean) SPUtil.get("isBBSGuide", true));
        ViewGroup decor = (ViewGroup) bbs.getWindow().getDecorView();
        // The overlay is taken as the decor view's last child. Each of three clicks shows the next
        // tip, and a fourth click detaches the overlay.
        View overlay = decor.getChildAt(decor.getChildCount() - 1);
        String[] tips = {"关注的人发布的动态都在这里", "这里是你的个人主页", "点击这里返回商城"};
        for (String tip : tips) {
            assertTrue(overlay.performClick());
            idle(50);
            assertTrue(tip, shows(bbs, tip));
        }
        assertTrue(overlay.performClick());
        idle(50);
        assertNull(overlay.getParent());

        // The forum is closed and reopened from a fresh MainActivity. The guide stays hidden
        // because the stored flag is false.
        click(bbs, R.id.rl_back);
        assertTrue(bbs.isFinishing());
        MainActivity main = AppDriver.launch(MainActivity.class);
        click(main, R.id.menu_main_bottom_bbs);
        BBSActivity again = follow(BBSActivity.class);
        idle(300);
        assertFalse(shows(again, "点击这里发布你的动态"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void likesAndFollowsChangeStateEverywhereTheyShowAndOneTapAtATimeIsSent() throws Exception {
        // Logs in as a second account and issues one more post as that user. The follow check
        // below then covers an author with two posts in the feed.
        String other = AppDriver.post("user/login", "{\"phone\":\"13800000003\",\"password\":\"pass1234\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        AppDriver.post("comm/issue", "{\"content\":\"王五的第二条动态\",\"pictures\":[]}", other);
        BBSActivity bbs = forum();
        View rec = feed(bbs, 3);
        // a follow turns every post of that author
        tap(rec, T02, R.id.siv_follow);
        // allMatch covers every bean by u1003, so both posts must flip and not only the tapped
        // one. An empty match would pass too, but the tapped row is already in the data.
        until(() -> ForumJobsTest.<BBSFollowBean>data(rec).stream().filter(b -> b.getCreator().equals("u1003"))
                .allMatch(b -> b.getStatus() == 1));
        // a mutual follow (李四) is undone like any other
        tap(rec, T01, R.id.siv_follow);
        until(() -> ForumJobsTest.<BBSFollowBean>data(rec).stream().anyMatch(b -> b.getCreator().equals("u1002") && b.getStatus() == 0));
        // Undoing the mutual follow leaves the server at status 0 for u1002.
        assertEquals(0, relation("u1002").get("status").getAsInt());

        // a like on my profile's list counts there and reloads the home feeds
        tab(bbs, R.id.rb_bbs_me);
        View mine = page(bbs, BBSMeFragment.class);
        until(() -> row(mine, T03) != null);
        tap(mine, T03, R.id.ll_like);
        // The account's own post goes from one like to two on the me page. The recommended feed
        // then also shows 2, so it reloaded.
        until(() -> "2".equals(text(row(mine, T03), R.id.tv_like)));
        until(() -> "2".equals(text(row(rec, T03), R.id.tv_like)));

        // a second tap while the first like is on its way sends nothing
        View like = row(rec, T04).findViewById(R.id.ll_like);
        // Two clicks with no idle between them. The count ends at 1, not 0 or 2, and the log holds
        // exactly one thumbsUpForDyn request for t04.
        like.performClick();
        like.performClick();
        until(() -> "1".equals(text(row(rec, T04), R.id.tv_like)));
        idle(200);
        assertEquals(1, logLines("thumbsUpForDyn", "t04").size());
    }

    @Test
    public void onlyOwnPostsCarryADeleteButtonAndNoFollowButton() throws Exception {
        BBSActivity bbs = forum();
        View rec = feed(bbs, 3);
        // Delete and follow buttons are exclusive. An own post shows btn_del and hides siv_follow,
        // and another author's post does the opposite.
        assertEquals(View.VISIBLE, row(rec, T03).findViewById(R.id.btn_del).getVisibility());
        assertEquals(View.GONE, row(rec, T03).findViewById(R.id.siv_follow).getVisibility());
        assertEquals(View.GONE, row(rec, T01).findViewById(R.id.btn_del).getVisibility());
        assertEquals(View.VISIBLE, row(rec, T01).findViewById(R.id.siv_follow).getVisibility());
        View mine = page(bbs, BBSMeFragment.class);
        until(() -> row(mine, T03) != null);
        assertEquals(View.VISIBLE, row(mine, T03).findViewById(R.id.btn_del).getVisibility());

        // my own name opens nothing; another author's opens their profile without either button
        tap(rec, T03, R.id.tv_creatorName);
        // Tapping the account's own name starts no activity, so nextStarted returns null.
        assertNull(nextStarted());
        tap(rec, T01, R.id.tv_creatorName);
        BBSMeActivity other = follow(BBSMeActivity.class);
        View profile = page(other, BBSMeFragment.class);
        until(() -> row(profile, T01) != null);
        // The profile of a mutually followed author labels the button "相互关注", and its post rows
        // show neither button.
        until(() -> "相互关注".equals(text(profile, R.id.btn_follow)));
        assertEquals(View.GONE, row(profile, T01).findViewById(R.id.btn_del).getVisibility());
        assertEquals(View.GONE, row(profile, T01).findViewById(R.id.siv_follow).getVisibility());
    }

    @Test
    public void pictureGridKeepsChosenPhotosOnCancelAndStopsAtNine() throws Exception {
        BBSActivity bbs = forum();
        click(bbs, R.id.rb_bbs_post);
        PublishTweetActivity pub = follow(PublishTweetActivity.class);
        View grid = pub.findViewById(R.id.rv_images);
        click(pub, R.id.tv_menu_right);
        // Publishing with empty content shows a prompt and leaves the screen open.
        assertTrue(shows(pub, "请输入内容"));

        String a = picture("a.png"), b = picture("b.png");
        pick(pub, Activity.RESULT_OK, a, b);
        // The grid's data is the chosen paths followed by the literal "photo" entry, which stands
        // for the add tile.
        assertEquals(Arrays.asList(a, b, "photo"), data(grid));
        Intent picker = pick(pub, Activity.RESULT_CANCELED);
        // The picker is started with MAX_COUNT 9. A cancel leaves the grid's data unchanged.
        assertEquals(9, picker.getIntExtra("MAX_COUNT", 0));
        assertEquals(Arrays.asList(a, b, "photo"), data(grid));

        // a publish whose upload can't reach the server keeps the pictures and the add tile
        type(pub, R.id.ed, "两张图");
        // The toast count is read before the server closes, so the error toast of the failed
        // publish can be told apart.
        int tips = ShadowToast.shownToastCount();
        server.close();
        try {
            click(pub, R.id.tv_menu_right);
            until(() -> ShadowToast.shownToastCount() > tips);
        } finally {
            server.start();
        }
        assertFalse(pub.isFinishing());
        // After the failed upload the screen stays open, and both pictures and the add tile
        // remain.
        assertEquals(Arrays.asList(a, b, "photo"), data(grid));

        String[] nine = new String[9];
        for (int i = 0; i < 9; i++) {
            nine[i] = picture("p" + i + ".png");
        }
        pick(pub, Activity.RESULT_OK, nine);
        // Nine pictures fill the grid and the add tile is dropped, so the data equals the nine
        // paths exactly.
        assertEquals(Arrays.asList(nine), data(grid));
        type(pub, R.id.ed, "九张图");
        click(pub, R.id.tv_menu_right);
        until(pub::isFinishing);
        // All nine pictures reach the server with the post.
        assertEquals(9, serverPost("九张图").getAsJsonArray("pictures").size());
    }

    @Test
    public void listsStopLoadingOnALostConnectionAndDiscoverOpensArticlesOfLaterPages() throws Exception {
        for (int i = 1; i <= 20; i++) {
            server.addArticle("文章" + i, "<p>正文" + i + "</p>");
        }
        BBSActivity bbs = forum();
        tab(bbs, R.id.rb_bbs_found);
        View found = page(bbs, BBSFoundFragment.class);
        // Twenty added articles plus the two seeded ones make 22. The first page stops at 20, and
        // the later retry brings the last 2.
        until(() -> data(found).size() == 20);
        SwipeRefreshLayout srl = found.findViewById(R.id.srl), feedSrl = feed(bbs, 3).findViewById(R.id.srl);
        server.close();
        try {
            // a pull to refresh, then the next page, while the server can't be reached
            feedSrl.setRefreshing(true);
            // onRefresh is called directly after the indicator is set by hand, standing in for a
            // pull. The check is only that the indicator turns off when the request fails.
            fragments(bbs.getSupportFragmentManager(), BBSFollowFragment.class).stream()
                    .filter(f -> f.getArguments().getInt("parm1") == 3).findFirst().get().onRefresh();
            until(() -> !feedSrl.isRefreshing());
            srl.setRefreshing(true);
            fragments(bbs.getSupportFragmentManager(), BBSFoundFragment.class).get(0).onRefresh();
            until(() -> !srl.isRefreshing());
            // Scrolling to the last item asks for the next page. That request fails and shows the
            // retry row.
            list(found).scrollToPosition(list(found).getAdapter().getItemCount() - 1);
            until(() -> row(found, "加载失败，请点我重试") != null);
        } finally {
            server.start();
        }
        row(found, "加载失败，请点我重试").performClick();
        // After the server restarts, tapping the retry row loads page 2, which brings the list to
        // 22 items.
        until(() -> data(found).size() == 22);

        list(found).scrollToPosition(21);
        until(() -> row(found, "文章20") != null);
        row(found, "文章20").performClick();
        Intent open = nextStarted();
        assertEquals("文章20", open.getStringExtra("title"));
        // This later-page article opens with "title" and "content" extras, while the first-page
        // article earlier in the file opened with an "Id" extra.
        assertEquals("<p>正文20</p>", open.getStringExtra("content"));
    }

    @Test
    public void anEmptyLaterPageKeepsThePostsAlreadyLoaded() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        for (int i = 1; i <= 20; i++) {
            // Twenty posts are issued before the forum opens, so both the recommended list and the
            // me list fill a first page of 20.
            AppDriver.post("comm/issue", "{\"content\":\"第" + i + "条\",\"pictures\":[]}", token());
        }
        click(main, R.id.menu_main_bottom_bbs);
        BBSActivity bbs = follow(BBSActivity.class);
        View rec = feed(bbs, 3), mine = page(bbs, BBSMeFragment.class);
        until(() -> data(rec).size() == 20 && data(mine).size() == 20);
        // five posts go elsewhere, so the second page comes back empty
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Builds the JSON items of the first five ids, quoted and comma separated, like
            // "a","b".
            ids.append(i == 0 ? "\"" : ",\"").append(ForumJobsTest.<BBSFollowBean>data(mine).get(i).getId()).append('"');
        }
        // With 24 recommended posts and 21 own posts, deleting five leaves 19 and 16. Both are
        // below 20, so page 2 of each list comes back empty.
        AppDriver.post("comm/delDynamic", "{\"ids\":[" + ids + "]}", token());

        for (View p : new View[]{rec, mine}) {
            list(p).scrollToPosition(list(p).getAdapter().getItemCount() - 1);
        }
        // Waits for two page-2 requests, one per list, and the idle lets their replies apply.
        until(() -> logLines("comm/islist", "\"pageindex\":2").size() == 2);
        idle(200);
        // An empty page adds nothing and keeps all 20 loaded rows, including the five now deleted
        // on the server.
        assertEquals(20, data(rec).size());
        assertEquals(20, data(mine).size());
    }
}
