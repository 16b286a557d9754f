/*
 * Robolectric tests that drive the local library screens by clicking through them and check what
 * greenDAO then holds through the Biz classes. Each step clicks a view, idles the looper, and then
 * reads the latest dialog or the intent the screen recorded. The next screen is started by hand
 * from that intent, and results are handed back with receiveResult, since Robolectric does not
 * deliver them between activities. Each test signs in by setting the phone in SPUtils and stops
 * Koin afterwards.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.LibrarySteps.idle;
import static com.ralneno.aiyizhiboapp.LibrarySteps.waitFor;
import static com.ralneno.aiyizhiboapp.LibrarySteps.row;
import static com.ralneno.aiyizhiboapp.LibrarySteps.shown;
import static com.ralneno.aiyizhiboapp.LibrarySteps.latestDialog;
import static com.ralneno.aiyizhiboapp.LibrarySteps.libraries;
import static com.ralneno.aiyizhiboapp.LibrarySteps.typeAndConfirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Local library screens (audio, keyword, music, text control) driven as a user does, data in greenDAO. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /**
     * The phone is set before any screen is built, so the libraries are created and read under
     * this phone.
     */
    @Before
    public void login() {
        SPUtils.getInstance().put("PHONE", "13800000001");
    }

    /**
     * The application starts Koin, and Koin is global to the JVM. Stopping it lets the next test's
     * application start it again without finding it already running.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The library screen is covered in two modes: managing libraries (create, rename, delete) and
     * picking one for a result.
     */
    @Test
    public void audioLibraryCreateRenameDeleteAndSelect() throws InterruptedException {
        // EXTRA_VIEW true opens the screen for managing; the picker below is opened without it.
        Intent view = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AudioLibraryActivity.class)
                .putExtra("EXTRA_VIEW", true);
        AudioLibraryActivity activity = Robolectric.buildActivity(AudioLibraryActivity.class, view).setup().get();
        idle();

        // create: store entry -> action sheet "新建话术库" -> name dialog
        activity.binding.rlStore.performClick();
        // tvOperation2 on the action sheet is the create entry; it opens the name dialog.
        latestDialog().findViewById(R.id.tvOperation2).performClick();
        idle();
        // Types the name into etInput and confirms with tvPositive; the library is stored and
        // listed at once.
        typeAndConfirm(R.id.etInput, R.id.tvPositive, "早场话术");
        List<LibraryEntity> stored = libraries(1);
        assertEquals(1, stored.size());
        assertEquals("早场话术", stored.get(0).getName());
        RecyclerView rv = activity.binding.rvTarget;
        // shown counts the rows the list holds after the create.
        assertEquals(1, shown(rv));

        // rename from the row's menu button
        row(rv, 0).findViewById(R.id.btn_ht_menu).performClick();
        idle();
        // The rename dialog opens with the library's current name filled in.
        assertEquals("早场话术", ((EditText) latestDialog().findViewById(R.id.etInput)).getText().toString());
        typeAndConfirm(R.id.etInput, R.id.tvPositive, "晚场话术");
        assertEquals("晚场话术", libraries(1).get(0).getName());

        // delete from the row, confirmed
        row(rv, 0).findViewById(R.id.line_add_child).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        assertEquals(0, libraries(1).size());
        assertEquals(0, shown(rv));

        // select mode (no EXTRA_VIEW): the checked library holding items comes back as JSON
        LibraryEntity full = LibraryBiz.addAudioLibrary("带音频");
        // Giving the first library two items is what lets it come back; the empty one added next
        // is shown but never returned.
        LibraryBiz.updateItemCount(full.getId(), 2);
        LibraryBiz.addAudioLibrary("空库");
        // Without EXTRA_VIEW the same screen acts as a picker and finishes with a result.
        ActivityController<AudioLibraryActivity> select = Robolectric.buildActivity(AudioLibraryActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AudioLibraryActivity.class)).setup();
        AudioLibraryActivity picker = select.get();
        RecyclerView prv = picker.binding.rvTarget;
        // The picker loads its libraries after setup, so the test polls until both rows appear.
        waitFor("libraries not listed", () -> shown(prv) == 2);
        // img_look ticks the row; the first row is the library that holds items.
        row(prv, 0).findViewById(R.id.img_look).performClick();
        idle();
        picker.binding.tvConfirm.performClick();
        idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // EXTRA_RESULT holds a JSON array with one object per returned library, read here by its
        // name field.
        JsonArray result = JsonParser.parseString(shadowOf(picker).getResultIntent().getStringExtra("EXTRA_RESULT")).getAsJsonArray();
        assertEquals(1, result.size());
        assertEquals("带音频", result.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void keywordLibraryGetsAKeywordReply() throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        KeywordLibraryActivity libs = Robolectric.buildActivity(KeywordLibraryActivity.class,
                new Intent(app, KeywordLibraryActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        idle();
        libs.binding.rlStore.performClick();
        idle();
        // The keyword screen's name dialog uses etName and btnAdd, not the fields of the audio
        // screen's dialog.
        typeAndConfirm(R.id.etName, R.id.btnAdd, "售后回复");
        List<LibraryEntity> stored = libraries(2);
        assertEquals(1, stored.size());
        long libId = stored.get(0).getId();

        // open the library: its keyword replies screen
        row(libs.binding.rvTarget, 0).performClick();
        idle();
        Intent open = shadowOf(libs).getNextStartedActivity();
        assertEquals(KeywordAudioActivity.class.getName(), open.getComponent().getClassName());
        // The library id goes to the replies screen; -1 as the default makes a missing extra fail
        // the check.
        assertEquals(libId, open.getLongExtra(KeywordAudioActivity.EXTRA_LIBRARY_ID, -1));
        KeywordAudioActivity replies = Robolectric.buildActivity(KeywordAudioActivity.class, open).setup().get();
        idle();

        // add a reply with two keywords
        replies.binding.rlStore.performClick();
        idle();
        Intent add = shadowOf(replies).getNextStartedActivity();
        assertEquals(KeywordAudioEditActivity.class.getName(), add.getComponent().getClassName());
        KeywordAudioEditActivity edit = Robolectric.buildActivity(KeywordAudioEditActivity.class, add).setup().get();
        idle();
        edit.binding.etReplyName.setText("退换货");
        // The edit screen starts with one keyword row; this click adds a second, hence the two
        // inputs below.
        edit.binding.txtAddKeyword.performClick();
        idle();
        android.view.ViewGroup rows = edit.binding.llListKeyword;
        java.util.List<EditText> inputs = new java.util.ArrayList<>();
        // Only children that hold an etKeyword field are taken as keyword inputs.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View field = rows.getChildAt(i).findViewById(R.id.etKeyword);
            if (field != null) inputs.add((EditText) field);
        }
        assertEquals(2, inputs.size());
        inputs.get(0).setText("退货");
        inputs.get(1).setText("换货");
        edit.binding.btnAdd.performClick();
        idle();
        assertTrue(edit.isFinishing());
        List<KeywordEntity> keywords = KeywordBiz.getKeywords(libId);
        assertEquals(1, keywords.size());
        assertEquals("退换货", keywords.get(0).getName());
        // The two keywords are stored as one string joined by a comma, in the order they were
        // typed.
        assertEquals("退货,换货", keywords.get(0).getKeywords());

        // back on the replies screen the new reply is listed
        shadowOf(replies).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor("reply not listed", () -> shown(replies.binding.rvTarget) == 1);

        // the row's edit button opens the reply with its keywords; its delete button, confirmed, removes it
        row(replies.binding.rvTarget, 0).findViewById(R.id.btn_ht_menu).performClick();
        idle();
        Intent modify = shadowOf(replies).getNextStartedActivity();
        assertEquals(KeywordAudioEditActivity.class.getName(), modify.getComponent().getClassName());
        // The edit intent carries the reply itself, so its text includes the reply's name.
        assertTrue(modify.getStringExtra(KeywordAudioEditActivity.EXTRA_KEYWORD).contains("退换货"));
        // saved unchanged, it is still the library's one reply
        KeywordAudioEditActivity same = Robolectric.buildActivity(KeywordAudioEditActivity.class, modify).setup().get();
        idle();
        same.binding.btnAdd.performClick();
        idle();
        shadowOf(replies).receiveResult(modify, shadowOf(same).getResultCode(), shadowOf(same).getResultIntent());
        idle();
        // Saving an existing reply updates it; the library's item count stays 1 and does not reach
        // 2.
        assertEquals(1, LibraryBiz.getLibrary(libId).getItemCount());
        row(replies.binding.rvTarget, 0).findViewById(R.id.line_add_child).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        // Deleting the row, once confirmed, removes the reply from the database.
        assertEquals(0, KeywordBiz.getKeywords(libId).size());
    }

    @Test
    public void musicLibraryCreatedAndListed() throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent view = new Intent(app, MusicLibraryActivity.class).putExtra("EXTRA_VIEW", true);
        MusicLibraryActivity music = Robolectric.buildActivity(MusicLibraryActivity.class, view).setup().get();
        idle();
        music.binding.rlStore.performClick();
        idle();
        // The music screen's name dialog uses et_content and text_view2.
        typeAndConfirm(R.id.et_content, R.id.text_view2, "背景轻音乐");
        assertEquals(1, shown(music.binding.rvTarget));
        List<LibraryEntity> stored = libraries(3);
        assertEquals(1, stored.size());
        assertEquals("背景轻音乐", stored.get(0).getName());

        // opened again, the screen lists the stored library
        MusicLibraryActivity again = Robolectric.buildActivity(MusicLibraryActivity.class, view).setup().get();
        waitFor("music library not listed", () -> shown(again.binding.rvTarget) == 1);
        assertEquals("背景轻音乐", ((android.widget.TextView) row(again.binding.rvTarget, 0)
                .findViewById(R.id.tv_lib_title)).getText().toString());
    }

    @Test
    public void textControlLibraryGetsAReply() throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        TextControlActivity control = Robolectric.buildActivity(TextControlActivity.class,
                new Intent(app, TextControlActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        idle();
        control.binding.rlStore.performClick();
        idle();
        typeAndConfirm(R.id.edit_text, R.id.tv_import, "带货控场");
        // One library is stored by the create; its id is kept to check the reply and the pick
        // result against.
        List<LibraryEntity> stored = libraries(5);
        assertEquals(1, stored.size());
        long libId = stored.get(0).getId();

        // A row click opens the library's detail screen.
        row(control.binding.rvTarget, 0).performClick();
        idle();
        Intent open = shadowOf(control).getNextStartedActivity();
        assertEquals(TextControlDetailActivity.class.getName(), open.getComponent().getClassName());
        TextControlDetailActivity detail = Robolectric.buildActivity(TextControlDetailActivity.class, open).setup().get();
        idle();

        // the smart-reply tab, then its add button
        ((android.view.ViewGroup) detail.binding.tlTextControl.getChildAt(0)).getChildAt(1).performClick();
        idle();
        // tvRight in the action bar is the add button of the selected tab.
        detail.binding.actionBar.tvRight.performClick();
        idle();
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(TextControlReplyEditActivity.class.getName(), add.getComponent().getClassName());
        TextControlReplyEditActivity edit = Robolectric.buildActivity(TextControlReplyEditActivity.class, add).setup().get();
        idle();
        ((EditText) edit.binding.llListKeyword.getChildAt(0).findViewById(R.id.et_keyword)).setText("发货");
        ((EditText) edit.binding.llListReplay.getChildAt(0).findViewById(R.id.et_reply)).setText("今天下单明天发货");
        // The screen opens with one keyword row and one reply row, filled in just above.
        edit.binding.btnAdd.performClick();
        idle();
        assertTrue(edit.isFinishing());
        List<TextControlReplyEntity> replies = ControlReplyBiz.getControlReplys(libId);
        assertEquals(1, replies.size());
        assertEquals("今天下单明天发货", replies.get(0).getReply());
        // getConfig gives the reply's keywords as a list, here the single keyword.
        assertEquals(java.util.Collections.singletonList("发货"), replies.get(0).getConfig());

        // opened to pick, with the last library deleted first, the ticked library comes back by id
        LibraryBiz.addControlLibrary("旧控场");
        // Built with no extras, the screen opens as a picker.
        TextControlActivity pick = Robolectric.buildActivity(TextControlActivity.class).setup().get();
        waitFor("text control libraries to pick", () -> shown(pick.binding.rvTarget) == 2);
        // The library added later is the second row.
        assertTrue(JobSteps.says(row(pick.binding.rvTarget, 1), "旧控场"));
        // Deleting it is confirmed in the dialog, which leaves one row.
        row(pick.binding.rvTarget, 1).findViewById(R.id.line_add_child).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        assertEquals(1, shown(pick.binding.rvTarget));
        // Ticking the remaining row and confirming returns that library's id as a long under
        // EXTRA_RESULT, with 0 as the default.
        row(pick.binding.rvTarget, 0).findViewById(R.id.img_look).performClick();
        pick.binding.tvConfirm.performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(libId, shadowOf(pick).getResultIntent().getLongExtra(TextControlActivity.EXTRA_RESULT, 0));
    }

    @Test
    public void libraryTabsOpenTheirLibrariesFromTheRow() throws InterruptedException {
        SPUtils.getInstance().put("PHONE", "13800000009"); // a user of its own: the other tests count their libraries
        // Each entry holds the fragment to show, a library it should list, and the activity its
        // row button must start.
        Object[][] tabs = {
                {new com.ralneno.aiyizhiboapp.customfragment.AudioTextLibraryFragment(), LibraryBiz.addAudioTextLibrary("文本库"), AudioTextListActivity.class},
                {new com.ralneno.aiyizhiboapp.customfragment.VirtualPlayLibraryFragment(), LibraryBiz.addVirtualLibrary("视频库"), VirtualPlayActivity.class},
                {new com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment(), LibraryBiz.addAudioLibrary("语音库"), AudioListActivity.class},
                {new com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment(), LibraryBiz.addKeywordLibrary("回复库"), KeywordAudioActivity.class}};
        for (Object[] tab : tabs) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) tab[0];
            // Each fragment gets its own bare host activity; commitNow attaches it at once, so its
            // view can be read on the next line.
            androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            RecyclerView rv = fragment.getView().findViewById(R.id.rv_target);
            // All four libraries are stored before the loop, yet each fragment must list exactly
            // one, so a fragment lists only its own kind.
            waitFor("library not listed", () -> shown(rv) == 1);
            // btn_create_child on the row opens that library's own list screen, checked by the
            // recorded intent's class name.
            row(rv, 0).findViewById(R.id.btn_create_child).performClick();
            idle();
            assertEquals(((Class<?>) tab[2]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
