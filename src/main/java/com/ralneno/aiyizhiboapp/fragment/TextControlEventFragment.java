/*
 * Lists the text-control events stored for one library id, passed in as a fragment argument, in a
 * RecyclerView with an empty-state view. Tapping an item's edit icon opens
 * TextControlEventEditActivity for that entity; tapping delete asks for confirmation and then
 * removes it from the store and the list. The click handler records the tapped position in
 * mCurrentIndex, which edit and the later confirmed delete both read. getEvents flattens the
 * loaded list into one comma-separated string.
 */
package com.ralneno.aiyizhiboapp.fragment;

import app.listener.SecondaryAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlEventEditActivity;
import com.ralneno.aiyizhiboapp.adapter.TextControlEventAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;

import java.util.ArrayList;
import java.util.List;

public class TextControlEventFragment extends BaseFragment<FragmentRefreshListBinding> {

    public static final String BUNDLE_LIBRARY_ID = "BUNDLE_LIBRARY_ID";

    private List<TextControlEventEntity> liveEventEntities;

    /**
     * Stays 0 when the fragment was created without arguments, since create reads it only when
     * arguments exist.
     */
    private long mLibraryId;

    private TextControlEventAdapter liveEventAdapter;

    /**
     * Set on each child click and read later by delete after the confirmation dialog, so it holds
     * the position tapped most recently.
     */
    private int mCurrentIndex;

    private ActivityResultLauncher<Intent> launcher;

    public static TextControlEventFragment newInstance(long libraryId) {
        TextControlEventFragment fragment = new TextControlEventFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_LIBRARY_ID, libraryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        super.create(savedInstanceState);
        if (getArguments() != null) {
            mLibraryId = getArguments().getLong(BUNDLE_LIBRARY_ID);
        }
    }

    @Override
    public int setupView() {
        return R.layout.fragment_refresh_list;
    }

    /**
     * Requires initView to have run, since the list is created there. Entities are joined with
     * commas, e.g. "a" and "b" give "a,b". A comma is added only once the builder is non-empty, so
     * a leading empty value adds none: "" and "b" give "b". An empty list gives "".
     */
    public String getEvents() {
        StringBuilder event = new StringBuilder("");
        for (TextControlEventEntity entity : liveEventEntities) {
            if (!event.toString().equals("")) {
                event.append(",");
            }
            event.append(entity.getEvents());
        }
        return event.toString();
    }


    @Override
    public void initView() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SecondaryAdapter(this, 22));

        liveEventEntities = new ArrayList<>();
        liveEventAdapter = new TextControlEventAdapter(liveEventEntities);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_empty, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText("还没有直播事件");
        liveEventAdapter.setEmptyView(view);


        binding.rvTarget.setLayoutManager(layoutManager);
        binding.rvTarget.setAdapter(liveEventAdapter);
        liveEventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentIndex = position;
                if (view.getId() == R.id.iv_edit) {
                    // The database id, not the list position, is passed on, so the edit screen
                    // loads the stored entity itself.
                    long id = liveEventEntities.get(mCurrentIndex).getId();
                    Intent intent = new Intent(getContext(), TextControlEventEditActivity.class);
                    intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, mLibraryId);
                    intent.putExtra(TextControlEventEditActivity.EXTRA_ID, id);
                    launcher.launch(intent);
                } else if (view.getId() == R.id.iv_delete) {
                    openAlertDialog("您是否确认删除该事件", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View data) {
                            delete();
                            return true;
                        }
                    });
                }
            }
        });

        loadData();

    }

    public void loadData() {
        ControlEventBiz.getControlEvents(mLibraryId, new ControlEventBiz.ControlEventListener() {
            @Override
            public void render(List<TextControlEventEntity> value) {
                // The list is refilled in place because the adapter holds this same list object;
                // assigning a new list would leave the adapter showing the old one.
                liveEventEntities.clear();
                liveEventEntities.addAll(value);
                liveEventAdapter.notifyDataSetChanged();
            }
        });
    }

    private void reloadIfOk(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A successful edit reloads everything from the store rather than patching the single
            // row.
            loadData();
        }
    }

    /**
     * The entity is read for the store delete before it is removed from the list. The same index
     * is then used for the removal animation, or the whole list is redrawn when it becomes
     * empty.
     */
    private void delete() {
        ControlEventBiz.deleteControlEvent(liveEventEntities.get(mCurrentIndex));
        liveEventEntities.remove(mCurrentIndex);
        if (liveEventEntities.isEmpty()) {
            liveEventAdapter.notifyDataSetChanged();
        } else {
            liveEventAdapter.notifyItemRemoved(mCurrentIndex);
        }
    }

    /**
     * Static forwarder that reloads the given fragment's list when the result is OK.
     */
    public static void reloadOnResult(TextControlEventFragment fragment, ActivityResult result) {
        fragment.reloadIfOk(result);
    }
}
