package com.mitatro.sufeeds;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.google.gson.JsonObject;
import com.mitatro.sufeeds.component_navigation.module.guidepage.GuideActivity;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.update.UpdateManager;
import app.update.ViewIds;
import app.update.config.UpdateConfig;
import app.util.PropertyFactory;
import cn.hugeterry.updatefun.view.DownLoadDialog;
import cn.hugeterry.updatefun.view.UpdateDialog;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private Application context;
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = TestApp.server();
        context = RuntimeEnvironment.getApplication();
        UpdateManager.instance = null;
        UpdateConfig.state = 0;
        UpdateConfig.hasNewVersion = false;
    }

    @Test
    public void guideLastPageLogsInAndOpensHome() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_account", "13800000000")
                .putString("user_password", PropertyFactory.encrypt(PropertyFactory.encodePassword("123456"), "pwd_key_alias", context))
                .commit();
        CC.obtainBuilder("component.main").setContext(context).setActionName("action_go_guide_page").build().call();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, nextActivity()).setup().get();
        assertEquals(4, guide.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, guide.goMainButton.getVisibility());

        guide.viewPager.setCurrentItem(3);
        assertEquals("4/4", guide.indicator.getText().toString());
        assertEquals(View.VISIBLE, guide.goMainButton.getVisibility());
        guide.goMainButton.performClick();
        assertEquals(NavigationActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertEquals(server.accounts.users.get("13800000000").token, app.common.prefs.PropertyFactory.getToken(context));
    }

    @Test
    public void updateCheckOffersNewerVersionOnly() throws Exception {
        JsonObject latest = server.seed.getAsJsonObject("apps").getAsJsonObject("YOUR_APP_KEY");
        latest.addProperty("version", "1");
        try {
            Robolectric.buildActivity(com.mitatro.sufeeds.component_navigation.module.home.HomeActivity.class).setup();
            UpdateManager.checkThread.join(5000);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(context).getNextStartedActivity());
            assertFalse(UpdateConfig.hasNewVersion);
        } finally {
            latest.addProperty("version", "2");
        }

        ActivityController<com.mitatro.sufeeds.component_main.module.home.HomeActivity> home =
                Robolectric.buildActivity(com.mitatro.sufeeds.component_main.module.home.HomeActivity.class).setup();
        Intent offer = nextActivity();
        assertEquals(UpdateDialog.class.getName(), offer.getComponent().getClassName());
        assertEquals("发现新版本 1.1", offer.getStringExtra("title"));
        UpdateDialog dialog = Robolectric.buildActivity(UpdateDialog.class, offer).setup().get();
        dialog.findViewById(ViewIds.updatedialog_yes).performClick();
        assertTrue(dialog.isFinishing());

        home.pause().resume();
        Intent download = nextActivity();
        assertEquals(DownLoadDialog.class.getName(), download.getComponent().getClassName());
        DownLoadDialog downloading = Robolectric.buildActivity(DownLoadDialog.class, download).setup().get();
        Intent install = nextActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("苏州信息 1.1", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8));
        await(downloading::isFinishing);
        assertEquals("100%", downloading.count.getText().toString());
        assertEquals(0, UpdateConfig.state);
    }
}
