package com.rennefen.guanghetech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.rennefen.guanghetech.module.mall.home.GoodsBeanResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @Test
    public void j11_browse() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        RecyclerView rv = main.findViewById(R.id.mall_recyclerview);
        AppDriver.until(() -> rv.getAdapter().getItemCount() > 1);
        System.out.println("ITEMS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        AppDriver.screenshot(main, "j11");
        for (String l : server.log) System.out.println("LOG " + l);
    }
}
