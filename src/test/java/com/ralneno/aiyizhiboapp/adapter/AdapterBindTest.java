/*
 * Builds each adapter into a RecyclerView inside a 1080×1920 FrameLayout and reads text views from
 * the created rows. ChatAiScenesAdapter must show a scene's name and content; PlazaItemAdapter
 * must show an item title and, after setNoData, a second footer row. The plain Application in
 * @Config keeps the app's own application class from running.
 */
package com.ralneno.aiyizhiboapp.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter of each kind binds an item of its bean into its row inside a RecyclerView: a
 * single-layout BaseQuickAdapter and a BaseMultiItemQuickAdapter with a data row and a footer row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterBindTest {

    /**
     * Attaches the manager and adapter, then measures and lays out a parent at 1080×1920. A
     * RecyclerView creates no child rows until it is laid out.
     */
    private static RecyclerView show(BaseQuickAdapter<?, ?> adapter, RecyclerView.LayoutManager manager, RecyclerView list) {
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // The FrameLayout gives the list a parent to be measured and laid out in.
        FrameLayout root = new FrameLayout(list.getContext());
        root.addView(list);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list;
    }

    private static ContextThemeWrapper context() {
        Application app = RuntimeEnvironment.getApplication();
        // Wraps the plain application in AppTheme, so theme attributes used by the row layouts
        // resolve when they are inflated.
        return new ContextThemeWrapper(app, R.style.AppTheme);
    }

    @Test
    public void singleLayoutAdapterShowsTheBeanText() {
        ChatAiScenesEntity.ScenesDTO scene = new ChatAiScenesEntity.ScenesDTO();
        scene.setName("直播欢迎语");
        scene.setContent("欢迎来到直播间");
        List<ChatAiScenesEntity.ScenesDTO> data = new ArrayList<>();
        data.add(scene);

        RecyclerView list = new RecyclerView(context());
        show(new ChatAiScenesAdapter(data), new LinearLayoutManager(list.getContext()), list);

        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("直播欢迎语", ((TextView) row.findViewById(R.id.tv_name_chat_ai_scenes)).getText().toString());
        assertEquals("欢迎来到直播间", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void multiItemAdapterShowsTheBeanTextAndItsFooter() {
        PlazaItemEntity item = new PlazaItemEntity();
        item.setType(PlazaItemEntity.TYPE_DATA);
        item.title = "开播话术合集";
        List<PlazaItemEntity> data = new ArrayList<>();
        data.add(item);

        RecyclerView list = new RecyclerView(context());
        // One span per row, and the adapter receives the same manager that the list uses.
        GridLayoutManager manager = new GridLayoutManager(list.getContext(), 1);
        PlazaItemAdapter adapter = new PlazaItemAdapter(data, manager);
        show(adapter, manager, list);
        // setNoData runs after the first layout, so the list is measured and laid out again to
        // create the added row: one data row plus the footer makes 2 children.
        adapter.setNoData();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        assertEquals("开播话术合集", ((TextView) list.getChildAt(0).findViewById(R.id.textView6)).getText().toString());
        // The second child is the footer, and its text must read "没有更多数据".
        assertEquals("没有更多数据", ((TextView) list.getChildAt(1).findViewById(R.id.pager_indicator_text_view)).getText().toString());
    }
}
