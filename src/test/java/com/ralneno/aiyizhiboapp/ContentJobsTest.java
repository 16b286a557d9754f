/*
 * Robolectric tests that open the screens fed by the server, wait for their lists to fill, click
 * rows and buttons, then check what lands in greenDAO, in started intents, in dialogs, popups and
 * on the clipboard. Before each test the local server is started once through JobSteps.standIn and
 * a fresh user is registered and signed in. The Screens rule records every activity a test starts,
 * and after the test closes them and stops Koin. The private row and layout helpers lay out a list
 * before searching it, because the screens are never drawn.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static com.ralneno.aiyizhiboapp.JobSteps.text;
import static com.ralneno.aiyizhiboapp.JobSteps.says;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Server content screens (public scripts, public music, plaza, AI writing scenes) driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * Counts the users registered in this JVM, so each test signs in with a phone number no
     * earlier test used.
     */
    private static int phones;
    /**
     * Activities started through screens.start are paused, stopped and destroyed after each test,
     * and Koin is stopped then.
     */
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();
    /**
     * Kept so that a test can grant power to the user it signed in as, as the AI scene test does.
     */
    private String phone;

    /**
     * standIn must run first: it sets the system property that points RequestUtils at the local
     * server, and signIn's register and login requests go there.
     */
    @Before
    public void signIn() throws Exception {
        JobSteps.standIn();
        // The pre-increment is added to 3500 inside the parentheses before concatenation, so the
        // first test appends 3501 and the second 3502.
        phone = "1390000" + (3500 + ++phones);
        JobSteps.signIn(phone);
    }

    /**
     * A RecyclerView makes child views only when it is laid out, and nothing draws the screen
     * under Robolectric. Measuring it exactly at 1080 by 1920 and laying it out binds the rows
     * that fit in that height; rows below that are never searched.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The row of a list that shows the given text, or null. */
    private static View row(RecyclerView list, String text) {
        // Unlike JobSteps.row, this lays the list out again on every call and matches with says,
        // which ignores whether the text view is shown.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // says matches when any text view under the row contains the text, so "欢迎话术" also
            // matches a longer title. The first such row wins.
            if (says(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Idling the main looper runs whatever the tab selection posted, such as the reload of the
     * list, before the caller looks at it.
     */
    private static void selectTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- jobs

    @Test
    public void publicScriptsShowByGroupAndUseStoresTheLinesLocally() throws Exception {
        // The library is created before the screen opens so its id can go in the intent; the
        // import stores its lines there.
        LibraryEntity library = LibraryBiz.addAudioTextLibrary("热文库");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PublicScriptLibraryActivity.class)
                .putExtra("type", "text").putExtra("libraryId", library.getId());
        PublicScriptLibraryActivity screen = screens.start(PublicScriptLibraryActivity.class, intent);
        RecyclerView list = screen.binding.swipeTarget;
        // The two tabs are the server's script groups; the list is read only after they arrive.
        waitFor("group tabs", () -> screen.binding.tlScriptLibrary.getTabCount() == 2);
        assertEquals("通用话术", screen.binding.tlScriptLibrary.getTabAt(0).getText().toString());
        waitFor("first group's scripts", () -> row(list, "欢迎话术") != null);
        selectTab(screen.binding.tlScriptLibrary, 1);
        // Requiring the first group's row to be gone checks that the list was replaced by the
        // second group rather than appended to.
        waitFor("second group's scripts", () -> row(list, "春节话术") != null && row(list, "欢迎话术") == null);
        selectTab(screen.binding.tlScriptLibrary, 0);
        waitFor("first group again", () -> row(list, "欢迎话术") != null);

        // use: the row's import button puts every line into the library the screen was opened for
        row(list, "欢迎话术").findViewById(R.id.img_share).performClick();
        // The import finishes asynchronously, so the test polls until both lines of the script are
        // stored as audio entries.
        waitFor("lines stored", () -> AudioBiz.getAudios(library.getId()).size() == 2);
        List<String> lines = new ArrayList<>();
        // Each stored entry keeps the line's text in its remark.
        for (AudioEntity audio : AudioBiz.getAudios(library.getId())) lines.add(audio.getRemark());
        assertTrue(lines.contains("欢迎新进直播间的朋友！") && lines.contains("点点关注不迷路。"));
        // After the import the row's usage text reads one user.
        waitFor("use counted", () -> row(list, "1 人正在使用") != null);
        // Storing the lines also raises the library's item count to 2.
        waitFor("item count", () -> LibraryBiz.getLibrary(library.getId()).getItemCount() == 2);
    }

    @Test
    public void publicMusicListsTheServersTracks() throws Exception {
        // Opened with no extras, unlike the script screen, which is given a library id.
        PublicMusicLibraryActivity screen = screens.start(PublicMusicLibraryActivity.class, new Intent());
        RecyclerView list = screen.binding.swipeTarget;
        waitFor("group tabs", () -> screen.binding.tlMusicLibrary.getTabCount() == 2);
        waitFor("first group's tracks", () -> row(list, "清晨") != null);
        selectTab(screen.binding.tlMusicLibrary, 1);
        waitFor("second group's tracks", () -> row(list, "节拍") != null && row(list, "清晨") == null);

        // a row's download button offers the music libraries; the picked one gets the track
        LibraryEntity library = LibraryBiz.addMusicLibrary("直播背景");
        // the bottom bar's download has no track to give before a row is played: only the row's download offers them
        screen.binding.icPlayDownload.performClick();
        // The row's download button is what opens the music library picker.
        row(list, "节拍").findViewById(R.id.btn_action).performClick();
        waitFor("library picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_library_list) != null);
        // Exactly one dialog holds the library list, so the bottom bar's click before it opened
        // none.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.rv_library_list) != null).count());
        RecyclerView libraries = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_library_list);
        // The picker lists the music library created just above.
        waitFor("the library offered", () -> row(libraries, "直播背景") != null);
        row(libraries, "直播背景").performClick();
        // Picking the library stores the one track there under the row's name.
        waitFor("track stored", () -> com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz.getMusics(library.getId()).size() == 1);
        assertEquals("节拍", com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz.getMusics(library.getId()).get(0).getName());
    }

    @Test
    public void plazaListsItemsAndOpensTheDetail() throws Exception {
        PlazaActivity plaza = screens.start(PlazaActivity.class, new Intent());
        RecyclerView list = plaza.binding.rvTarget;
        waitFor("group tabs", () -> plaza.binding.tlPlaza.getTabCount() == 2);
        waitFor("plaza items", () -> row(list, "服装直播开场") != null && row(list, "食品直播逼单") != null);
        row(list, "食品直播逼单").performClick();
        // Clicking a plaza row starts the detail screen; Robolectric only records the intent, so
        // the test starts the screen itself.
        Intent open = shadowOf(plaza).getNextStartedActivity();
        assertNotNull("no detail opened", open);
        assertEquals(PlazaDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail gets the clicked item's id, 2, under ID_EXTRA; 0 is the default when the
        // extra is missing.
        assertEquals(2, open.getIntExtra(PlazaDetailActivity.ID_EXTRA, 0));

        // Started with the recorded intent, the detail screen fetches and shows the item with that
        // id.
        PlazaDetailActivity detail = screens.start(PlazaDetailActivity.class, open);
        waitFor("detail shown", () -> "食品直播逼单".equals(detail.binding.txtTitle.getText().toString()));
        assertEquals("热门话术", detail.binding.txtGroup.getText().toString());
        assertTrue(detail.binding.txtContent.getText().toString().contains("库存不多了"));

        // The filter: newest first, then the recommended items only.
        assertEquals(Arrays.asList("服装直播开场", "食品直播逼单"), titles(list));
        // ivScreen opens the filter popup; its content view holds the tv_new and tv_rec choices.
        plaza.binding.ivScreen.performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_new).performClick();
        // Newest first swaps the two items of the default order.
        waitFor("newest first", () -> titles(list).equals(Arrays.asList("食品直播逼单", "服装直播开场")));
        plaza.binding.ivScreen.performClick();
        // The view captured at the first opening is clicked again after the filter button is
        // clicked a second time.
        filter.findViewById(R.id.tv_rec).performClick();
        // The recommended filter leaves one of the two items.
        waitFor("the recommended only", () -> titles(list).equals(Arrays.asList("服装直播开场")));
        // A later page's request shows the loading footer until the page arrives.
        ((com.ralneno.aiyizhiboapp.adapter.PlazaItemAdapter) list.getAdapter()).setLoading();
        assertNotNull(row(list, "加载中..."));
    }

    /** The titles of the plaza list's items, in their order. */
    private static List<String> titles(RecyclerView list) {
        // Reads the adapter's data rather than its views, so every item counts whether laid out or
        // not, and footer entries are left out.
        List<String> titles = new ArrayList<>();
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            PlazaItemEntity plazaItem = (PlazaItemEntity) item;
            if (plazaItem.getType() == PlazaItemEntity.TYPE_DATA) titles.add(plazaItem.title);
        }
        return titles;
    }

    @Test
    public void aiScenesOpenTheFormWithTheScene() throws Exception {
        AiCreateCategoryListActivity scenes = screens.start(AiCreateCategoryListActivity.class, new Intent());
        RecyclerView list = scenes.binding.rvChatScenes;
        // Two category tabs come from the server; the second one is named "直播".
        waitFor("category tab", () -> scenes.binding.tlScenes.getTabCount() == 2);
        assertEquals("直播", scenes.binding.tlScenes.getTabAt(1).getText().toString());
        waitFor("scenes shown", () -> row(list, "直播话术") != null && row(list, "商品介绍") != null);
        row(list, "商品介绍").performClick();
        Intent open = shadowOf(scenes).getNextStartedActivity();
        assertNotNull("no form opened", open);
        assertEquals(CreateFormActivity.class.getName(), open.getComponent().getClassName());
        // The clicked scene travels whole as a Serializable under the key "name".
        ChatAiScenesEntity.ScenesDTO scene = (ChatAiScenesEntity.ScenesDTO) open.getSerializableExtra("name");
        assertEquals("商品介绍", scene.getName());

        CreateFormActivity form = screens.start(CreateFormActivity.class, open);
        // The form's title and its input hint both come from the scene it was given.
        assertEquals("商品介绍", form.binding.actionBar.tvTitle.getText().toString());
        assertEquals("介绍一件商品", form.binding.etFormContent.getHint().toString());

        // submitted, the detail writes the piece (charged from the power the test gives) and counts its words;
        // its copy button puts it on the clipboard
        JobSteps.givePower(phone, 1);
        form.binding.etFormContent.setText("一款保温杯");
        form.binding.btnFormSubmit.performClick();
        // Submitting starts the detail screen, which the test starts from the recorded intent.
        CreateAiDetailActivity detail = screens.start(CreateAiDetailActivity.class, shadowOf(form).getNextStartedActivity());
        waitFor("the piece written", () -> detail.binding.tvContent.getText().toString().contains("一款保温杯"));
        waitFor("the word count", () -> detail.binding.tvTokens.getText().toString().endsWith("字"));
        String piece = detail.binding.tvContent.getText().toString();
        // The word count is the piece's character count followed by "字": a piece of 12 characters
        // reads "12字".
        assertEquals(piece.length() + "字", detail.binding.tvTokens.getText().toString());
        // The copy button's text must reach the system clipboard as the first item of its primary
        // clip.
        detail.findViewById(R.id.tv_copy_item).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(piece, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
