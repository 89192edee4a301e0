/*
 * Tests the first run of the launcher screen: the privacy dialog, its two legal links, agreeing
 * and declining, and skipping the dialog once agreed, plus the double back press that leaves the
 * navigation screen. The "showLaw" preference carries the choice, read with true as the default
 * when it is missing. Each test starts the server and grants location and storage permission
 * before any activity is built.
 */
package com.mitatro.sufeeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.topic.home.HomeFragment;
import app.ui.dialog.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;

    @Before
    public void setUp() {
        TestApp.server();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private ActivityController<SplashActivity> launch() {
        // Built with the package's launch intent, so the splash screen gets the intent a launcher
        // would send.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void firstLaunchAgreeOpensHome() {
        ActivityController<SplashActivity> splash = launch();
        // getLatestDialog returns the most recent dialog shown, which must be the privacy dialog
        // and still on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        PrivacyDialog privacy = (PrivacyDialog) dialog;
        assertTrue(privacy.contentText.getText().toString().contains("《服务协议》"));

        privacy.confirmButton.performClick();
        // Agreeing writes false; reading with a default of true tells a written false from an
        // unset value.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("showLaw", true));
        Intent home = TestApp.nextActivity();
        assertEquals(NavigationActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, home).setup().get();
        Fragment shown = navigation.currentFragment;
        assertTrue(shown instanceof HomeFragment && shown.isVisible());
        // The bottom navigation is expected to hold three items.
        assertEquals(3, navigation.navigationView.getMenu().size());
        // The first tab is a ViewGroup whose second child is the label TextView.
        assertEquals("推荐", ((TextView) ((android.view.ViewGroup) ((HomeFragment) shown).tabLayout.getChildAt(0)).getChildAt(1)).getText());
        // The banner's first child is its pager; clicking the pager's first page opens a web page
        // with a title extra.
        android.view.ViewGroup pager = (android.view.ViewGroup) ((HomeFragment) shown).banner.getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals("苏州疫情实时地图", TestApp.nextActivity().getStringExtra("extra_title"));
    }

    @Test
    public void policyLinksOpenLegalPages() {
        launch();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        android.text.Spanned text = (android.text.Spanned) dialog.contentText.getText();
        // getSpans returns spans in the order they appear in the text, so links[0] is the first
        // link and links[1] the second.
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        links[0].onClick(dialog.contentText);
        assertEquals("https://docs.example/legal/用户注册协议.html", TestApp.nextActivity().getStringExtra("extra_web_url"));
        links[1].onClick(dialog.contentText);
        assertEquals("https://docs.example/legal/隐私政策.html", TestApp.nextActivity().getStringExtra("extra_web_url"));
    }

    @Test
    public void declineClosesApp() {
        ActivityController<SplashActivity> splash = launch();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).cancelButton.performClick();
        assertTrue(splash.get().isFinishing());
        // Declining finishes the splash screen and leaves showLaw unset, so the dialog returns on
        // the next launch.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("showLaw", true));
    }

    @Test
    public void laterLaunchSkipsDialog() {
        // commit writes the preference before launch, so the splash screen reads false and skips
        // the dialog.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showLaw", false).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(NavigationActivity.class.getName(), TestApp.nextActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceExits() {
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // The first back press only shows the toast; the second finishes the activity.
        navigation.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(navigation.isFinishing());
        navigation.onBackPressed();
        assertTrue(navigation.isFinishing());
    }
}
