/*
 * Shows a paged list of replay audio entries for the live session of the host
 * LiveReplayDetailActivity, and plays one entry at a time through a single MediaPlayer. initView
 * reads liveId from the activity, builds the adapter over the shared entities list, wires
 * pull-to-refresh and load-more to loadData, and starts the first load. Refresh and load-more set
 * page before calling loadData, whose callback either replaces or appends results and decides
 * whether more pages remain. Taps on a row's record button go through stop and play, which keep
 * mMediaPlayer, mCurrentPlayIndex and each entity's audio status in step, with status 2 for the
 * playing row and 0 for idle.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LiveReplayDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveReplayVideoAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LiveReplayVideoEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveReplayVideoBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveReplayVideoFragment extends BaseFragment<FragmentLiveReplayVideoBinding> {

    /**
     * Backing list for the adapter, created in initView and changed in place, so the adapter sees
     * each change after a notify call.
     */
    List<LiveReplayVideoEntity> entities;
    private int liveId = -1;
    /**
     * 1-based page number sent with each request; refresh resets it to 1, load-more increments it
     * before requesting, and a failed request steps it back.
     */
    private int page = 1;
    private int total = 0;

    LiveReplayVideoAdapter mAdapter;

    private MediaPlayer mMediaPlayer;
    private int mCurrentIndex = 0;

    /**
     * Row last chosen for playback, -1 before any tap; it stays set after playback stops, so a
     * later tap on the same row restarts that row.
     */
    private int mCurrentPlayIndex = -1;

    private void loadData() {
        // Asks for 10 items of the page held in the field at call time, so callers must set page
        // before calling.
        RequestUtils.liveReplayVideoList(liveId, 10, page, new JsonCallback<BaseEntity<List<LiveReplayVideoEntity>>>() {


            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(BaseEntity<List<LiveReplayVideoEntity>> entity, int id) {
                // Ends the active spinner before the outcome is checked, so it stops on a success
                // and on a server-side failure alike.
                stopRefresh();
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "liveReplayVideoList");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 means a refresh, so old rows are dropped before the new page is
                    // appended.
                    if (page == 1) {
                        entities.clear();
                    }
                    entities.addAll(entity.data);
                    mAdapter.notifyDataSetChanged();
                    // Paging ends once the list holds the server total; with total 25 and pages of
                    // 10, page 3 brings the size to 25 and load-more is closed. A total of 0 keeps
                    // load-more enabled.
                    if (entities.size() == entity.total && entity.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Undoes the load-more increment so the next attempt asks for the same page; page
                // 1 is left as it is.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }
        });
    }

    public static LiveReplayVideoFragment newInstance() {

        return new LiveReplayVideoFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_live_replay_video;
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        // The host activity is cast directly, so this fragment must be hosted by a
        // LiveReplayDetailActivity.
        liveId = ((LiveReplayDetailActivity) getActivity()).liveId;
        // The adapter shows this view while entities is empty, including before the first response
        // arrives.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("还没有数据");
        entities = new ArrayList<>();

        mAdapter = new LiveReplayVideoAdapter(entities, getActivity());
        mAdapter.setEmptyView(emptyView);
        binding.rvTarget.setAdapter(mAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));


        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state that a complete load set, so load-more works again
                // after a refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_record) {
                    if (mCurrentPlayIndex == position) {
                        //当前点的正在播放则停止，否则重新播放
                        // A player still preparing counts as playing, so a second tap stops it.
                        if (mMediaPlayer != null) {
                            stop();
                        } else {
                            String lastConvertFilePath = entities.get(position).getUrl();
                            play(lastConvertFilePath);
                        }
                    } else {
                        //当前点击的不是播放则停止播放并播放当前
                        stop();
                        // Set before play, because play marks the row through mCurrentPlayIndex.
                        mCurrentPlayIndex = position;
                        String lastConvertFilePath = entities.get(position).getUrl();
                        play(lastConvertFilePath);
                    }
                    // Redraws rows so the status set by play, or cleared by stop, becomes visible.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        loadData();
    }

    private void play(String path) {
        // A null or empty URL leaves the player and statuses untouched; for a newly chosen row,
        // stop has already cleared them.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }

        // The row is marked as playing before preparation finishes, so it shows as playing while
        // the source loads.
        entities.get(mCurrentPlayIndex).setAudioStatus(2);
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The natural end of playback takes the same path as a manual stop: the player
                    // is released and every row status is cleared.
                    stop();
                }
            });
            mMediaPlayer.setDataSource(path);
            // prepareAsync() returns at once; playback starts when the source is ready.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // If setDataSource or prepareAsync throws, the partly set up player is released and
            // nulled, so the next tap on this row takes the play branch; the row status goes back
            // to 0.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            entities.get(mCurrentPlayIndex).setAudioStatus(0);
            ToastUtils.showLong("播放失败");
        }

    }


    private void stop() {
        // Every row is reset, not only the playing one, so no row is left marked as playing.
        for (LiveReplayVideoEntity entity : entities) {
            entity.setAudioStatus(0);
        }
        mAdapter.notifyDataSetChanged();

        if (mMediaPlayer != null) {
            // stop() is called only while playing, but release runs in every case, including for a
            // player that is still preparing or has completed.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Only the player is released here; row statuses are not reset.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    private void stopRefresh() {
        // Both finish calls run whichever action started the load.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
