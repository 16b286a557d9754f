package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static com.ralneno.aiyizhiboapp.JobSteps.text;
import static com.ralneno.aiyizhiboapp.JobSteps.serverUser;
import static com.ralneno.aiyizhiboapp.JobSteps.find;
import static com.ralneno.aiyizhiboapp.JobSteps.toastSays;
import static com.ralneno.aiyizhiboapp.JobSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.fragment.HomeFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectFragment;
import com.ralneno.aiyizhiboapp.fragment.MyFragment;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.UpdateService;
import com.youth.banner.adapter.BannerAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** The main shell, sub-accounts, the version check and the FAQ, signed in as LoginActivity leaves it. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Counts the phone numbers handed out in this JVM. JUnit makes a new instance for each test,
     * so the counter is static to keep rising from test to test, and no test reuses an earlier
     * test's number.
     */
    private static int phones;
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();
    /**
     * The signed-in main account's number, later compared with the name the my tab shows.
     */
    private String phone;

    @Before
    public void signIn() throws Exception {
        JobSteps.standIn();
        // For the first test, phones goes from 0 to 1, so the phone is 1391000 followed by 4101,
        // that is 13910004101; the next test gets 13910004102.
        phone = "1391000" + (4100 + ++phones);
        JobSteps.signIn(phone);
        // Puts the server's record of this user where the shell reads it, so each test starts from
        // the state a completed login leaves.
        AppApplication.userInfo = serverUser();
        // A current system WebView, so the shell takes its normal path (no X5 kernel download).
        PackageInfo webView = new PackageInfo();
        // Only the package name and version name are filled in; Robolectric then reports this
        // package as the installed WebView.
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    // ---- helpers

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        // Scans only the fragments attached directly to the activity's support fragment manager,
        // not their children, and returns the first one of the requested type. It returns null
        // when none is attached yet, which lets the waitFor conditions keep polling.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        return null;
    }

    // ---- jobs

    @Test
    public void mainTabsShowTheirFragments() throws Exception {
        MainActivity main = screens.start(MainActivity.class, new Intent());
        // The fragment is looked up again on each poll because the tab's fragment may not be
        // attached yet when start returns.
        waitFor("the home tab", () -> fragment(main, HomeFragment.class) != null && fragment(main, HomeFragment.class).isVisible());
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor("the notice on home", () -> home.binding.tvHomeTips.getText().toString().contains("欢迎使用"));
        // a gated entry sends the unactivated user to activation
        waitFor("the user loaded", () -> com.ralneno.aiyizhiboapp.application.AppApplication.userInfo != null);
        // The click runs synchronously, so the started intent is read right after it without
        // waiting. getNextStartedActivity also removes that intent from the queue, so later checks
        // on this activity see only newer starts.
        home.binding.llAiChat.performClick();
        assertEquals(ActiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.selectTab(1);
        waitFor("the live tab", () -> fragment(main, LiveTypeSelectFragment.class) != null
                && fragment(main, LiveTypeSelectFragment.class).isVisible());
        // Switching tabs hides the previous fragment instead of removing it, so the home reference
        // stays valid and reports hidden.
        assertTrue(home.isHidden());
        // a card for every platform the server offers, 1688 among them
        LiveTypeSelectFragment live = fragment(main, LiveTypeSelectFragment.class);
        waitFor("the platform cards", () -> live.binding.banner.getAdapter() != null);
        BannerAdapter<?, ?> cards = (BannerAdapter<?, ?>) live.binding.banner.getAdapter();
        // getRealCount is the number of platform cards. The loop walks getItemCount, which a
        // looping banner may make larger, and collects getRealData at each position; repeated
        // entries do no harm to the contains check.
        assertEquals(11, cards.getRealCount());
        List<Object> platforms = new ArrayList<>();
        for (int i = 0; i < cards.getItemCount(); i++) platforms.add(cards.getRealData(i));
        assertTrue(platforms.contains("al1688"));

        main.selectTab(2);
        waitFor("the my tab", () -> fragment(main, MyFragment.class) != null && fragment(main, MyFragment.class).isVisible());
        MyFragment my = fragment(main, MyFragment.class);
        // The name field has to show this test's own number, which confirms that the tab loaded
        // the user signed in by signIn.
        waitFor("the phone on my", () -> my.binding.txtName.getText().toString().equals(phone));
        // the signed-in device counted; a new user is a main account, which may bind sub-accounts
        assertEquals("1台", my.binding.txtDeviceCount.getText().toString());
        assertEquals(View.VISIBLE, my.binding.flMainAccount.getVisibility());
        my.binding.flCommonQuestions.performClick();
        assertEquals(QuestionListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the share screen shows the user's promotion QR code
        ShareErweimaActivity share = screens.start(ShareErweimaActivity.class, new Intent());
        // Requiring an intrinsic width above zero tells a drawn code image apart from an empty
        // drawable.
        waitFor("the QR code", () -> share.binding.ivQrCode.getDrawable() != null && share.binding.ivQrCode.getDrawable().getIntrinsicWidth() > 0);
        // Starting another activity on top leaves main's fragments as they were, so the live tab,
        // hidden by the switch to my, stays hidden.
        assertTrue(fragment(main, LiveTypeSelectFragment.class).isHidden());

        main.selectTab(0);
        // Both conditions are polled together because one tab switch both shows home and hides my.
        waitFor("home again", () -> home.isVisible() && my.isHidden());
    }

    @Test
    public void bindSubAccountAndSeeItListed() throws Exception {
        // The sub-account must exist on the server before it can be bound. Its number uses 5100
        // plus the current counter without raising it, so it stays apart from the main numbers in
        // the 4100 range and from other tests' sub numbers.
        String sub = JobSteps.register("1392000" + (5100 + phones));
        MainAccountActivity screen = screens.start(MainAccountActivity.class, new Intent());
        // The empty-state text is searched inside the recycler, so the list is in place but holds
        // no bound account yet.
        waitFor("the empty list", () -> find(screen.binding.rvTarget, "暂无集群子号") != null);

        screen.binding.llBottom.performClick();
        // The bind dialog is created synchronously by the click, and ShadowAlertDialog hands back
        // the most recently created one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llPassword).getVisibility());
        ((EditText) dialog.findViewById(R.id.etCellPhone)).setText(sub);
        ((EditText) dialog.findViewById(R.id.etPassword)).setText("pw" + sub);
        ((EditText) dialog.findViewById(R.id.etColonyNote)).setText("二号直播间");
        // This choice is what the row later shows as its deduction label and what the server
        // stores as is_colony_power true.
        dialog.findViewById(R.id.rbMajor).performClick();
        dialog.findViewById(R.id.llBottom).performClick();
        waitFor("the sub-account listed", () -> row(screen.binding.rvTarget, sub) != null);
        View line = row(screen.binding.rvTarget, sub);
        assertNotNull(find(line, "二号直播间"));
        assertNotNull(find(line, "主号扣点"));
        // The action bar counter moves to 1 over 5 once one account is bound.
        assertEquals("1/5", screen.binding.actionBar.tvRight.getText().toString());
        // Reads the list back from the server through RequestUtils, so the check does not rest
        // only on what the screen built.
        JsonObject listed = text(cb -> RequestUtils.colonyLists(10, 1, cb));
        assertEquals(1, listed.get("total").getAsInt());
        assertTrue(listed.getAsJsonArray("data").get(0).getAsJsonObject().get("is_colony_power").getAsBoolean());

        // the row's edit button opens the dialog on the row's values; its change is sent and listed
        line.findViewById(R.id.btnEdit).performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        // The edit dialog is filled from the row it was opened on, so its phone field already
        // holds the sub number.
        assertEquals(sub, ((EditText) edit.findViewById(R.id.etCellPhone)).getText().toString());
        ((EditText) edit.findViewById(R.id.etColonyNote)).setText("三号直播间");
        edit.findViewById(R.id.llBottom).performClick();
        // Waiting for the new note shows the list was rebuilt after the edit was sent.
        waitFor("the edited note", () -> row(screen.binding.rvTarget, "三号直播间") != null);

        // the row's unbind button asks, then the account leaves the list
        row(screen.binding.rvTarget, sub).findViewById(R.id.btnUnBind).performClick();
        // ok_text is the confirm button of the unbind question, the latest dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text).performClick();
        waitFor("the list empty again", () -> find(screen.binding.rvTarget, "暂无集群子号") != null);
        // The server's total dropping to 0 confirms the unbind reached it, not just the list.
        assertEquals(0, text(cb -> RequestUtils.colonyLists(10, 1, cb)).get("total").getAsInt());

        screen.binding.actionBar.ivLeft.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void subAccountReadsAsSuchOnItsMyTab() throws Exception {
        String sub = JobSteps.register("1392000" + (6100 + phones));
        // Binds through the request layer, skipping the dialog that the previous test covers; a
        // status of 1 is taken as success.
        assertEquals(1, text(cb -> RequestUtils.colonyBind(sub, "pw" + sub, 0, "二号直播间", cb)).get("status").getAsInt());
        JsonObject login = text(cb -> RequestUtils.login(sub, "pw" + sub, "device-2", "sub phone", cb));
        // Storing the sub-account's token and phone under the keys the app reads makes the main
        // screen open as the sub-account instead of the main account from signIn.
        SPUtils.getInstance().put("TOKEN", login.get("token").getAsString());
        SPUtils.getInstance().put("PHONE", sub);

        MainActivity main = screens.start(MainActivity.class, new Intent());
        main.selectTab(2);
        waitFor("the my tab", () -> fragment(main, MyFragment.class) != null && fragment(main, MyFragment.class).isVisible());
        MyFragment my = fragment(main, MyFragment.class);
        waitFor("the sub-account on my", () -> my.binding.txtName.getText().toString().equals(sub));
        // Unlike the main account in the first test, the sub-account gets no main-account entry on
        // its my tab.
        assertEquals(View.GONE, my.binding.flMainAccount.getVisibility());
        // its cloud backup opens with the main account's tab beside its own
        my.binding.rlBackup.performClick();
        Intent backup = shadowOf(main).getNextStartedActivity();
        // 0 is the default returned when the extra is missing, so the check only passes if the
        // backup intent really carries -1.
        assertEquals(-1, backup.getIntExtra("is_colony", 0));
        // Robolectric only records the start, so the recorded intent is used to start the backup
        // screen by hand.
        BackupActivity screen = screens.start(BackupActivity.class, backup);
        assertEquals(View.VISIBLE, screen.binding.tlAccount.getVisibility());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        // Saved before logout so the same token can be put back afterwards and tried against the
        // server.
        String token = SPUtils.getInstance().getString("TOKEN");
        MainActivity main = screens.start(MainActivity.class, new Intent());
        main.selectTab(2);
        waitFor("the my tab", () -> fragment(main, MyFragment.class) != null && fragment(main, MyFragment.class).isVisible());
        MyFragment my = fragment(main, MyFragment.class);
        waitFor("the phone on my", () -> my.binding.txtName.getText().toString().equals(phone));
        my.binding.btnExit.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text).performClick();
        waitFor("the login screen", () -> {
            // peekNextStartedActivity leaves the intent in the queue, so polling does not use it
            // up.
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        assertTrue(main.isFinishing());

        // the server ended the session: its token is refused
        SPUtils.getInstance().put("TOKEN", token);
        // A one-element array lets the anonymous callback store a value that the waitFor lambda
        // can read; null means no answer has come yet.
        String[] refused = new String[1];
        RequestUtils.userInfo(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                refused[0] = "answered";
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A refused token arrives as an error whose message carries the HTTP status, so it
                // contains 401. A normal answer sets a text without 401 instead and fails the
                // assertion with that text as its message.
                refused[0] = e.getMessage();
            }
        });
        waitFor("the old token refused", () -> refused[0] != null);
        assertTrue(refused[0], refused[0].contains("401"));
    }

    @Test
    public void versionCheckShowsTheServersVersion() throws Exception {
        // The installed app is older than the server's release.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Robolectric's own package record is edited in place; a version code of 0 makes the
        // installed app older than the server's release.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = 0;
        MainActivity main = screens.start(MainActivity.class, new Intent());
        waitFor("the upgrade dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_version) != null);
        AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.0.0", ((TextView) upgrade.findViewById(R.id.tv_version)).getText().toString());
        RecyclerView notes = upgrade.findViewById(R.id.rec_review);
        waitFor("the release notes", () -> row(notes, "首个版本") != null);
        // Declining closes the dialog and sets the flag MainActivity keeps for that choice.
        upgrade.findViewById(R.id.not_upgrade).performClick();
        assertFalse(upgrade.isShowing());
        assertTrue(main.isNotUpgrade);

        // The version switch: the root version is in use; the standard one asks the server for its package.
        ChangeVersionActivity change = screens.start(ChangeVersionActivity.class, new Intent());
        // With the root version already selected, storing only shows a toast and does not switch.
        change.binding.rlStore.performClick();
        waitFor("the version in use", () -> toastSays("当前版本正在使用中"));
        // An external storage directory and all-files access are put in place before the standard
        // version is stored, the step that leads to the download.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        change.binding.rlSelectStandard.performClick();
        change.binding.rlStore.performClick();
        // Two things are polled together: the package address taken from the server and the start
        // of the download service.
        waitFor("the package address", () -> AppApplication.standardUrl.endsWith("files/app-release.apk")
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // The download service fetches the package and hands it to the installer through utilcode's file provider.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // Robolectric records startService without running it, so the service is built and its
        // start command is run by hand with the recorded intent.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        waitFor("the package downloaded", () -> toastSays("下载成功，请安装更新"));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Activities started earlier also sit in the queue, so intents are taken off until the
        // first ACTION_VIEW one, the installer; null means none was started.
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no installer started", install);
        // The installer must receive a content URI from utilcode's file provider, with the
        // package-archive type.
        assertEquals("com.ralneno.aiyizhiboapp.utilcode.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void faqListOpensTheQuestion() throws Exception {
        QuestionListActivity list = screens.start(QuestionListActivity.class, new Intent());
        // Polled because the question rows appear only once loading has finished.
        waitFor("the questions", () -> row(list.binding.rvTarget, "如何备份数据？") != null);
        row(list.binding.rvTarget, "如何备份数据？").performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The question's type travels in TYPE_EXTRA; 0 is the default when it is missing, so only
        // an explicit 2 passes.
        assertEquals(2, opened.getIntExtra(QuestionDetailActivity.TYPE_EXTRA, 0));

        // The recorded intent is given to the detail screen as if the click had started it.
        QuestionDetailActivity detail = screens.start(QuestionDetailActivity.class, opened);
        waitFor("the question", () -> detail.binding.tvTitle.getText().toString().equals("如何备份数据？"));
        assertEquals("文章", detail.binding.tvType.getText().toString());
        // The view count is a number followed by a suffix, so only the suffix is checked.
        assertTrue(detail.binding.tvLookCount.getText().toString().endsWith("人看过"));
    }

    /** The custom-made main screen with the given tab bar (the server's tab setting names the screens). */
    private MainActivity mainWithTabs(String... urls) throws Exception {
        // Builds a JSON array with one tab object per url. For /PowerActivity the name becomes
        // PowerActivity (substring(1) drops the slash) while url keeps the slash. A comma goes
        // before every object except the first, since until then the builder holds only the
        // opening bracket.
        StringBuilder tabs = new StringBuilder("[");
        for (String url : urls) {
            if (tabs.length() > 1) tabs.append(',');
            tabs.append("{\"name\":\"").append(url.substring(1)).append("\",\"icon_url\":\"\",\"active_url\":\"\",")
                    .append("\"text_color\":\"#a8a8a8\",\"active_color\":\"#20b6f6\",\"url\":\"").append(url).append("\",\"is_active\":false}");
        }
        // The previous tab content is kept so it can be put back after the start.
        String before = com.ralneno.aiyizhiboapp.constants.CommonFinal.tabbar_icon_content;
        com.ralneno.aiyizhiboapp.constants.CommonFinal.tabbar_icon_content = tabs.append(']').toString();
        com.ralneno.aiyizhiboapp.constants.CommonFinal.CUSTOM_MADE = true;
        // The finally block runs once start returns, so the custom values are in force only while
        // MainActivity is created and no other test sees them.
        try {
            return screens.start(MainActivity.class, new Intent());
        } finally {
            com.ralneno.aiyizhiboapp.constants.CommonFinal.tabbar_icon_content = before;
            com.ralneno.aiyizhiboapp.constants.CommonFinal.CUSTOM_MADE = false;
        }
    }

    /**
     * Taps the tab as a view in the bottom bar, then drains the main looper so the fragment
     * transaction has run before the caller looks for the fragment.
     */
    private static void tapTab(MainActivity main, int index) {
        main.binding.llBottomNavigation.getChildAt(index).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void powerAndFeedbackTabsShowTheirWholeScreens() throws Exception {
        // Tabs take the order given: index 0 is the feedback screen and index 1 the power screen.
        MainActivity main = mainWithTabs("/FeedbackActivity", "/PowerActivity");
        tapTab(main, 1);
        // A custom tab hosts its screen as a fragment of main, found the same way as the built-in
        // tabs.
        com.ralneno.aiyizhiboapp.customfragment.PowerFragment power = fragment(main, com.ralneno.aiyizhiboapp.customfragment.PowerFragment.class);
        assertNotNull("the power tab is not the power screen", power);
        assertEquals("算力", power.binding.actionBar.tvTitle.getText().toString());
        assertEquals(3, power.binding.tlPower.getTabCount());
        tapTab(main, 0);
        com.ralneno.aiyizhiboapp.customfragment.FeedbackFragment feedback = fragment(main, com.ralneno.aiyizhiboapp.customfragment.FeedbackFragment.class);
        assertNotNull("the feedback tab is not the feedback screen", feedback);
        assertEquals("意见反馈", feedback.binding.actionBar.tvTitle.getText().toString());
    }

    @Test
    public void libraryTabsCreateFromTheirNewButtons() throws Exception {
        MainActivity main = mainWithTabs("/KeywordLibraryActivity", "/AudioLibraryActivity");
        tapTab(main, 1);
        com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment audio = fragment(main, com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment.class);
        // The audio library's store button opens an operation menu whose second entry is the
        // create option.
        audio.binding.rlStore.performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新建话术库", ((TextView) menu.findViewById(R.id.tvOperation2)).getText().toString());
        // Dismissed so that the next latest dialog is the one the keyword tab opens.
        menu.dismiss();

        tapTab(main, 0);
        com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment keyword = fragment(main, com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment.class);
        keyword.binding.rlStore.performClick();
        AlertDialog create = ShadowAlertDialog.getLatestAlertDialog();
        // The keyword store button goes straight to a naming dialog, a different dialog from the
        // menu, that has a name field.
        assertTrue(create != menu && create.isShowing());
        assertNotNull(create.findViewById(R.id.etName));
    }
}
