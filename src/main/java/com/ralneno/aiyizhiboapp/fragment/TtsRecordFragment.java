/*
 * Drives one list screen: initView builds the adapter, the copy handler and the two
 * SmartRefreshLayout gestures, and each gesture sets page before it calls loadData. Only
 * loadData's callback changes the list contents, the end-of-list state and the rollback of page,
 * so refresh and load-more share one path.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.TtsRecordAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.TtsRecordEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsRecordBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Paged list of the user's speech syntheses, 10 per page, reloaded from page 1 on refresh. A tap
 * on a record's text copies it.
 */
public class TtsRecordFragment extends BaseFragment<FragmentTtsRecordBinding> {

    private TtsRecordAdapter adapter;
    /**
     * The 1-based page that the next or current request asks for; refresh sets it to 1, load-more
     * raises it first, and a failed load-more lowers it again.
     */
    private int page = 1;

    public static TtsRecordFragment newInstance() {
        return new TtsRecordFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_tts_record;
    }

    @Override
    public void initView() {
        adapter = new TtsRecordAdapter(getActivity(), new ArrayList<>());
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(adapter);
        // Only taps on tv_input_text act, and they copy the text of the record at the tapped
        // position under the clip label "tts".
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.tv_input_text) {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("tts", adapter.getData().get(position).getText()));
                ToastUtils.showLong("复制成功！");
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clears the end-of-list state that finishLoadMoreWithNoMoreData set, so load-more
            // works again once the list is reloaded from page 1.
            binding.smartRefreshLayout.resetNoMoreData();
            page = 1;
            loadData();
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            loadData();
        });
        loadData();
    }

    /**
     * Both indicators are ended because loadData serves refresh and load-more alike and does not
     * know which one started it.
     */
    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void loadData() {
        RequestUtils.ttsRecordList(10, page, new JsonCallback<BaseListEntity<TtsRecordEntity>>() {
            @Override
            public void onResponse(BaseListEntity<TtsRecordEntity> response, int id) {
                stopRefresh();
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the list rather than appending to it, so a refresh does not
                    // show old rows twice.
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    adapter.addAllData(response.data);
                    // The end is reached once the rows held cover the server's total: with a total
                    // of 23, pages 1 and 2 give 20 rows and page 3 brings 23, which stops
                    // load-more; a total of 0 stops it on the first, empty page.
                    if (adapter.getData().size() >= response.total) {
                        adapter.setNoData();
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Steps back so that the next load-more asks for the same page again; page 1
                    // is never lowered.
                    if (page > 1) page--;
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                stopRefresh();
                if (page > 1) page--;
                adapter.setError();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
