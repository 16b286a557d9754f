/*
 * Shows the default replies stored under one library id as a list, above a tips area that is made
 * visible. The structure matches the control-reply list. newInstance stores the id, create reads
 * it, and initView wires the adapter and loads rows through ControlDefaultReplyBiz. The row's
 * btn_ht_menu view opens TextDefaultReplayEditActivity through a launcher whose result goes to
 * dispatchActivityResult. The row's line_add_child view asks for confirmation before delete runs
 * against mCurrentIndex.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlReplyEditActivity;
import com.ralneno.aiyizhiboapp.TextDefaultReplayEditActivity;
import com.ralneno.aiyizhiboapp.adapter.TextControlDefaultReplyAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentDefaultReplayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;

import java.util.ArrayList;
import java.util.List;

public class TextDefaultReplyFragment extends BaseFragment<FragmentDefaultReplayBinding> {
    /**
     * Argument key read back in create; without arguments mLibraryId stays 0.
     */
    public static final String BUNDLE_LIBRARY_ID = "BUNDLE_LIBRARY_ID";
    private ActivityResultLauncher<Intent> launcher;
    private long mLibraryId;
    private List<TextControlDefaultReplyEntity> liveReplyEntities;
    private TextControlDefaultReplyAdapter liveReplyAdapter;
    /**
     * Set on every child click, and read by delete only after the dialog is confirmed.
     */
    private int mCurrentIndex;
    public static TextDefaultReplyFragment newInstance(long mLibraryId) {
        TextDefaultReplyFragment textControlReplyFragment = new TextDefaultReplyFragment();
        Bundle args = new Bundle();
        args.putLong(BUNDLE_LIBRARY_ID, mLibraryId);
        textControlReplyFragment.setArguments(args);
        return textControlReplyFragment;
    }

    @Override
    public int setupView() {
        return R.layout.fragment_default_replay;
    }

    /**
     * Empty extras replace the set Fragment would build by default.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        if (getArguments() != null) {
            mLibraryId = getArguments().getLong(BUNDLE_LIBRARY_ID);
        }
    }

    @Override
    public void initView() {
        // The lambda forwards each editor result to the static dispatchActivityResult with this
        // fragment.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> dispatchActivityResult(this, result));
        // The tips area belongs to this fragment's layout and is switched on here before the list
        // is built.
        binding.llTips.setVisibility(View.VISIBLE);
        liveReplyEntities = new ArrayList<>();
        liveReplyAdapter = new TextControlDefaultReplyAdapter(liveReplyEntities);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_content, null);
        ((TextView) emptyView.findViewById(R.id.tv_msg)).setText("还没有默认回复");
        liveReplyAdapter.setEmptyView(emptyView);
        binding.rvTarget.setLayoutManager(layoutManager);
        binding.rvTarget.setAdapter(liveReplyAdapter);
        liveReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentIndex = position;
                // The editor is TextDefaultReplayEditActivity, but the extra keys come from
                // TextControlReplyEditActivity. Both the library id and the row's database id are
                // sent.
                if (view.getId() == R.id.btn_ht_menu) {
                    long id = liveReplyEntities.get(mCurrentIndex).getId();
                    Intent intent = new Intent(getContext(), TextDefaultReplayEditActivity.class);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, mLibraryId);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_ID, id);
                    launcher.launch(intent);
                } else if (view.getId() == R.id.line_add_child) {
                    openAlertDialog("您是否确认删除该事件", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View view) {
                            delete();
                            return true;
                        }
                    });
                }
            }
        });

        loadData();
    }

    /**
     * The entity is taken before the list removal, so the database delete and the list removal hit
     * the same row. Only that position is redrawn, or the whole list when it becomes empty.
     */
    private void delete() {
        ControlDefaultReplyBiz.deleteControlDefaultReply(liveReplyEntities.get(mCurrentIndex));
        liveReplyEntities.remove(mCurrentIndex);
        if (liveReplyEntities.isEmpty()) {
            liveReplyAdapter.notifyDataSetChanged();
        } else {
            liveReplyAdapter.notifyItemRemoved(mCurrentIndex);
        }
    }

    /**
     * The database answer refills the list object the adapter was created with, after clearing it,
     * and then redraws every row. Calling this again replaces the rows rather than adding to them.
     */
    public void loadData() {
        ControlDefaultReplyBiz.getControlDefaultReplys(mLibraryId, new ControlDefaultReplyBiz.ControlDefaultReplyListener() {
            @Override
            public void render(List<TextControlDefaultReplyEntity> result) {
                liveReplyEntities.clear();
                liveReplyEntities.addAll(result);
                liveReplyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Has an empty body; calling it changes nothing.
     */
    public void stopRefresh() {
    }

    /** An edit that ends with RESULT_OK reloads the list. */
    public static void dispatchActivityResult(TextDefaultReplyFragment fragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.loadData();
        }
    }
}
