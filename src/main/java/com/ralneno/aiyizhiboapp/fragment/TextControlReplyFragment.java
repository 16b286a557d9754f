/*
 * Shows the text control replies stored under one library id as a list, with an edit and a delete
 * icon on each row. newInstance puts the id into the arguments and create reads it into
 * mLibraryId. initView then builds the adapter over liveReplyEntities and calls loadData, which
 * refills that list from ControlReplyBiz. The edit icon opens TextControlReplyEditActivity through
 * an activity-result launcher, and handleActivityResult reloads the list on RESULT_OK. The delete
 * icon asks for confirmation, then removes the row at mCurrentIndex from storage and from the
 * list.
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
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlReplyEditActivity;
import com.ralneno.aiyizhiboapp.adapter.TextControlReplyAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;

import java.util.ArrayList;
import java.util.List;

public class TextControlReplyFragment extends BaseFragment<FragmentRefreshListBinding> {
    /**
     * Argument key shared by newInstance and create; a fragment created without arguments keeps
     * mLibraryId at 0.
     */
    public static final String BUNDLE_LIBRARY_ID = "BUNDLE_LIBRARY_ID";
    private ActivityResultLauncher<Intent> launcher;
    private long mLibraryId;
    private List<TextControlReplyEntity> liveReplyEntities;
    private TextControlReplyAdapter liveReplyAdapter;
    /**
     * Position of the row whose icon was clicked last; delete reads it when the confirmation
     * fires, not when the icon was tapped.
     */
    private int mCurrentIndex;


    public static TextControlReplyFragment newInstance(long mLibraryId) {
        TextControlReplyFragment textControlReplyFragment = new TextControlReplyFragment();
        Bundle args = new Bundle();
        args.putLong(BUNDLE_LIBRARY_ID, mLibraryId);
        textControlReplyFragment.setArguments(args);
        return textControlReplyFragment;
    }

    @Override
    public int setupView() {
        return R.layout.fragment_refresh_list;
    }

    /**
     * Hands out an empty extras set in place of the one Fragment builds by default.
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
        // The result callback is a SecondaryAdapter built from this fragment and 23; the edit icon
        // is what later uses this launcher.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SecondaryAdapter(this, 23));
        liveReplyEntities = new ArrayList<>();
        liveReplyAdapter = new TextControlReplyAdapter(liveReplyEntities);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Inflated without a parent; the adapter shows it, with this message, while the list has
        // no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_content, null);
        ((TextView) emptyView.findViewById(R.id.tv_msg)).setText("还没有智能回复");
        liveReplyAdapter.setEmptyView(emptyView);
        binding.rvTarget.setLayoutManager(layoutManager);
        binding.rvTarget.setAdapter(liveReplyAdapter);
        liveReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentIndex = position;
                // The editor gets both the library id and the row's database id, taken from the
                // entity at the clicked position.
                if (view.getId() == R.id.iv_edit) {
                    long id = liveReplyEntities.get(mCurrentIndex).getId();
                    Intent intent = new Intent(getContext(), TextControlReplyEditActivity.class);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, mLibraryId);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_ID, id);
                    launcher.launch(intent);
                } else if (view.getId() == R.id.iv_delete) {
                    openAlertDialog("您是否确认删除该事件", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View v) {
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
     * The entity is read before the list removal, so storage and list lose the same row. For
     * example, with three rows and mCurrentIndex 1, row 1 is deleted and only that position is
     * animated out. Removing the last remaining row triggers a full redraw instead.
     */
    private void delete() {
        ControlReplyBiz.deleteControlReply(liveReplyEntities.get(mCurrentIndex));
        liveReplyEntities.remove(mCurrentIndex);
        if (liveReplyEntities.isEmpty()) {
            liveReplyAdapter.notifyDataSetChanged();
        } else {
            liveReplyAdapter.notifyItemRemoved(mCurrentIndex);
        }
    }

    /**
     * Any other result code, such as a cancelled edit, leaves the list as it is.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    /**
     * Rows are cleared and refilled in the same list object the adapter was given, then redrawn in
     * full, so each load replaces the rows rather than adding to them.
     */
    public void loadData() {
        ControlReplyBiz.getControlReplys(mLibraryId, new ControlReplyBiz.ControlReplyListener() {
            @Override
            public void render(List<TextControlReplyEntity> result) {
                liveReplyEntities.clear();
                liveReplyEntities.addAll(result);
                liveReplyAdapter.notifyDataSetChanged();
            }
        });
    }

    public static void dispatchActivityResult(TextControlReplyFragment fragment, ActivityResult result) {
        fragment.handleActivityResult(result);
    }
}
