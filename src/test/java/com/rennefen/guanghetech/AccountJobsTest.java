/*
 * Drives account screens end to end under Robolectric. Each test launches or follows activities
 * with AppDriver, types into fields and clicks, then waits with until for answers from the test
 * server of AppTest. Results are checked on three sides: what the screen shows, the User
 * singleton, and either the server's stored user through serverUser or its request log through
 * logged. SMS codes are read back from server.smsCode after a send is triggered, so flows that
 * need a code run without a phone.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.click;
import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.launch;
import static com.rennefen.guanghetech.AppDriver.logged;
import static com.rennefen.guanghetech.AppDriver.picture;
import static com.rennefen.guanghetech.AppDriver.shows;
import static com.rennefen.guanghetech.AppDriver.type;
import static com.rennefen.guanghetech.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.module.join.JoinActivity;
import com.rennefen.guanghetech.module.user.info.ChangePhoneActivity;
import com.rennefen.guanghetech.module.user.info.PersonalInfoActivity;
import com.rennefen.guanghetech.module.user.login.LoginActivity;
import com.rennefen.guanghetech.module.user.pwd.change.ChangePwdActivity;
import com.rennefen.guanghetech.module.user.pwd.reset.ResetPwdActivity;
import com.zenvavia.common.widget.TitleView2;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Password reset and change, log out, phone change, profile edit and the Me tab. */
public class AccountJobsTest extends AppTest {

    /** Switches MainActivity to its Me tab. */
    static MainActivity meTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.menu_main_bottom_me);
        // Gives the bottom navigation time to swap in the Me page before callers look for its
        // views.
        AppDriver.idle(50);
        return main;
    }

    /** Opens the profile screen from the Me tab of a joined account. */
    static PersonalInfoActivity personalInfo() throws Exception {
        // The toolbar row of the Me tab opens the profile, and follow then picks up the started
        // PersonalInfoActivity.
        click(meTab(AppDriver.joinedLogin()), R.id.rl_toolbar);
        return follow(PersonalInfoActivity.class);
    }

    /** Clicks the right (or left) menu text of a TitleView2. */
    static void menu(Activity a, int titleId, boolean right) {
        TitleView2 title = a.findViewById(titleId);
        View v = right ? title.getBinding().tvMenuRight : title.getBinding().tvMenuLeft;
        // performClick returns true only when a click listener ran, so the assertion fails if the
        // menu text has no handler.
        assertTrue(v.performClick());
        AppDriver.idle(50);
    }

    /** Clicks the view showing exactly this text in the latest dialog. */
    static void clickInDialog(String text) {
        View v = AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Same check as in menu: the text must exist in the latest dialog and must have a click
        // listener.
        assertTrue("no " + text, v != null && v.performClick());
        AppDriver.idle(50);
    }

    /** The logged-in user as the server has it now. */
    static JsonObject serverUser() throws Exception {
        // Asks the server with the current token instead of relying on the app's cached UserInfo.
        return AppDriver.post("user/info", "{}", User.getInstance().getToken()).getAsJsonObject("data");
    }

    /** Hands a picked photo to the activity that started the photo picker. */
    private static void pick(Activity a, String path) {
        Intent picker = AppDriver.nextStarted();
        // Only the photo picker's request is answered. The result carries one path in
        // SELECTED_PHOTOS, as the picker itself would return it.
        assertTrue(picker.getComponent().getClassName().endsWith("PhotoPickerActivity"));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(path))));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_reset_pwd);
        ResetPwdActivity reset = follow(ResetPwdActivity.class);
        type(reset, R.id.et_user_name, "13800000002");
        click(reset, R.id.cdt);
        // A code exists only once the send has reached the server, so the test waits before
        // reading it.
        until(() -> server.smsCode("13800000002", 2) != null);
        type(reset, R.id.et_sms_code, server.smsCode("13800000002", 2));
        click(reset, R.id.btn_next);
        ViewPager vp = reset.findViewById(R.id.vp);
        // Page 1 of the pager is the new-password step, and it appears only after the server
        // accepts the code.
        until(() -> vp.getCurrentItem() == 1);
        type(reset, R.id.et_pwd, "new789");
        type(reset, R.id.et_re_pwd, "new789");
        click(reset, R.id.btn_confirm);
        until(reset::isFinishing);

        // Logging in with the new password proves the reset worked; this account lands on
        // JoinActivity next.
        SessionJobsTest.logIn("13800000002", "new789");
        follow(JoinActivity.class);
    }

    @Test
    public void logOutFromTheMeTabEndsTheSession() throws Exception {
        MainActivity main = meTab(AppDriver.joinedLogin());
        click(main, R.id.btn_exit);
        // Logging out requires the confirmation dialog. Afterwards the session is cleared, and
        // /user/logout must have answered 200.
        clickInDialog("确定");
        until(main::isFinishing);
        follow(LoginActivity.class);
        assertFalse(User.getInstance().isLogin());
        assertNull(User.getInstance().getUserInfo());
        assertTrue(logged("/user/logout", "-> 200"));
    }

    @Test
    public void changedPasswordLogsOutAndIsTheNewLogin() throws Exception {
        MainActivity main = meTab(AppDriver.joinedLogin());
        click(main, R.id.tv_change_pwd);
        ChangePwdActivity change = follow(ChangePwdActivity.class);
        type(change, R.id.et_curr_password, "abc123");
        type(change, R.id.et_new_password, "xyz789");
        type(change, R.id.et_new_password_again, "xyz789");
        menu(change, R.id.titleView, true);
        until(change::isFinishing);
        follow(LoginActivity.class);
        // Saving a new password closes both screens and logs the user out. Logging in with xyz789
        // then reaches MainActivity.
        assertTrue(main.isFinishing());
        assertFalse(User.getInstance().isLogin());

        SessionJobsTest.logIn("13800000001", "xyz789");
        follow(MainActivity.class);
    }

    @Test
    public void boundPhoneIsChangedWithACodeSentToTheNewNumber() throws Exception {
        PersonalInfoActivity info = personalInfo();
        click(info, R.id.et_phone_num);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        // The current number is shown before any change is made.
        assertTrue(shows(change, "13800000001"));
        type(change, R.id.et_new_phone, "13900000009");
        click(change, R.id.cdt);
        until(() -> server.smsCode("13900000009", 3) != null);
        type(change, R.id.et_sms_code, server.smsCode("13900000009", 3));
        click(change, R.id.btn_post);
        until(change::isFinishing);
        // The cached user is updated asynchronously, so the test waits for it before checking the
        // server.
        until(() -> "13900000009".equals(User.getInstance().getUserInfo().getPhone()));
        assertEquals("13900000009", serverUser().get("phone").getAsString());
    }

    @Test
    public void profileEditSavesNameBirthdaySexAndUploadedPictures() throws Exception {
        PersonalInfoActivity info = personalInfo();
        type(info, R.id.et_name, "张小三");

        click(info, R.id.ll_older);
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Sets 20 August 1995 on the date dialog's three wheels, then confirms with the system OK
        // text.
        setWheels(picker, 1995, 8, 20);
        clickInDialog(info.getString(android.R.string.ok));
        assertTrue(shows(info, "1995-08-20"));

        click(info, R.id.ll_sex);
        clickInDialog("女");
        assertTrue(shows(info, "女"));

        click(info, R.id.ll_icon);
        pick(info, picture("avatar.png"));
        // Each pick starts an upload: the avatar is sent as type 0 and the ID front as type 1. The
        // short idle afterwards lets the screen take the returned URLs before saving.
        until(() -> logged("/user/upload", "\"type\":0", "-> 200"));
        click(info, R.id.iv_id_card_font);
        pick(info, picture("front.png"));
        until(() -> logged("/user/upload", "\"type\":1", "-> 200"));
        AppDriver.idle(100);

        menu(info, R.id.titleView, true);
        until(info::isFinishing);
        JsonObject u = serverUser();
        assertEquals("张小三", u.get("nickName").getAsString());
        assertEquals("1995-08-20", u.get("birthday").getAsString());
        // Choosing 女 is stored on the server as sex 0.
        assertEquals(0, u.get("sex").getAsInt());
        // Uploaded file names follow the upload type, so img0- marks the avatar and img1- marks
        // the ID front.
        assertTrue(u.get("headPic").getAsString().contains("/files/img0-"));
        assertTrue(u.get("idCardFront").getAsString().contains("/files/img1-"));
        until(() -> "张小三".equals(User.getInstance().getUserInfo().getNickName()));
    }

    @Test
    public void anIdCardFrontStaysTheFrontWhenTheBackPickerOpensBeforeItsUploadAnswers() throws Exception {
        PersonalInfoActivity info = personalInfo();
        click(info, R.id.iv_id_card_font);
        pick(info, picture("front.png"));
        // The back picker is opened while the front upload is still pending, and no photo is
        // picked for it.
        assertTrue(info.findViewById(R.id.iv_id_card_back).performClick());
        until(() -> logged("/user/upload", "\"type\":1", "-> 200"));
        AppDriver.idle(100);

        menu(info, R.id.titleView, true);
        until(info::isFinishing);
        JsonObject u = serverUser();
        assertTrue(u.get("idCardFront").getAsString().contains("/files/img1-"));
        // String.valueOf copes with a missing idCardBack. The back must not carry the front's type
        // 1 upload.
        assertFalse(String.valueOf(u.get("idCardBack")).contains("/files/img1-"));
    }

    private static void setWheels(ViewGroup root, int... values) {
        ArrayList<NumberPicker> found = new ArrayList<>();
        AppDriver.find(root, NumberPicker.class, p -> !found.add(p)); // passes none, so collects every wheel
        // Values go to the wheels in the order they were found. The profile test passes year,
        // month and day, then expects 1995-08-20.
        assertEquals(3, found.size());
        for (int i = 0; i < 3; i++) {
            found.get(i).setValue(values[i]);
        }
    }

    @Test
    public void meTabShowsTheUsersNameLevelAndRebates() throws Exception {
        MainActivity main = meTab(AppDriver.joinedLogin());
        UserInfo me = User.getInstance().getUserInfo();
        assertEquals("张三", me.getNickName());
        assertTrue(shows(main, "张三"));
        assertTrue(shows(main, "金牌代理"));
        assertTrue(shows(main, "96.70"));
        assertTrue(shows(main, "54.70"));
    }

    @Test
    public void resetPasswordChecksPhoneCodeAndNewPassword() {
        ResetPwdActivity reset = launch(ResetPwdActivity.class);
        click(reset, R.id.cdt);
        // The checks come in this order: missing number, a ten-digit number, an unregistered
        // number, a missing code, then a wrong code.
        assertTrue(shows(reset, "请输入手机号码"));
        type(reset, R.id.et_user_name, "1380000000");
        click(reset, R.id.btn_next);
        assertTrue(shows(reset, "请输入正确的手机号码"));
        type(reset, R.id.et_user_name, "13700000000");
        click(reset, R.id.cdt);
        until(() -> shows(reset, "该手机号未注册"));
        type(reset, R.id.et_user_name, "13800000002");
        click(reset, R.id.btn_next);
        assertTrue(shows(reset, "请输入验证码"));
        click(reset, R.id.cdt);
        until(() -> server.smsCode("13800000002", 2) != null);
        String code = server.smsCode("13800000002", 2);
        // Whichever of 000000 and 111111 differs from the real code is typed, so the code is
        // certainly wrong.
        type(reset, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        click(reset, R.id.btn_next);
        until(() -> shows(reset, "验证码错误"));
        ViewPager vp = reset.findViewById(R.id.vp);
        // A rejected code keeps the pager on its first page.
        assertEquals(0, vp.getCurrentItem());

        type(reset, R.id.et_sms_code, code);
        click(reset, R.id.btn_next);
        until(() -> vp.getCurrentItem() == 1);
        type(reset, R.id.et_pwd, "new789");
        type(reset, R.id.et_re_pwd, "new780");
        click(reset, R.id.btn_confirm);
        assertTrue(shows(reset, "两次输入的密码不一致"));
        type(reset, R.id.et_pwd, "abc12");
        type(reset, R.id.et_re_pwd, "abc12");
        click(reset, R.id.btn_confirm);
        // Five characters is below the six-character minimum. Since every attempt failed, no
        // /user/setpwd request was ever sent.
        assertTrue(shows(reset, "密码长度不能小于6位"));
        assertFalse(reset.isFinishing());
        assertFalse(logged("/user/setpwd"));
    }

    @Test
    public void changePasswordNeedsAllFieldsTheSameNewPasswordAndTheRightOldOne() {
        SessionJobsTest.logIn("13800000001", "abc123");
        ChangePwdActivity change = launch(ChangePwdActivity.class);
        type(change, R.id.et_curr_password, "abc123");
        menu(change, R.id.titleView, true);
        // With only the old password filled, the missing new one is reported first; then a
        // mismatch. A wrong old password is caught only by the server, so that message is awaited.
        assertTrue(shows(change, "请输入密码"));
        type(change, R.id.et_new_password, "xyz789");
        type(change, R.id.et_new_password_again, "xyz788");
        menu(change, R.id.titleView, true);
        assertTrue(shows(change, "新密码不一致"));
        type(change, R.id.et_curr_password, "abc124");
        type(change, R.id.et_new_password_again, "xyz789");
        menu(change, R.id.titleView, true);
        until(() -> shows(change, "原密码错误"));
        assertFalse(change.isFinishing());
        // A failed change leaves the session logged in.
        assertTrue(User.getInstance().isLogin());
    }

    @Test
    public void changePhoneChecksTheNewNumberAndItsCode() {
        SessionJobsTest.logIn("13800000001", "abc123");
        ChangePhoneActivity change = launch(ChangePhoneActivity.class);
        click(change, R.id.btn_post);
        assertTrue(shows(change, "请输入手机号码"));
        // A number starting with 2 fails the format check before any request. 13800000002 belongs
        // to another account, so the server rejects it.
        type(change, R.id.et_new_phone, "23900000009");
        click(change, R.id.cdt);
        assertTrue(shows(change, "请输入正确的手机号码"));
        type(change, R.id.et_new_phone, "13800000002");
        click(change, R.id.cdt);
        until(() -> shows(change, "该手机号已被绑定"));
        type(change, R.id.et_new_phone, "13900000009");
        click(change, R.id.btn_post);
        assertTrue(shows(change, "请输入验证码"));
        click(change, R.id.cdt);
        until(() -> server.smsCode("13900000009", 3) != null);
        type(change, R.id.et_sms_code, server.smsCode("13900000009", 3).equals("000000") ? "111111" : "000000");
        click(change, R.id.btn_post);
        until(() -> shows(change, "验证码错误"));
        assertFalse(change.isFinishing());
        // After a wrong code the cached phone still holds the old number.
        assertEquals("13800000001", User.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void profileIsNotSavedWithoutANickname() {
        SessionJobsTest.logIn("13800000001", "abc123");
        PersonalInfoActivity info = launch(PersonalInfoActivity.class);
        assertTrue(shows(info, "1990-01-01"));
        // An empty name blocks saving before any /user/update request is made.
        type(info, R.id.et_name, "");
        menu(info, R.id.titleView, true);
        assertTrue(shows(info, "用户名不能为空"));
        assertFalse(info.isFinishing());
        assertFalse(logged("/user/update"));
    }
}
