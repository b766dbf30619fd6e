/*
 * Covers screens reached from MainActivity and its Me tab: the notice web page, feedback with
 * photo pick and preview, about with the update check, and the double back press. Photo picking
 * and previewing are activities started for a result. answer reads the next such request from
 * Robolectric, checks its target class and replies with a SELECTED_PHOTOS list, so each test
 * decides which files the screen keeps. Requests are checked afterwards through
 * AppDriver.logLines.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.click;
import static com.rennefen.guanghetech.AppDriver.logLines;
import static com.rennefen.guanghetech.AppDriver.shows;
import static com.rennefen.guanghetech.AppDriver.until;
import static com.rennefen.guanghetech.CommissionJobsTest.fromMe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.message.NoticeActivity;
import com.rennefen.guanghetech.module.setting.AboutActivity;
import com.rennefen.guanghetech.module.setting.FeedbackActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPickerActivity;

/** Notices, feedback, about and leaving the app, from MainActivity and its Me tab. */
public class MiscJobsTest extends AppTest {
    /** Small PNG files in the app's cache dir, as the picker stand-in leaves its copies. */
    private static ArrayList<String> photos(int n) throws Exception {
        // Each file gets its own name through AppDriver.picture, so n calls give n distinct paths.
        ArrayList<String> paths = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            paths.add(AppDriver.picture("pick_" + k + ".png"));
        }
        return paths;
    }

    /** Answers the activity the screen started for a result (the picker or the preview) with these photos. */
    private static void answer(Activity a, Class<?> expected, ArrayList<String> photos) {
        // Takes the next start-for-result request and fails if the screen started anything other
        // than the expected picker or preview.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(expected.getName(), asked.intent.getComponent().getClassName());
        // Replies RESULT_OK to the same intent, so Robolectric routes the reply to the screen's
        // onActivityResult.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        AppDriver.idle(50);
    }

    private static int shownPhotos(FeedbackActivity f) {
        // Counts the items in the photo list's adapter, which are the photos the screen holds.
        return ((RecyclerView) f.findViewById(R.id.rv_img)).getAdapter().getItemCount();
    }

    @Test
    public void noticesLoadTheirPageWithTheToken() throws Exception {
        NoticeActivity notice = fromMe(AppDriver.joinedLogin(), R.id.iv_msg, NoticeActivity.class);
        // The session token goes into the query string, so the expected URL is built from the
        // current token.
        assertEquals("https://h5-pages.example/app/newliet.html?tokenId=" + User.getInstance().getToken() + "&type=1",
                shadowOf((WebView) notice.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void feedbackSendsTheTextWithThePhotosLeftAfterThePreview() throws Exception {
        FeedbackActivity feedback = fromMe(AppDriver.joinedLogin(), R.id.tv_feedback, FeedbackActivity.class);
        click(feedback, R.id.btn_select_img);
        ArrayList<String> three = photos(3);
        answer(feedback, PhotoPickerActivity.class, three);
        assertEquals(3, shownPhotos(feedback));
        // With three photos the add button hides, and it shows again once the preview leaves two.
        assertEquals(View.GONE, feedback.findViewById(R.id.btn_select_img).getVisibility());

        // the preview of the second photo deletes it
        ((RecyclerView) feedback.findViewById(R.id.rv_img)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The preview answers with the photos it kept; leaving out the middle one leaves two.
        answer(feedback, PhotoPagerActivity.class, new ArrayList<>(Arrays.asList(three.get(0), three.get(2))));
        assertEquals(2, shownPhotos(feedback));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.btn_select_img).getVisibility());

        AppDriver.type(feedback, R.id.et, "希望增加夜间模式");
        AppDriver.clickText(feedback, "提交");
        until(() -> shows(feedback, "感谢您的反馈"));
        // The first logged idea/add line holds the request body and the status. The trailing space
        // keeps other paths that share this prefix out.
        String sent = logLines("/idea/add ").get(0);
        assertTrue(sent, sent.contains("\"content\":\"希望增加夜间模式\"") && sent.contains("-> 200"));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of uploaded file paths in the body: one for each kept photo.
        assertEquals(2, sent.split("/files/img3-", -1).length - 1);
        // The screen finishes itself after the thank-you message; idling 1100 ms lets that happen.
        AppDriver.idle(1100);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackNeedsTextOfAtMost500AndDropsPhotosAllDeletedInThePreview() throws Exception {
        FeedbackActivity feedback = fromMe(AppDriver.joinedLogin(), R.id.tv_feedback, FeedbackActivity.class);
        AppDriver.clickText(feedback, "提交");
        assertTrue(shows(feedback, "请输入反馈内容"));
        // 501 characters is one past the 500 limit, so the text is refused.
        char[] long501 = new char[501];
        Arrays.fill(long501, '好');
        AppDriver.type(feedback, R.id.et, new String(long501));
        AppDriver.clickText(feedback, "提交");
        assertTrue(shows(feedback, "反馈内容在500字以内"));

        click(feedback, R.id.btn_select_img);
        answer(feedback, PhotoPickerActivity.class, photos(2));
        ((RecyclerView) feedback.findViewById(R.id.rv_img)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // both photos deleted in the preview are not uploaded
        answer(feedback, PhotoPagerActivity.class, new ArrayList<>());
        // An empty preview answer drops all photos from the screen.
        assertEquals(0, shownPhotos(feedback));
        AppDriver.type(feedback, R.id.et, "没有图片");
        AppDriver.clickText(feedback, "提交");
        until(() -> logLines("/idea/add ").size() == 1);
        // With no photos left, no upload request is sent and the idea goes out with an empty
        // pictures array.
        assertEquals(0, logLines("/user/upload ").size());
        assertTrue(logLines("/idea/add ").get(0).contains("/idea/add {\"content\":\"没有图片\",\"pictures\":[]} -> 200"));
    }

    @Test
    public void aboutShowsTheVersionAndFindsNoUpdate() throws Exception {
        AboutActivity about = fromMe(AppDriver.joinedLogin(), R.id.tv_about, AboutActivity.class);
        assertTrue(shows(about, "v 1.2.7"));
        click(about, R.id.btn_check_update);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceLeavesTheApp() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        // The first back only shows the toast and keeps MainActivity open; the second back
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
