/*
 * Drives the voice synthesis, package, clone, model and live-replay screens against the HTTP
 * server that JobSteps sets up, and checks results both on screen and by calling RequestUtils
 * directly. Each test signs in with a new phone number, so server-side records such as the
 * synthesis list and the balance start empty for it. Steps use waitFor because the screens fill in
 * from network replies, and text(...) turns one RequestUtils callback call into its JSON reply.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.find;
import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static com.ralneno.aiyizhiboapp.JobSteps.text;
import static com.ralneno.aiyizhiboapp.JobSteps.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayContentFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayVideoFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.fragment.TtsFragment;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Voice and replay jobs driven through their screens against the stand-in server, signed in as CloudJobsTest does. */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobsTest {

    /**
     * Static, so it counts across this class's tests; each signIn increments it before use.
     */
    private static int phones;
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();
    private String phone;

    @Before
    public void signIn() throws Exception {
        JobSteps.standIn();
        // The prefix plus 3800 + n, so the first test signs in with suffix 3801, the next with
        // 3802, and so on.
        phone = "1390000" + (3800 + ++phones);
        JobSteps.signIn(phone);
    }

    /**
     * Returns the list's direct child containing a view that find matches, or null. Only rows
     * already laid out are searched.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void synthesisWithAPickedVoiceIsRecordedAndOpensTheRecordsTab() throws Exception {
        // Power is given before the screen opens, so the balance it loads already includes it.
        JobSteps.givePower(phone, 1);
        TtsActivity screen = screens.start(TtsActivity.class, new Intent());
        TtsFragment tts = fragment(screen, TtsFragment.class);
        waitFor("the voices", () -> tts.binding.rvVoice.getChildCount() > 0);
        waitFor("the balance", () -> tts.binding.tvPowerCount.getText().toString().startsWith("账户:"));

        // The first click selects the voice, and the second, after the bean is changed, rebinds
        // the speed settings from it.
        tts.binding.rvVoice.getChildAt(0).performClick();
        // A voice whose speed range starts elsewhere, with a default on the same slider position, shows its own speed.
        TtsModelEntity voice = ((BaseQuickAdapter<TtsModelEntity, ?>) tts.binding.rvVoice.getAdapter()).getData().get(0);
        voice.setSpeechRateRange(java.util.Arrays.asList(-400f, 600f));
        voice.setSpeechRateDefault(100);
        tts.binding.rvVoice.getChildAt(0).performClick();
        assertEquals("100", tts.binding.tvSpeedValue.getText().toString());
        tts.binding.etTtsText.setText("欢迎来到直播间");
        // "欢迎来到直播间" has seven characters, so the counter reads "7字".
        assertEquals("7字", tts.binding.tvTTSNumber.getText().toString());
        tts.binding.etFileName.setText("欢迎");
        tts.binding.rlStore.performClick();
        // A successful save switches the pager to index 2, the records tab.
        waitFor("the records tab", () -> screen.binding.vpTts.getCurrentItem() == 2);

        // Reads the first page of this account's synthesis records from the server; a new account
        // has exactly the one just made.
        JsonObject records = text(cb -> RequestUtils.ttsRecordList(10, 1, cb));
        assertEquals(1, records.get("total").getAsInt());
        JsonObject record = records.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("欢迎来到直播间", record.get("text").getAsString());
        assertEquals("欢迎", record.get("file_name").getAsString());
    }

    @Test
    public void aVoiceRowPlaysItsAuditionAndAPackageRowBuysOrAsksService() throws Exception {
        TtsActivity screen = screens.start(TtsActivity.class, new Intent());
        TtsFragment tts = fragment(screen, TtsFragment.class);
        waitFor("the voices", () -> tts.binding.rvVoice.getChildCount() > 0);
        // ll_play starts the voice's audition in the fragment's player, whose current item URI
        // must be the voice's audition URL.
        tts.binding.rvVoice.getChildAt(0).findViewById(R.id.ll_play).performClick();
        com.ralneno.aiyizhiboapp.beans.TtsModelEntity voice = ((com.chad.library.adapter.base.BaseQuickAdapter<com.ralneno.aiyizhiboapp.beans.TtsModelEntity, ?>)
                tts.binding.rvVoice.getAdapter()).getData().get(0);
        assertNotNull("no audition started", tts.player);
        assertTrue(tts.player.getPlayWhenReady());
        assertEquals(voice.getAuditionUrl(), tts.player.getCurrentMediaItem().playbackProperties.uri.toString());

        // the package tab: a package's buy button opens the top-up, its other button customer service
        screen.setTab(1);
        com.ralneno.aiyizhiboapp.fragment.TtsPackageFragment packages = fragment(screen, com.ralneno.aiyizhiboapp.fragment.TtsPackageFragment.class);
        waitFor("the packages", () -> row(packages.binding.rvTarget, "语音合成包") != null);
        View pack = row(packages.binding.rvTarget, "语音合成包");
        pack.findViewById(R.id.tv_buy).performClick();
        // getNextStartedActivity removes what it returns, so the next assert sees only the start
        // made by the second button.
        assertEquals(RechargeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        pack.findViewById(R.id.tv_txt_count).performClick();
        assertEquals(CustomerServiceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void synthesisOnTheRecordScreenIsStoredInItsLibrary() throws Exception {
        // Clears DBManager's cached instance by reflection, so the next LibraryBiz call opens a
        // new one for this test's application.
        java.lang.reflect.Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The library is created locally, and its id and the prefilled text reach the screen as
        // extras.
        long library = LibraryBiz.addAudioLibrary("欢迎语").getId();
        Intent intent = new Intent().putExtra("libraryId", library).putExtra("content", "感谢关注");
        AudioRecordActivity screen = screens.start(AudioRecordActivity.class, intent);
        TtsFragment tts = fragment(screen, TtsFragment.class);
        assertEquals("感谢关注", tts.binding.etTtsText.getText().toString());
        waitFor("the voices", () -> tts.binding.rvVoice.getChildCount() > 0);

        // Power is given only after the screen has loaded, just before the store.
        JobSteps.givePower(phone, 1);
        tts.binding.etFileName.setText("感谢");
        tts.binding.rlStore.performClick();
        // On this screen a store saves the audio into the library and closes the screen, rather
        // than switching tabs.
        waitFor("the screen closed", screen::isFinishing);
        List<AudioEntity> audios = AudioBiz.getAudios(library);
        assertEquals(1, audios.size());
        assertEquals("感谢", audios.get(0).getName());
        // the text spoken: a WAV of over a second, not a fixed clip
        assertTrue(WAVUtils.getWavLength(audios.get(0).getFilePath()) > 1000);
        // inside the emulated storage that the steps mount, not at the root of the host's file system
        assertTrue(audios.get(0).getFilePath(), audios.get(0).getFilePath().startsWith(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MUSIC).getPath()));

        // the voice's audition is a served file of that voice speaking
        String audition = ((TtsModelEntity) ((BaseQuickAdapter<?, ?>) tts.binding.rvVoice.getAdapter()).getData().get(0)).getAuditionUrl();
        // A one-element array, because the anonymous callback cannot assign a local variable.
        File[] heard = new File[1];
        RequestUtils.getFile(audition, new FileCallBack(screen.getCacheDir().getPath(), "audition.wav") {
            @Override
            public void onResponse(File response, int id) {
                heard[0] = response;
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // Any download error is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
        waitFor("the audition", () -> heard[0] != null);
        assertTrue(WAVUtils.getWavLength(heard[0].getPath()) > 1000);
    }

    @Test
    public void finishedVoiceCloneIsPickedForSynthesis() throws Exception {
        File sample = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "sample.wav");
        // Four bytes are written as the sample; the server's reply status must be 1 for the clone
        // to be stored.
        java.nio.file.Files.write(sample.toPath(), new byte[]{1, 2, 3, 4});
        assertEquals(1, text(cb -> RequestUtils.voiceCloneStore("我的声音", "zh", sample, cb)).get("status").getAsInt());
        JobSteps.givePower(phone, 2);

        TtsActivity screen = screens.start(TtsActivity.class, new Intent());
        TtsFragment tts = fragment(screen, TtsFragment.class);
        waitFor("the clone among the voices", () -> row(tts.binding.rvVoice, "我的声音") != null);
        // The clone's row carries the "专属模型" tag.
        assertNotNull(find(row(tts.binding.rvVoice, "我的声音"), "专属模型"));
        row(tts.binding.rvVoice, "我的声音").performClick();
        tts.binding.etTtsText.setText("欢迎来到直播间");
        tts.binding.rlStore.performClick();
        waitFor("the records tab", () -> screen.binding.vpTts.getCurrentItem() == 2);
        JsonObject record = text(cb -> RequestUtils.ttsRecordList(10, 1, cb)).getAsJsonArray("data").get(0).getAsJsonObject();
        // The record is named after the cloned voice that was picked.
        assertEquals("我的声音", record.get("name").getAsString());
        // a private voice costs the itts price
        assertEquals("账户:0", tts.binding.tvPowerCount.getText().toString());
    }

    @Test
    public void reportedLiveIsListedAndItsCommentsShown() throws Exception {
        // A report with one comment and one played audio whose url is a local path; that path is
        // registered with the media player below.
        String report = "{\"lives\":{\"enter_count\":3,\"power_count\":0},"
                + "\"comments\":{\"types\":1,\"comment\":\"多少钱\",\"reply\":\"九十九元\"},"
                + "\"audios\":[{\"content\":\"欢迎来到直播间\",\"types\":{\"key\":1,\"value\":\"开场\"},\"url\":\"/sdcard/replay/a.wav\"}]}";
        assertEquals(1, text(cb -> RequestUtils.liveUpdate(report, cb)).get("status").getAsInt());

        LiveReplayActivity list = screens.start(LiveReplayActivity.class, new Intent());
        waitFor("the replay row, named by the reporting device", () -> row(list.binding.rvTarget, "test phone") != null);
        row(list.binding.rvTarget, "test phone").performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(LiveReplayDetailActivity.class.getName(), opened.getComponent().getClassName());

        LiveReplayDetailActivity detail = screens.start(LiveReplayDetailActivity.class, opened);
        LiveReplayContentFragment comments = fragment(detail, LiveReplayContentFragment.class);
        waitFor("the comment shown", () -> row(comments.binding.rvTarget, "多少钱") != null);
        assertNotNull(find(row(comments.binding.rvTarget, "多少钱"), "九十九元"));

        // the played-audio tab: a row's record button plays that audio
        LiveReplayVideoFragment audios = fragment(detail, LiveReplayVideoFragment.class);
        waitFor("the played audio shown", () -> row(audios.binding.rvTarget, "欢迎来到直播间") != null);
        // Registers a 1000 ms duration and zero preparation delay for that path; without it,
        // Robolectric's MediaPlayer shadow treats the source as unknown.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("/sdcard/replay/a.wav"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        row(audios.binding.rvTarget, "欢迎来到直播间").findViewById(R.id.tv_record).performClick();
        Object played = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) audios.binding.rvTarget.getAdapter()).getData().get(0);
        // After the tap, the played row's audio status must be 2.
        assertEquals(2, ((com.ralneno.aiyizhiboapp.beans.LiveReplayVideoEntity) played).getAudioStatus());
    }

    @Test
    public void myModelsListTheStoredVoiceClone() throws Exception {
        File sample = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "sample.wav");
        java.nio.file.Files.write(sample.toPath(), new byte[]{1, 2, 3, 4});
        assertEquals(1, text(cb -> RequestUtils.voiceCloneStore("我的声音", "zh", sample, cb)).get("status").getAsInt());

        ModelCreateActivity screen = screens.start(ModelCreateActivity.class, new Intent());
        // The page count being 2 shows that both pages were added.
        waitFor("create and my-models pages", () -> screen.binding.tabLayout.getTabCount() == 2);
        com.ralneno.aiyizhiboapp.fragment.RecordModelFragment mine = fragment(screen, com.ralneno.aiyizhiboapp.fragment.RecordModelFragment.class);
        waitFor("the clone listed", () -> row(mine.binding.rvTarget, "我的声音") != null);
    }
}
