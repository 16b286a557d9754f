/*
 * Drives the media library screens the way a user taps them, building each activity with
 * Robolectric and checking both the rows shown and what LibraryBiz, AudioBiz and VideoBiz store.
 * Before each test, login fixes the phone number and clears the library, audio, audio-relation and
 * video tables; after each, stopKoin clears the Koin global context. Tests often insert rows
 * straight through the biz classes, then open a screen and poll the list with waitFor and shown.
 * Every tap is followed by idle so posted work runs before the next check. Intents the screens
 * start are only recorded, so each test starts the next screen from the recorded intent and, where
 * a result is needed, hands it back with receiveResult.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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

import java.util.List;

/** Media library screens (audio list, text audio, sticker, virtual video, keyword/music rows) driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    @Before
    public void login() {
        // Every test runs as this one phone number.
        SPUtils.getInstance().put("PHONE", "13800000007");
        // the database outlives a test: start each one with this user's rows gone
        LibraryBiz.deleteAll();
        com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.deleteAll();
        // Relations are cleared as well, so no library starts with audios bound to it.
        com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.deleteRelationAll();
        com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz.deleteAll();
    }

    @After
    public void stopKoin() {
        // The Koin global context is held statically, beyond each test's Robolectric application,
        // so it is stopped and the next test begins without one.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void keywordAndMusicLibraryRowButtons() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Inserted straight into the database, so the keyword and music screens each open on
        // exactly one library.
        LibraryBiz.addKeywordLibrary("售后回复");
        LibraryBiz.addMusicLibrary("背景轻音乐");

        // keyword: rename from the row's menu button, then delete from the row
        KeywordLibraryActivity keywords = Robolectric.buildActivity(KeywordLibraryActivity.class,
                new Intent(app, KeywordLibraryActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        RecyclerView krv = keywords.binding.rvTarget;
        // shown counts the rows on screen; exactly one confirms that only the inserted library is
        // listed.
        waitFor("keyword library not listed", () -> shown(krv) == 1);
        row(krv, 0).findViewById(R.id.btn_ht_menu).performClick();
        idle();
        // typeAndConfirm fills the dialog's name field and presses its confirm button. The new
        // name must reach the database, where it is read back as the first keyword library.
        typeAndConfirm(R.id.etName, R.id.btnAdd, "物流回复");
        assertEquals("物流回复", libraries(2).get(0).getName());
        // On a keyword row this button opens the library's contents in KeywordAudioActivity, which
        // is only recorded.
        row(krv, 0).findViewById(R.id.btn_create_child).performClick();
        idle();
        assertEquals(KeywordAudioActivity.class.getName(),
                shadowOf(keywords).getNextStartedActivity().getComponent().getClassName());
        // On these rows line_add_child is the delete button, and the row goes only after the
        // confirm dialog's ok_text is pressed.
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
        // The picker is built without EXTRA_VIEW, unlike the two other screens. Checking the one
        // row also checks the header box because it is the only row.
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
        // The music rename dialog uses different field and button ids from the keyword one.
        typeAndConfirm(R.id.et_content, R.id.text_view2, "开场音乐");
        assertEquals("开场音乐", libraries(3).get(0).getName());
        row(rv, 0).findViewById(R.id.line_add_child).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        assertEquals(0, libraries(3).size());
        assertEquals(0, shown(rv));
    }

    @Test
    public void stickerLibraryCreated() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StickerLibraryActivity stickers = Robolectric.buildActivity(StickerLibraryActivity.class,
                new Intent(app, StickerLibraryActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        // Idling after setup lets the empty list settle before the store button is pressed.
        idle();
        stickers.binding.rlStore.performClick();
        idle();
        // The sticker naming dialog has its own ids; once confirmed, exactly one library is stored
        // and listed.
        typeAndConfirm(R.id.edit_text, R.id.text_view2, "新品贴图");
        List<LibraryEntity> stored = libraries(6);
        assertEquals(1, stored.size());
        assertEquals("新品贴图", stored.get(0).getName());
        assertEquals(1, shown(stickers.binding.rvTarget));
    }

    @Test
    public void virtualVideoLibraryCreatedAndItsVideosListed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        VirtualPlayLibraryActivity libs = Robolectric.buildActivity(VirtualPlayLibraryActivity.class,
                new Intent(app, VirtualPlayLibraryActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        idle();
        libs.binding.rlStore.performClick();
        idle();
        // Same flow as the sticker test, with the virtual video dialog's field id.
        typeAndConfirm(R.id.edt, R.id.text_view2, "产品展示");
        List<LibraryEntity> stored = libraries(4);
        assertEquals(1, stored.size());
        assertEquals("产品展示", stored.get(0).getName());
        long libId = stored.get(0).getId();
        // Two videos are added straight to the new library, each bound to an audio row with the
        // same name and path and a time of 12, so the video screen has two rows to list.
        for (String name : new String[]{"开箱", "细节"}) {
            long videoId = com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz.addVideo(name, "/sdcard/" + name + ".mp4", libId).getId();
            com.ralneno.aiyizhiboapp.beans.db.AudioEntity audio = new com.ralneno.aiyizhiboapp.beans.db.AudioEntity();
            audio.setName(name);
            audio.setFilePath("/sdcard/" + name + ".mp4");
            audio.setTime(12);
            com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz.bindAudio(videoId,
                    com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.addAudio(audio));
        }

        // the row's open button shows the library's videos
        row(libs.binding.rvTarget, 0).findViewById(R.id.btn_create_child).performClick();
        idle();
        Intent open = shadowOf(libs).getNextStartedActivity();
        assertEquals(VirtualPlayActivity.class.getName(), open.getComponent().getClassName());
        // The library id travels in EXTRA_LIBRARY_ID; the -1 default makes a missing extra fail
        // the check.
        assertEquals(libId, open.getLongExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, -1));
        VirtualPlayActivity videos = Robolectric.buildActivity(VirtualPlayActivity.class, open).setup().get();
        waitFor("videos not listed", () -> shown(videos.binding.rvTarget) == 2);

        // its import button (file access granted) opens the menu of where to pick a video from; on Android 10,
        // as Robolectric cannot answer Android 11's all-files access
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdk = android.os.Build.VERSION.SDK_INT;
        // ReflectionHelpers overwrites the static SDK_INT only for the click. The real value is
        // restored in finally, even if the click throws, so later tests see the configured SDK.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            videos.binding.btnRecord.performClick();
            idle();
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
        // The picker menu is recognised by its dialog title.
        assertEquals("操作", ((android.widget.TextView) latestDialog().findViewById(R.id.txtTitle)).getText().toString());
    }

    /** A short silent 8 kHz mono 16-bit WAV file. */
    private static String writeWav(String name) throws java.io.IOException {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // 8000 data bytes of 16-bit mono sound at 8000 Hz is 4000 samples, half a second.
        // ByteBuffer.allocate zero-fills them, which is why the file is silent.
        int data = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Writes the standard 44-byte WAV header. The RIFF size is 36 plus the data, here 8036.
        // The fmt chunk is 16 bytes: format 1 (PCM), 1 channel, 8000 Hz, a byte rate of 16000
        // (8000 times 2), block align 2 and 16 bits per sample. The data chunk header then carries
        // the 8000 length. The buffer's little-endian order applies to every int and short.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        java.nio.file.Files.write(file.toPath(), b.array());
        return file.getAbsolutePath();
    }

    /**
     * Stores the WAV as an audio row with weight 1, sort 1 and its real file size, then binds it
     * to the library. The library's item count is left unchanged, so the caller has to set it.
     */
    private static long addWav(long libId, String name) throws java.io.IOException {
        com.ralneno.aiyizhiboapp.beans.db.AudioEntity audio = new com.ralneno.aiyizhiboapp.beans.db.AudioEntity();
        String path = writeWav(name + ".wav");
        audio.setName(name);
        audio.setWeight(1);
        audio.setSort(1);
        audio.setFileExt("wav");
        audio.setFilePath(path);
        audio.setSize(new java.io.File(path).length());
        audio.setTime(0);
        long id = com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.addAudio(audio);
        com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.bindAudio(libId, id);
        return id;
    }

    @Test
    public void audioListEditAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long libId = LibraryBiz.addAudioLibrary("开场话术").getId();
        addWav(libId, "欢迎");
        addWav(libId, "关注");
        // Set to 2 by hand to match the two bound audios; the delete below is expected to bring it
        // down to 1.
        LibraryBiz.updateItemCount(libId, 2);

        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class,
                new Intent(app, AudioListActivity.class).putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId)).setup().get();
        RecyclerView rv = list.binding.rvTarget;
        waitFor("audios not listed", () -> shown(rv) == 2);

        // a row's play button plays it, its goods button asks for the goods to bind
        com.ralneno.aiyizhiboapp.beans.db.AudioEntity first = (com.ralneno.aiyizhiboapp.beans.db.AudioEntity)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0);
        // Robolectric's MediaPlayer plays only data sources registered beforehand. This gives the
        // first audio a duration of 1000 ms and no preparation delay, so the play button can start
        // it.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(first.getFilePath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        row(rv, 0).findViewById(R.id.iv_play).performClick();
        idle();
        // isPlaying is a field on the entity the adapter holds, so it is checked on that same
        // object.
        assertTrue(first.isPlaying);
        row(rv, 0).findViewById(R.id.ll_bind).performClick();
        idle();
        assertEquals("绑定商品", ((android.widget.TextView) latestDialog().findViewById(R.id.tv_add_title)).getText().toString());
        // Closing the goods dialog means the long-press menu becomes the latest dialog.
        latestDialog().findViewById(R.id.iv_add_close).performClick();
        idle();

        // long press -> edit: name, weight and sort are stored
        row(rv, 0).performLongClick();
        idle();
        // In the long-press menu, tv_title_right leads to the edit dialog, and tv_filter, used
        // further down, leads to the delete question.
        latestDialog().findViewById(R.id.tv_title_right).performClick();
        idle();
        Dialog edit = latestDialog();
        assertEquals("欢迎", ((EditText) edit.findViewById(R.id.ed_script_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_script_name)).setText("欢迎新朋友");
        ((EditText) edit.findViewById(R.id.ed_weight)).setText("5");
        ((EditText) edit.findViewById(R.id.ed_sort)).setText("3");
        edit.findViewById(R.id.tv_add).performClick();
        idle();
        // The stored audio is found by its new name, not by position, since the new sort value may
        // change the order.
        com.ralneno.aiyizhiboapp.beans.db.AudioEntity saved = null;
        for (com.ralneno.aiyizhiboapp.beans.db.AudioEntity a : com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.getAudios(libId)) {
            if ("欢迎新朋友".equals(a.getName())) saved = a;
        }
        assertNotNull("renamed audio not stored", saved);
        assertEquals(5, saved.getWeight().intValue());
        assertEquals(3, saved.getSort().intValue());

        // long press -> delete, confirmed: one audio left, the library counts one
        row(rv, 0).performLongClick();
        idle();
        latestDialog().findViewById(R.id.tv_filter).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        // The rows on screen, the stored audios and the library's item count must all drop to one.
        assertEquals(1, shown(rv));
        assertEquals(1, com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.getAudios(libId).size());
        assertEquals(1, LibraryBiz.getLibrary(libId).getItemCount());
    }

    @Test
    public void textAudioAddedToATextLibrary() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AudioTextLibraryActivity libs = Robolectric.buildActivity(AudioTextLibraryActivity.class,
                new Intent(app, AudioTextLibraryActivity.class).putExtra("EXTRA_VIEW", true)).setup().get();
        idle();
        libs.binding.rlStore.performClick();
        idle();
        // The text library's dialog uses et_options and tv_sure both to create and to rename.
        typeAndConfirm(R.id.et_options, R.id.tv_sure, "带货文案");
        List<LibraryEntity> stored = libraries(7);
        assertEquals(1, stored.size());
        long libId = stored.get(0).getId();

        // rename from the row's menu button, then open it from its own button
        row(libs.binding.rvTarget, 0).findViewById(R.id.btn_ht_menu).performClick();
        idle();
        typeAndConfirm(R.id.et_options, R.id.tv_sure, "促销文案");
        assertEquals("促销文案", libraries(7).get(0).getName());
        row(libs.binding.rvTarget, 0).findViewById(R.id.btn_create_child).performClick();
        idle();
        Intent open = shadowOf(libs).getNextStartedActivity();
        assertEquals(AudioTextListActivity.class.getName(), open.getComponent().getClassName());
        // Built from the recorded intent, so it gets whatever the library screen put into it.
        AudioTextListActivity list = Robolectric.buildActivity(AudioTextListActivity.class, open).setup().get();
        idle();
        list.binding.tvStore.performClick();
        idle();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AudioTextEditActivity.class.getName(), add.getComponent().getClassName());
        AudioTextEditActivity edit = Robolectric.buildActivity(AudioTextEditActivity.class, add).setup().get();
        idle();
        // The single-line editor is a fragment of the edit screen; the last match in the fragment
        // list is the one kept.
        com.ralneno.aiyizhiboapp.fragment.ScriptTextSectionCreateFragment section = null;
        for (androidx.fragment.app.Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralneno.aiyizhiboapp.fragment.ScriptTextSectionCreateFragment) {
                section = (com.ralneno.aiyizhiboapp.fragment.ScriptTextSectionCreateFragment) f;
            }
        }
        assertNotNull("no single-line editor", section);
        section.binding.etTtsText.setText("今天全场八折");
        section.binding.rlStore.performClick();
        idle();
        // Saving finishes the edit screen, leaving its result code and intent behind.
        assertTrue(edit.isFinishing());

        // Activities built separately do not pass results to each other, so the list is handed the
        // edit screen's result code and intent by hand, as if it had started that intent for a
        // result.
        shadowOf(list).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        assertEquals(1, shown(list.binding.rvTarget));
        List<com.ralneno.aiyizhiboapp.beans.db.AudioEntity> texts = com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.getAudios(libId);
        assertEquals(1, texts.size());
        // The typed text is stored in the audio row's remark.
        assertEquals("今天全场八折", texts.get(0).getRemark());
        assertEquals(1, LibraryBiz.getLibrary(libId).getItemCount());

        // the row's delete button, confirmed, drops the text and the count follows
        row(list.binding.rvTarget, 0).findViewById(R.id.line_add_child).performClick();
        idle();
        latestDialog().findViewById(R.id.ok_text).performClick();
        idle();
        assertEquals(0, com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.getAudios(libId).size());
        assertEquals(0, LibraryBiz.getLibrary(libId).getItemCount());
        list.binding.actionBar.ivLeft.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void virtualCameraScreenOpensItsVideoAndLiveDialogs() throws Exception {
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        org.robolectric.android.controller.ActivityController<com.ralneno.aiyizhiboapp.vcamxc.MainActivity> started =
                Robolectric.buildActivity(com.ralneno.aiyizhiboapp.vcamxc.MainActivity.class).setup();
        com.ralneno.aiyizhiboapp.vcamxc.MainActivity screen = started.get();
        idle();
        // The controller whose live values carry the video and live display flags is taken from
        // Koin.
        com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController home =
                org.koin.java.KoinJavaComponent.get(com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController.class);
        android.view.View root = screen.findViewById(android.R.id.content);

        // the video: picked from the phone, copied into the app's folder, shown in the video dialog
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        JobSteps.find(root, "选择视频并播放").performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File clip = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        // Any small file will do; only its copy into the app's external files folder is checked.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(clip)));
        idle();
        assertTrue(home.isVideoDisplay().getValue());
        assertTrue(new java.io.File(screen.getExternalFilesDir(null), "clip.mp4").exists());
        JobSteps.waitFor("the video dialog", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().size() == dialogs + 1);
        // Clearing the flag has to close the dialog that setting it opened.
        home.isVideoDisplay().setValue(false);
        JobSteps.waitFor("the video dialog closed", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // the live stream: its address typed in, shown in the live dialog
        EditText address = null;
        // Keeps the last EditText of the view tree in depth-first order as the address field.
        for (EditText e : editTexts(root)) address = e;
        address.setText("rtmp://127.0.0.1/live/show");
        JobSteps.find(root, "播放直播").performClick();
        idle();
        assertTrue(home.isLiveStreamingDisplay().getValue());
        assertEquals("rtmp://127.0.0.1/live/show", home.getLiveURL().getValue());
        JobSteps.waitFor("the live dialog", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().size() == dialogs + 2
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The screen is run down to destroyed before the test ends.
        started.pause().stop().destroy();
    }

    /**
     * Collects every EditText under a view, depth first, with a parent before its children and
     * children in index order.
     */
    private static List<EditText> editTexts(android.view.View v) {
        List<EditText> found = new java.util.ArrayList<>();
        if (v instanceof EditText) found.add((EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) found.addAll(editTexts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return found;
    }
}
