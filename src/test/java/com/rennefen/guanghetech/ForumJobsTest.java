package com.rennefen.guanghetech;

import static org.junit.Assert.assertTrue;

import com.rennefen.guanghetech.module.bbs.BBSActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @Test
    public void j34_explore() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        AppDriver.click(main, R.id.menu_main_bottom_bbs);
        BBSActivity bbs = AppDriver.follow(BBSActivity.class);
        AppDriver.idle(500);
        AppDriver.screenshot(bbs, "forum-j34");
        assertTrue(AppDriver.shows(bbs, "新到的龙井茶"));
    }
}
