/*
 * Tests the launch path and the login form. SplashActivity routes to GuideActivity on first
 * launch, otherwise to LoginActivity, and for a saved login to JoinActivity. logIn is the login
 * shared by the other test classes. It returns as soon as User reports a login and leaves the
 * started join screen for the caller to follow. The idle calls drive the splash timer through the
 * looper.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.join.JoinActivity;
import com.rennefen.guanghetech.module.user.login.LoginActivity;
import com.rennefen.guanghetech.module.welcome.GuideActivity;
import com.rennefen.guanghetech.module.welcome.SplashActivity;
import com.zenvavia.common.utils.SPUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;


/** Guide, splash routing and login, from the launcher activity. */
public class SessionJobsTest extends AppTest {

    /** Logs a seeded account in through the login screen; the app then routes to the join check. */
    static void logIn(String phone, String password) {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        AppDriver.type(login, R.id.et_user_name, phone);
        AppDriver.type(login, R.id.et_pwd, password);
        AppDriver.click(login, R.id.btn_login);
        // Waits for the asynchronous login reply to mark the user logged in.
        AppDriver.until(() -> User.getInstance().isLogin());
    }

    @Test
    public void guideShowsOnFirstLaunchAndItsButtonLeadsOnAndClearsTheFlag() {
        AppDriver.launch(SplashActivity.class);
        // isGuide is not yet stored, so after the splash wait the guide opens.
        AppDriver.idle(3500);
        GuideActivity guide = follow(GuideActivity.class);
        AppDriver.click(guide, R.id.btn_jump);
        // The guide button stores isGuide as false, so later launches skip the guide.
        assertFalse((boolean) SPUtil.get("isGuide", true));
        assertTrue(guide.isFinishing());
        follow(LoginActivity.class);
    }

    @Test
    public void splashRoutesToLoginThenForASavedLoginToTheJoinCheck() {
        SPUtil.put("isGuide", false);
        AppDriver.launch(SplashActivity.class);
        AppDriver.idle(3500);
        follow(LoginActivity.class);

        logIn("13800000001", "abc123");
        // Login starts JoinActivity for this unjoined account, and a fresh splash then sends the
        // saved login there too.
        assertEquals(JoinActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        AppDriver.launch(SplashActivity.class);
        AppDriver.idle(3500);
        follow(JoinActivity.class);
    }

    @Test
    public void anAdvertSplashLeavesAlsoWhenItsLastTickComesLate() throws Exception {
        SPUtil.put("isGuide", false);
        // Storing an advert flag and a saved picture makes the splash take its advert path.
        SPUtil.put("hasNewAdvice", true);
        SPUtil.put("adviceSavePath", AppDriver.picture("advert.png"));
        AppDriver.launch(SplashActivity.class);
        AppDriver.idle(2500);
        // the main thread is held up for 1.6 s, so the next tick comes with under a second left
        ShadowSystemClock.advanceBy(Duration.ofMillis(1600));
        // The remaining idle must still end at LoginActivity even though a tick came late.
        AppDriver.idle(1500);
        follow(LoginActivity.class);
    }

    @Test
    public void loginLandsOnJoinForAnUnjoinedAccountAndRefusesBadInput() {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        // An empty form is refused before any request.
        AppDriver.click(login, R.id.btn_login);
        assertTrue(AppDriver.shows(login, "请输入手机号"));

        AppDriver.type(login, R.id.et_user_name, "13800000001");
        AppDriver.type(login, R.id.et_pwd, "wrong");
        AppDriver.click(login, R.id.btn_login);
        // A wrong password is refused by the server, leaves the user logged out and starts
        // nothing.
        AppDriver.until(() -> AppDriver.shows(login, "账号或密码错误"));
        assertFalse(User.getInstance().isLogin());
        assertNull(AppDriver.nextStarted());

        logIn("13800000001", "abc123");
        follow(JoinActivity.class);
        assertEquals("u1001", User.getInstance().getUserInfo().getId());
        assertEquals(0, User.getInstance().getUserInfo().getIsJoin());
    }
}
