/*
 * Runs the text-control editors against the local database, with every record under library 7. The
 * detail screen's tabs open the event, default-reply and goods editors, whose saves are read back
 * through the Biz classes; their results are then handed back so each tab's list reloads. The
 * keyword editor adds and then edits a keyword, and QuickLiveDataListActivity shows lists passed
 * to it as JSON and returns them edited. Robolectric does not carry a finished activity's result
 * back to its caller by itself, so deliver does that step after every editor.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Text control jobs on local data: the detail screen's tabs add an event, a default reply and a goods reply. */
@RunWith(RobolectricTestRunner.class)
public class TextControlJobsTest {

    /**
     * The library id that every editor is started with and that every Biz query below filters on.
     */
    private static final long LIBRARY = 7L;
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();

    @Before
    public void signIn() {
        // Clears every stored preference first so no earlier values leak in, then stores a token
        // timestamped now.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("TOKEN", "token-text");
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
        SPUtils.getInstance().put("PHONE", "13900007777");
    }

    /**
     * Returns the rv_target list of the first attached fragment of the given class. A fragment
     * whose view is not created yet would throw on getView, and a missing fragment fails with its
     * class name.
     */
    private static RecyclerView list(TextControlDetailActivity detail, Class<?> fragmentClass) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_target);
            }
        }
        throw new AssertionError("no " + fragmentClass.getSimpleName());
    }

    /** Taps the tab, then "add" on the action bar; runs the editor it opens and hands its result back. */
    private Activity openEditor(TextControlDetailActivity detail, int tab, Class<? extends Activity> editor) {
        // The tab layout's first child holds one view per tab, so getChildAt(tab) picks that
        // index: 0 event, 2 default reply, 3 goods in the test.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.tl_text_control)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        // Lets the tab switch's posted work run, so the add button acts on the newly selected tab.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_right).performClick();
        // The editor must be started for a result; a plain start would leave this null and fail
        // the assert, and deliver needs the recorded request.
        ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertNotNull(next);
        assertEquals(editor.getName(), next.intent.getComponent().getClassName());
        // Runs the editor with the very intent the detail screen built, so the extras it reads are
        // the detail's own.
        return screens.start(editor, next.intent);
    }

    @Test
    public void detailTabsAddEventDefaultReplyAndGoodsThatAreStoredAndListed() throws Exception {
        TextControlDetailActivity detail = screens.start(TextControlDetailActivity.class,
                new Intent().putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, LIBRARY));

        // Event tab: a welcome ("进入") event for users of level 3 and above.
        Activity event = openEditor(detail, 0, TextControlEventEditActivity.class);
        ((LabelsView) event.findViewById(R.id.lv_events)).setSelects(0);
        ((EditText) event.findViewById(R.id.et_level)).setText("3");
        // The cursor is placed at the end before the name tag is inserted, so "@NAME" follows
        // "欢迎", giving the stored "欢迎@NAME" checked below.
        EditText eventReply = event.findViewById(R.id.et_reply);
        eventReply.setText("欢迎");
        eventReply.setSelection(eventReply.length());
        event.findViewById(R.id.txt_add_name).performClick();
        event.findViewById(R.id.btn_add).performClick();
        assertTrue(event.isFinishing());
        assertEquals(1, ControlEventBiz.getControlEvents(LIBRARY).size());
        assertEquals("欢迎@NAME", ControlEventBiz.getControlEvents(LIBRARY).get(0).getReply());
        // Selecting label 0 is stored as events 1, and the level text is stored as the string
        // config "3".
        assertEquals(1, ControlEventBiz.getControlEvents(LIBRARY).get(0).getEvents());
        assertEquals("3", ControlEventBiz.getControlEvents(LIBRARY).get(0).getConfig());
        deliver(detail, event);
        RecyclerView events = list(detail, com.ralneno.aiyizhiboapp.fragment.TextControlEventFragment.class);
        // Waits until the event tab's adapter holds the delivered record, not just the database.
        waitFor("event listed", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) events.getAdapter()).getData().size() == 1);

        // Default reply tab.
        Activity reply = openEditor(detail, 2, TextDefaultReplayEditActivity.class);
        ((EditText) reply.findViewById(R.id.et_reply)).setText("感谢关注");
        // Saving writes the reply at once, so it is read back from the database before the result
        // is delivered.
        reply.findViewById(R.id.btn_add).performClick();
        assertEquals("感谢关注", ControlDefaultReplyBiz.getControlDefaultReplys(LIBRARY).get(0).getReply());
        deliver(detail, reply);
        RecyclerView replies = list(detail, com.ralneno.aiyizhiboapp.fragment.TextDefaultReplyFragment.class);
        waitFor("default reply listed", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) replies.getAdapter()).getData().size() == 1);
        // Its row opens it for editing; its delete, confirmed, removes it.
        replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        replies.layout(0, 0, 1080, 1920);
        replies.getChildAt(0).findViewById(R.id.btn_ht_menu).performClick();
        // The row's menu button starts the same editor for a result, reusing the class that
        // openEditor expects for tab 2.
        assertEquals(TextDefaultReplayEditActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        replies.getChildAt(0).findViewById(R.id.line_add_child).performClick();
        // The delete asks first; tapping ok_text on the newest dialog confirms it, and removal is
        // waited for rather than asserted at once.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text).performClick();
        waitFor("default reply removed", () -> ControlDefaultReplyBiz.getControlDefaultReplys(LIBRARY).isEmpty());

        // Goods tab: a product name on the default platform and its explanation.
        Activity goods = openEditor(detail, 3, TextControlGoodsEditActivity.class);
        ((EditText) goods.findViewById(R.id.et_goods_name)).setText("保温杯");
        ((EditText) goods.findViewById(R.id.et_reply)).setText("这款保温杯很好用");
        goods.findViewById(R.id.btn_add).performClick();
        assertEquals(1, ControlGoodsBiz.getControlGoods(LIBRARY).size());
        // The product name is stored in the douyin field.
        assertEquals("保温杯", ControlGoodsBiz.getControlGoods(LIBRARY).get(0).getDouyin());
        assertEquals("这款保温杯很好用", ControlGoodsBiz.getControlGoods(LIBRARY).get(0).getReply());
        deliver(detail, goods);
        RecyclerView goodsList = list(detail, com.ralneno.aiyizhiboapp.fragment.TextControlGoodsFragment.class);
        // The goods tab's list must show the one delivered record.
        waitFor("goods listed", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) goodsList.getAdapter()).getData().size() == 1);
    }

    @Test
    public void keywordScreenAddsThenEditsKeywordsAndKeywordBizFollows() throws Exception {
        // Add: a reply name and two keyword rows.
        Activity add = screens.start(KeywordAudioEditActivity.class,
                new Intent().putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, LIBRARY));
        ((EditText) add.findViewById(R.id.et_reply_name)).setText("发货");
        ViewGroup rows = add.findViewById(R.id.ll_list_keyword);
        ((EditText) rows.getChildAt(0).findViewById(R.id.etKeyword)).setText("发货");
        // Appends a second keyword row; idling lets the row be added before the count is checked.
        add.findViewById(R.id.txt_add_keyword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getChildCount());
        ((EditText) rows.getChildAt(1).findViewById(R.id.etKeyword)).setText("快递");
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(add.isFinishing());
        List<KeywordEntity> stored = KeywordBiz.getKeywords(LIBRARY);
        assertEquals(1, stored.size());
        assertEquals("发货", stored.get(0).getName());
        // Row texts are joined in order with a comma: "发货" and "快递" give "发货,快递".
        assertEquals("发货,快递", stored.get(0).getKeywords());

        // Edit the stored keyword as its list passes it: rename it and remove the first row.
        Activity edit = screens.start(KeywordAudioEditActivity.class, new Intent()
                .putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, LIBRARY)
                .putExtra(KeywordAudioEditActivity.EXTRA_KEYWORD, new Gson().toJson(stored.get(0))));
        // The editor fills from the JSON entity: its name, and one row per comma-separated
        // keyword, so two rows here.
        EditText name = edit.findViewById(R.id.et_reply_name);
        assertEquals("发货", name.getText().toString());
        name.setText("物流");
        ViewGroup editRows = edit.findViewById(R.id.ll_list_keyword);
        assertEquals(2, editRows.getChildCount());
        // Removing the first row leaves only "快递" to be saved.
        editRows.getChildAt(0).findViewById(R.id.ivRemove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, editRows.getChildCount());
        edit.findViewById(R.id.btn_add).performClick();
        assertTrue(edit.isFinishing());
        stored = KeywordBiz.getKeywords(LIBRARY);
        // Still one record: the edit replaced the stored keyword instead of adding another.
        assertEquals(1, stored.size());
        assertEquals("物流", stored.get(0).getName());
        assertEquals("快递", stored.get(0).getKeywords());
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string;
     * a partial match does not count.
     */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * type picks the list kind; this class uses 1 for plain texts, 4 for text replies and 3 for
     * keywords with audios.
     */
    private QuickLiveDataListActivity openList(int type, Object data) {
        // As the quick-start tabs start it: the whole list as JSON, its kind and the library.
        QuickLiveDataListActivity list = screens.start(QuickLiveDataListActivity.class, new Intent()
                .putExtra("data", new Gson().toJson(data)).putExtra("type", type).putExtra("libraryId", LIBRARY));
        RecyclerView rv = list.findViewById(R.id.rv_target);
        // measure(0, 0) passes UNSPECIFIED specs, so the list sizes to its content; the layout
        // then places it at 1080×1920 so its rows exist as children.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void quickLiveDataListShowsTheChosenKindAndReturnsIt() throws Exception {
        AudioEntity first = new AudioEntity();
        first.setRemark("欢迎来到直播间");
        AudioEntity second = new AudioEntity();
        second.setRemark("点点关注");
        QuickLiveDataListActivity texts = openList(1, java.util.Arrays.asList(first, second));
        assertTrue(shows(texts.findViewById(R.id.action_bar), "文本话术"));
        RecyclerView rv = texts.findViewById(R.id.rv_target);
        // Both texts passed in become rows.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(shows(rv, "欢迎来到直播间"));
        assertTrue(shows(rv, "点点关注"));
        // A row's delete, confirmed, drops that unsaved text from the returned list.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // The first row is the first text passed in, and it has no id.
        rv.getChildAt(0).findViewById(R.id.line_add_child).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm finishes the screen with RESULT_OK and the current list as JSON under "content".
        texts.findViewById(R.id.fl_confirm).performClick();
        assertTrue(texts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(texts).getResultCode());
        assertTrue(shadowOf(texts).getResultIntent().getStringExtra("content").contains("点点关注"));
        // The confirmed delete removed the first text from the returned JSON while the second
        // stayed.
        assertFalse(shadowOf(texts).getResultIntent().getStringExtra("content").contains("欢迎来到直播间"));

        // The text-reply kind: a saved reply's delete, confirmed, marks it deleted in the returned list.
        com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity reply = new com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity();
        // With an id set, the reply counts as saved, so the delete below keeps it in the returned
        // list and only flags it.
        reply.setId(5L);
        reply.setReply("今天全场包邮");
        QuickLiveDataListActivity replies = openList(4, java.util.Collections.singletonList(reply));
        ((RecyclerView) replies.findViewById(R.id.rv_target)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text).performClick();
        replies.findViewById(R.id.fl_confirm).performClick();
        // The returned JSON is an array, and its only element comes back with isDelete true.
        assertTrue(new Gson().fromJson(shadowOf(replies).getResultIntent().getStringExtra("content"),
                com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity[].class)[0].getIsDelete());

        KeywordEntity keyword = new KeywordEntity();
        keyword.setName("发货时间");
        keyword.setIsDelete(false);
        AudioEntity welcome = new AudioEntity();
        welcome.setName("欢迎.mp3");
        AudioEntity thanks = new AudioEntity();
        thanks.setName("感谢.mp3");
        keyword.setQuickLiveAudios(new ArrayList<>(java.util.Arrays.asList(welcome, thanks)));
        QuickLiveDataListActivity keywords = openList(3, java.util.Collections.singletonList(keyword));
        assertTrue(shows(keywords.findViewById(R.id.action_bar), "语音回复"));
        RecyclerView krv = keywords.findViewById(R.id.rv_target);
        assertEquals(1, krv.getAdapter().getItemCount());
        assertTrue(shows(krv, "发货时间"));
        // The keyword's bound audios are listed under it; removing an unsaved one drops it from the returned list.
        RecyclerView audios = krv.getChildAt(0).findViewById(R.id.m_recycler_view_link);
        assertEquals(2, audios.getAdapter().getItemCount());
        audios.measure(0, 0);
        audios.layout(0, 0, 1080, 1000);
        // The first audio row's remove control drops "欢迎.mp3", so only "感谢.mp3" should come back.
        audios.getChildAt(0).findViewById(R.id.view_replay_keyword_audio_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        keywords.findViewById(R.id.fl_confirm).performClick();
        KeywordEntity returned = new Gson().fromJson(shadowOf(keywords).getResultIntent().getStringExtra("content"),
                KeywordEntity[].class)[0];
        assertEquals(1, returned.getQuickLiveAudios().size());
        assertEquals("感谢.mp3", returned.getQuickLiveAudios().get(0).getName());
    }

    /**
     * Requires the editor to have finished with RESULT_OK, then passes its result intent to the
     * detail's result handling and idles so the tab reload runs.
     */
    private static void deliver(TextControlDetailActivity detail, Activity editor) {
        assertTrue(editor.isFinishing());
        ShadowActivity se = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, se.getResultCode());
        // The request intent only names the editor class; receiveResult matches it against the
        // recorded startActivityForResult by Intent.filterEquals, which ignores extras, to recover
        // its request code.
        Intent request = new Intent(detail, editor.getClass());
        shadowOf(detail).receiveResult(request, se.getResultCode(), se.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
