/*
 * Robolectric tests drive the 我的 tab of NavigationActivity, and one UserCenterActivity, against
 * the server from TestApp. They check the logged-out and logged-in profile, nickname edits, camera
 * avatar uploads, sign-out and the entry pages. A test logs in by adding a user to the server and
 * writing the account and encrypted token to preferences; openTab then builds the home screen and
 * keeps its tab view in fields that the helpers read. logIn must run before openTab for the tab to
 * start logged in; profile instead logs in afterwards, then pauses and resumes the activity.
 */
package app.user.center;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatro.component_user_center.module.appAbout.AppAboutActivity;
import com.mitatro.component_user_center.module.userMsg.UserMessageActivity;
import com.mitatro.component_user_center.module.userPage.UserCenterActivity;
import com.mitatro.sufeeds.TestApp;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;
import com.selrorel.component_login.LoginActivity;
import com.selrorel.component_login.forgot.ForgotPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

import app.ui.R;
import app.ui.dialog.ImagePickerDialog;
import app.navigation.ViewIds;
import app.util.PropertyFactory;
import component.user.center.ResourceIds;
import server.Accounts;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * home and tab stay null until openTab runs.
     */
    private Application context;
    private ReplacementServer server;
    private ActivityController<NavigationActivity> home;
    private View tab;

    @Before
    public void setUp() {
        server = TestApp.server();
        context = RuntimeEnvironment.getApplication();
    }

    /** A new user on the server, logged in on the device as a log-in stores it. */
    private Accounts.User logIn() {
        Accounts.User user = new Accounts.User();
        // The id is "136" plus the current user count in eight zero-padded digits. With 12 users
        // it is "13600000012", and the name takes the last four digits, giving "用户0012".
        user.identityId = String.format("136%08d", server.accounts.users.size());
        user.username = "用户" + user.identityId.substring(7);
        user.token = UUID.randomUUID().toString();
        server.accounts.users.put(user.identityId, user);
        // commit writes the preferences before it returns, unlike apply, so the activity built
        // next already sees the session.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("user_account", user.identityId)
                .putString("user_token", PropertyFactory.encrypt(user.token, "token_key_alias", context))
                .commit();
        return user;
    }

    /** Opens the 我的 tab of the home screen. */
    private void openTab() {
        // setup takes the activity from creation to resumed before the tab is chosen.
        home = Robolectric.buildActivity(NavigationActivity.class).setup();
        home.get().navigationView.setSelectedItemId(ViewIds.menu_navigation_user_center);
        tab = home.get().userCenterFragment.getView();
    }

    private String name() {
        return ((TextView) tab.findViewById(ResourceIds.userName)).getText().toString();
    }

    @Test
    public void profile() {
        openTab();
        // With no session, the name slot shows the log-in prompt and the account actions are
        // hidden.
        assertEquals("登陆/注册", name());
        assertEquals(View.GONE, tab.findViewById(ResourceIds.signOut).getVisibility());
        assertEquals(View.GONE, tab.findViewById(ResourceIds.editProfileInfo).getVisibility());
        tab.findViewById(ResourceIds.userName).performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());

        Accounts.User user = logIn();
        // Pausing and resuming makes the tab read the newly stored session. The name it shows must
        // come from the server, since preferences hold only the account and the token.
        home.pause().resume();
        await(() -> user.username.equals(name()));
        assertEquals(View.VISIBLE, tab.findViewById(ResourceIds.signOut).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(ResourceIds.editPassword).getVisibility());
    }

    @Test
    public void nickname() {
        Accounts.User user = logIn();
        openTab();
        await(() -> user.username.equals(name()));
        tab.findViewById(ResourceIds.editProfileInfo).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialog_comment_et);
        // A name made only of spaces counts as empty and is refused with a toast.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("昵称不允许为空", ShadowToast.getTextOfLatestToast());
        input.setText("小苏");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> "小苏".equals(name()));
        // The new name is checked on the server's user record as well as on screen.
        assertEquals("小苏", user.username);
    }

    @Test
    public void avatar() throws Exception {
        Accounts.User user = logIn();
        // The permission is granted up front so the camera option need not ask for it.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        openTab();
        ImageView icon = tab.findViewById(ResourceIds.userIcon);
        icon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_image_dialog_layout_camera).performClick();
        // Waits for the camera intent so that the same intent can be answered below.
        Intent camera = await(() -> shadowOf(home.get()).getNextStartedActivityForResult()).intent;
        ImagePickerDialog picker = (ImagePickerDialog) ShadowDialog.getLatestDialog();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Writes an 8x8 JPEG into the picker's image file, which is where the camera result is
        // read from.
        try (FileOutputStream out = new FileOutputStream(picker.imageFile)) {
            out.write(jpeg.toByteArray());
        }
        // The result carries no data intent, so the upload must take the image from that file.
        shadowOf(home.get()).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> user.profilePicture);
        // The bytes served at the stored address must equal the JPEG written above, which shows
        // the upload kept the image unchanged.
        try (InputStream in = new URL(user.profilePicture).openStream()) {
            assertArrayEquals(jpeg.toByteArray(), in.readAllBytes());
        }
        // Then the icon itself switches to the loaded bitmap.
        await(() -> icon.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void cameraResultAfterTheScreenIsRecreated() throws Exception {
        Accounts.User user = logIn();
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<UserCenterActivity> page = Robolectric.buildActivity(UserCenterActivity.class).setup();
        page.get().findViewById(ResourceIds.userIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_image_dialog_layout_camera).performClick();
        Intent camera = await(() -> shadowOf(page.get()).getNextStartedActivityForResult()).intent;
        try (FileOutputStream out = new FileOutputStream(((ImagePickerDialog) ShadowDialog.getLatestDialog()).imageFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Recreating the activity between the camera start and its result checks that the new
        // activity still knows which file to upload.
        page.recreate();
        shadowOf(page.get()).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> user.profilePicture);
    }

    @Test
    public void signOut() {
        logIn();
        openTab();
        tab.findViewById(ResourceIds.signOut).performClick();
        // Cancel leaves the session in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(ResourceIds.signOut).getVisibility());
        tab.findViewById(ResourceIds.signOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The token is checked through the app.common.prefs PropertyFactory, not the app.util one
        // used to store it.
        assertEquals("", app.common.prefs.PropertyFactory.getToken(context));
        assertEquals("登陆/注册", name());
        assertEquals(View.GONE, tab.findViewById(ResourceIds.signOut).getVisibility());
    }

    @Test
    public void aboutAndEntries() {
        logIn();
        openTab();
        tab.findViewById(ResourceIds.appAbout).performClick();
        // nextActivity gives the intent the tab started, which then builds the real page here.
        AppAboutActivity about = Robolectric.buildActivity(AppAboutActivity.class, nextActivity()).setup().get();
        assertEquals("版本：1.0", ((TextView) about.findViewById(ResourceIds.act_app_version)).getText().toString());
        about.findViewById(ResourceIds.user_clause).performClick();
        // The user clause page opens the same address as LoginComponent's user clause action.
        assertEquals("https://docs.example/legal/用户注册协议.html", nextActivity().getStringExtra("extra_web_url"));

        tab.findViewById(ResourceIds.userMsg).performClick();
        UserMessageActivity messages = Robolectric.buildActivity(UserMessageActivity.class, nextActivity()).setup().get();
        assertEquals("站内消息", messages.getSupportActionBar().getTitle());
        // Changing the password reuses the forgotten-password page.
        tab.findViewById(ResourceIds.editPassword).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), nextActivity().getComponent().getClassName());
    }
}
