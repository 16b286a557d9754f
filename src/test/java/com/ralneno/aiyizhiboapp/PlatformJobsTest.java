package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.service.FetchDouYin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import platforms.PlatformStandIn;

/** The live platforms' side on the platform stand-in: comment feeds, account binding, web logins. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    private final List<ActivityController<?>> started = new ArrayList<>();
    private final List<MessageEventBean> posted = new CopyOnWriteArrayList<>();
    private PlatformStandIn platform;

    @Before
    public void signIn() throws Exception {
        platform = JobSteps.platform();
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("TOKEN", "token-platform");
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopKoin() {
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** What FetchDouYin posts, as the live screen's fragments receive it. */
    @Subscribe
    public void onPosted(MessageEventBean event) {
        posted.add(event);
    }

    private boolean wasPosted(int type, String content, String nickName) {
        for (MessageEventBean e : posted) {
            if (e.getType() == type && content.equals(e.getContent()) && nickName.equals(e.getExt())) return true;
        }
        return false;
    }

    @Test
    public void douyinFeedBringsCommentsAndEntries() throws Exception {
        int before = platform.feeds();
        WebSocketClient feed = FetchDouYin.startListening("7300000001", "1001", "ttwid-1", System.currentTimeMillis() / 1000 - 1,
                "wss://webcast5-ws-web-lf.douyin.com/webcast/im/push/v2/?room_id=7300000001");
        try {
            waitFor("the feed joins", () -> platform.feeds() > before);
            platform.comment("Amy", "这个多少钱");
            platform.entry("Bob");
            waitFor("comment and entry " + posted, () -> wasPosted(1, "这个多少钱", "Amy") && wasPosted(2, "[Bob]来了", "Bob"));
        } finally {
            feed.closeBlocking();
        }
    }

    @Test
    public void meituanFeedBringsCommentsAndEntries() throws Exception {
        int before = platform.feeds();
        WebSocketClient feed = FetchDouYin.startMeiTuanListening(System.currentTimeMillis(), "device-1", "session-1", "room-1", "alias-1", "signature-1");
        try {
            waitFor("the feed logs in", () -> platform.feeds() > before);
            platform.comment("Cai", "有优惠吗");
            platform.entry("Dan");
            waitFor("comment and entry " + posted, () -> wasPosted(520, "[Cai]:有优惠吗", "Cai") && wasPosted(530, "[Dan]来了", "Dan"));
        } finally {
            feed.closeBlocking();
        }
    }
}
