package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.click;
import static com.rennefen.guanghetech.AppDriver.clickText;
import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.logged;
import static com.rennefen.guanghetech.AppDriver.shows;
import static com.rennefen.guanghetech.AppDriver.until;
import static com.rennefen.guanghetech.CommissionJobsTest.fromMe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.module.agent.AgentBean;
import com.rennefen.guanghetech.module.agent.AgentThreeActivity;
import com.rennefen.guanghetech.module.agent.AgentTreeActivity;
import com.rennefen.guanghetech.module.agent.AgentTwoActivity;
import com.rennefen.guanghetech.module.agent.LowerAgentActivity;
import com.rennefen.guanghetech.module.share.AgentInvite2Activity;
import com.rennefen.guanghetech.module.share.MyQrcodeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Lower agents, the agent tree, invite and share, from the Me tab of a joined account. */
public class AgentJobsTest extends AppTest {
    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        for (AgentBean agent : ((BaseQuickAdapter<AgentBean, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getData()) {
            names.add(agent.getNickName());
        }
        return names;
    }

    /** The picture an image view shows once loaded (the new layer of a cross-fade), or null. */
    private static Bitmap shown(ImageView v) {
        Drawable d = v.getDrawable();
        if (d instanceof TransitionDrawable) {
            d = ((TransitionDrawable) d).getDrawable(1);
        }
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Test
    public void lowerAgentTabsListSilverThenGoldAgents() throws Exception {
        LowerAgentActivity lower = fromMe(AppDriver.joinedLogin(), R.id.tv_lower_agent, LowerAgentActivity.class);
        // u1001's three levels: 王五 gold; 赵六, 孙七, 周八 silver
        until(() -> shows(lower, "下级代理(3)"));
        assertEquals(Arrays.asList("赵六", "孙七", "周八"), names(lower));
        assertTrue(shows(lower, "上级名称：王五") && shows(lower, "手机号码：13800000006"));

        // the gold tab asks for type 0 and shows its own list
        lower.findViewById(R.id.rbtn_gold).performClick();
        until(() -> shows(lower, "下级代理(1)"));
        assertEquals(Arrays.asList("王五"), names(lower));
        assertTrue(logged("/user/getAll {\"type\":0,"));
    }

    @Test
    public void agentTreeOpensTheLevelsBelowAnAgentWithLowerAgents() throws Exception {
        LowerAgentActivity lower = fromMe(AppDriver.joinedLogin(), R.id.tv_lower_agent, LowerAgentActivity.class);
        clickText(lower, "代理树");
        AgentTreeActivity tree = follow(AgentTreeActivity.class);
        until(() -> shows(tree, "王五"));
        assertTrue(shows(tree, "赵六") && shows(tree, "直属下级：1人") && shows(tree, "直属下级：0人"));
        clickText(tree, "王五");
        AgentTwoActivity two = follow(AgentTwoActivity.class);
        until(() -> shows(two, "孙七"));
        assertTrue(shows(two, "王五"));
        clickText(two, "孙七");
        AgentThreeActivity three = follow(AgentThreeActivity.class);
        until(() -> shows(three, "周八"));
        assertTrue(shows(three, "孙七"));
    }

    @Test
    public void inviteSharesTheLinkCopiesItAndShowsAndSavesTheQrCode() throws Exception {
        AgentInvite2Activity invite = fromMe(AppDriver.joinedLogin(), R.id.tv_invite, AgentInvite2Activity.class);
        until(() -> logged("/user/qrcode "));
        String link = "http://share.example/register.html?weightUnit=ZS1001";
        String title = "张三诚邀您加入" + invite.getString(R.string.app_name);

        clickText(invite, "微信");
        Intent chooser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(title) && text.endsWith(link));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        clickText(invite, "复制链接");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(title + "  " + link, clip.getText().toString());

        clickText(invite, "二维码");
        MyQrcodeActivity qr = follow(MyQrcodeActivity.class);
        assertEquals("http://api.example/files/qr-u1001.png", qr.getIntent().getStringExtra("qrcodeUrl"));
        assertTrue(shows(qr, "张三") && shows(qr, "138*****0001"));
        until(() -> shown(qr.findViewById(R.id.iv_qrcode)) != null);
        click(qr, R.id.btn_save);
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("图片已保存到："));
        assertTrue(new File(saved.substring("图片已保存到：".length())).length() > 0);
    }
}
