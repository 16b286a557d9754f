/*
 * Shows the shopping-explanation entries stored for one library id, passed in as a fragment
 * argument, in a RecyclerView with an empty-state view. The edit icon opens
 * TextControlGoodsEditActivity with the library id and the entity's database id through an
 * activity-result launcher. The delete icon asks for confirmation before removing the entity from
 * the store and the list. mCurrentIndex carries the tapped position from the click handler to
 * those later steps. loadData refills the shared backing list from ControlGoodsBiz whenever a
 * reload is needed.
 */
package com.ralneno.aiyizhiboapp.fragment;

import app.listener.MultiTargetAdapter;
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
import com.ralneno.aiyizhiboapp.TextControlGoodsEditActivity;
import com.ralneno.aiyizhiboapp.adapter.TextControlGoodsAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;

import java.util.ArrayList;
import java.util.List;

public class TextControlGoodsFragment extends BaseFragment<FragmentRefreshListBinding> {

    public static final String BUNDLE_LIBRARY_ID = "BUNDLE_LIBRARY_ID";

    private List<TextControlGoodsEntity> liveGoodsEntities;

    /**
     * Defaults to 0 when no arguments were supplied, because create reads it only when arguments
     * are present.
     */
    private long mLibraryId;

    private TextControlGoodsAdapter liveGoodsAdapter;

    /**
     * Holds the position of the last tapped item, so the confirmed delete acts on the row the
     * dialog was opened for.
     */
    private int mCurrentIndex;

    private ActivityResultLauncher<Intent> launcher;

    public static TextControlGoodsFragment newInstance(long libraryId) {
        TextControlGoodsFragment fragment = new TextControlGoodsFragment();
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

    @Override
    public void initView() {
        // The callback receives this fragment and the code 29; whatever it does on return is
        // decided there, not in this class.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTargetAdapter(this, 29));

        liveGoodsEntities = new ArrayList<>();
        liveGoodsAdapter = new TextControlGoodsAdapter(liveGoodsEntities);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_empty, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText("还没有购物讲解");
        liveGoodsAdapter.setEmptyView(view);


        binding.rvTarget.setLayoutManager(layoutManager);
        binding.rvTarget.setAdapter(liveGoodsAdapter);
        liveGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentIndex = position;
                if (view.getId() == R.id.iv_edit) {
                    // The entity's database id is sent rather than its position, so the edit
                    // screen works on the stored record.
                    long id = liveGoodsEntities.get(mCurrentIndex).getId();
                    Intent intent = new Intent(getContext(), TextControlGoodsEditActivity.class);
                    intent.putExtra(TextControlGoodsEditActivity.EXTRA_LIBRARY_ID, mLibraryId);
                    intent.putExtra(TextControlGoodsEditActivity.EXTRA_ID, id);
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
        ControlGoodsBiz.getControlGoods(mLibraryId, new ControlGoodsBiz.ControlGoodsListener() {
            @Override
            public void render(List<TextControlGoodsEntity> value) {
                // Refilled in place, because the adapter was built around this exact list instance
                // and only sees changes made to it.
                liveGoodsEntities.clear();
                liveGoodsEntities.addAll(value);
                liveGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    private void reloadIfOk(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Any non-OK result, such as a cancelled edit, keeps the current list without querying
            // the store.
            loadData();
        }
    }

    /**
     * Reads the entity for the store delete before removing it from the list, then animates the
     * removal at the same index, or redraws everything when the list becomes empty.
     */
    private void delete() {
        ControlGoodsBiz.deleteControlGoods(liveGoodsEntities.get(mCurrentIndex));
        liveGoodsEntities.remove(mCurrentIndex);
        if (liveGoodsEntities.isEmpty()) {
            liveGoodsAdapter.notifyDataSetChanged();
        } else {
            liveGoodsAdapter.notifyItemRemoved(mCurrentIndex);
        }
    }

    /**
     * Static forwarder letting the result callback reload the given fragment's list when the
     * result is OK.
     */
    public static void reloadOnResult(TextControlGoodsFragment fragment, ActivityResult result) {
        fragment.reloadIfOk(result);
    }
}
