package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Media library screens (audio list, text audio, sticker, virtual video, keyword/music rows) driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    @Before
    public void login() {
        SPUtils.getInstance().put("PHONE", "13800000001");
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static int shown(RecyclerView rv) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    private static List<LibraryEntity> libraries(int type) throws InterruptedException {
        final Object[] out = new Object[1];
        LibraryBiz.getLibraries(type, list -> out[0] = list);
        waitFor("libraries not loaded", () -> out[0] != null);
        @SuppressWarnings("unchecked") List<LibraryEntity> list = (List<LibraryEntity>) out[0];
        return list;
    }

    private static void typeAndConfirm(int inputId, int confirmId, String name) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(inputId)).setText(name);
        dialog.findViewById(confirmId).performClick();
        idle();
    }

    @Test
    public void keywordAndMusicLibraryRowButtons() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LibraryBiz.addKeywordLibrary("售后回复");
        LibraryBiz.addMusicLibrary("背景轻音乐");

        // keyword: rename from the row's menu button, then delete from the row
        KeywordLibraryActivity keywords = Robolectric.buildActivity(KeywordLibraryActivity.class,
                new Intent(app, KeywordLibraryActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        RecyclerView krv = keywords.binding.rvTarget;
        waitFor("keyword library not listed", () -> shown(krv) == 1);
        row(krv, 0).findViewById(R.id.btn_ht_menu).performClick();
        idle();
        typeAndConfirm(R.id.etName, R.id.btnAdd, "物流回复");
        assertEquals("物流回复", libraries(2).get(0).getName());
        row(krv, 0).findViewById(R.id.btn_create_child).performClick();
        idle();
        assertEquals(KeywordAudioActivity.class.getName(),
                shadowOf(keywords).getNextStartedActivity().getComponent().getClassName());
        row(krv, 0).findViewById(R.id.line_add_child).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        assertEquals(0, libraries(2).size());
        assertEquals(0, shown(krv));

        // music: select mode, the row's box checks the library and the header box follows
        MusicLibraryActivity picker = Robolectric.buildActivity(MusicLibraryActivity.class,
                new Intent(app, MusicLibraryActivity.class)).setup().get();
        RecyclerView mrv = picker.binding.rvTarget;
        waitFor("music library not listed", () -> shown(mrv) == 1);
        row(mrv, 0).findViewById(R.id.img_look).performClick();
        idle();
        assertTrue(((CheckBox) row(mrv, 0).findViewById(R.id.img_look)).isChecked());
        assertTrue(picker.binding.cbCheck.isChecked());

        // music: rename and delete from the row
        MusicLibraryActivity music = Robolectric.buildActivity(MusicLibraryActivity.class,
                new Intent(app, MusicLibraryActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        RecyclerView rv = music.binding.rvTarget;
        waitFor("music library not listed", () -> shown(rv) == 1);
        row(rv, 0).findViewById(R.id.btn_ht_menu).performClick();
        idle();
        typeAndConfirm(R.id.et_content, R.id.tv_add, "开场音乐");
        assertEquals("开场音乐", libraries(3).get(0).getName());
        row(rv, 0).findViewById(R.id.line_add_child).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        assertEquals(0, libraries(3).size());
        assertEquals(0, shown(rv));
    }
}
