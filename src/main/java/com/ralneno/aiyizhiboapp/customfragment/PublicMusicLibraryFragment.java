package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.MusicLibraryDialogAdapter;
import com.ralneno.aiyizhiboapp.adapter.PublicMusicListAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.PublicMusicListEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicMusicLibraryBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The public music as a main-screen tab, as in PublicMusicLibraryActivity: music by group, one tab
 * per group, 10 items per page. Only one item plays at a time, through a single MediaPlayer, and
 * items can be saved into a background music library.
 */
public class PublicMusicLibraryFragment extends BaseFragment<ActivityPublicMusicLibraryBinding> {

    /**
     * The adapter is built on this list, so it must be cleared and refilled in place, never
     * replaced.
     */
    List<PublicMusicListEntity> itemEntities;
    PublicMusicListAdapter itemAdapter;
    private List<ArticleGroupEntity> groupEntities;
    private int groupPosition;
    private int groupId;
    private int page = 1;
    private String searchKey = "";
    private Integer searchRec = null;
    private PopupWindow mSelectSdCardWindow;
    MediaPlayer mMediaPlayer;
    /**
     * Stays -1 until a row is tapped. play() reads itemEntities at this index, so it must be in
     * range before play() runs.
     */
    int mCurrentIndex = -1;

    public static void onLibraryListLoaded(PublicMusicLibraryFragment activity, List list) {
        activity.showLibraryDialogOrToast(list);
    }

    public static void handleViewClick(PublicMusicLibraryFragment activity, View view) {
        activity.onClick(view);
    }

    // 有背景音乐库时弹出选择框，否则提示先创建
    private void showLibraryDialogOrToast(List list) {
        if (mCurrentIndex < 0 || mCurrentIndex >= itemEntities.size()) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            // The bottom bar's download always targets the item at mCurrentIndex.
            showMusicLibraryDialog(mCurrentIndex, list);
        } else {
            ToastUtils.showLong("请创建背景音乐库");
        }
    }

    public static void onDialogCloseClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void downloadToSelectedLibrary(int position, List list, AlertDialog dialog, BaseQuickAdapter adapter,
            View view, int libraryPosition) {
        // position picks the music item and libraryPosition picks the library row. The download
        // runs with its own progress listener, so the dialog can close at once.
        publicMusicDownload(position, ((LibraryEntity) list.get(libraryPosition)).getId());
        dialog.dismiss();
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.public_music_library_title));
        binding.actionBar.ivLeft.setVisibility(View.GONE);

        binding.ivSearch.setOnClickListener(new FragmentClickListener(this, 7));
        binding.icPlayPre.setOnClickListener(new FragmentClickListener(this, 7));
        binding.icPlayNext.setOnClickListener(new FragmentClickListener(this, 7));
        binding.llPlayOperate.setOnClickListener(new FragmentClickListener(this, 7));
        binding.icPlayDownload.setOnClickListener(new FragmentClickListener(this, 7));
        groupEntities = new ArrayList<>();
        binding.tlMusicLibrary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added only in loadGroup, in the same order as groupEntities, so tab
                // position always matches the group's index in that list.
                groupId = groupEntities.get(tab.getPosition()).getId();
                groupPosition = tab.getPosition();
                // A new group starts again from page 1, so its response replaces the list instead
                // of appending to it.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadPlazaData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        itemEntities = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        itemAdapter = new PublicMusicListAdapter(itemEntities);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_tip_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_reason)).setText("还没有数据");
        itemAdapter.setEmptyView(emptyView);

        itemAdapter.setOnItemChildClickListener(new PublicMusicRowClickListener(this));
        binding.swipeTarget.setAdapter(itemAdapter);
        binding.swipeTarget.setLayoutManager(linearLayoutManager);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state, or load-more would stay blocked after the last
                // page of an earlier list.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadPlazaData();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request. Any page other than 1 is appended to the
                // list.
                page++;
                loadPlazaData();
            }
        });

        loadGroup();
    }

    private void loadGroup() {
        showDialog();

        RequestUtils.publicMusicGroup(new JsonCallback<BaseEntity<List<ArticleGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ArticleGroupEntity>> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "publicMusicGroup");

                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    groupEntities = response.data;
                    if (groupEntities != null && groupEntities.size() > 0) {
                        for (ArticleGroupEntity entity : groupEntities) {
                            TabLayout.Tab tab = binding.tlMusicLibrary.newTab();
                            tab.setText(entity.getName());
                            // TabLayout selects the first tab added to an empty layout. That fires
                            // onTabSelected, which makes the first loadPlazaData call. With null
                            // or empty data no tab exists and no items load.
                            binding.tlMusicLibrary.addTab(tab);
                        }
                    }
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                super.onError(request, e, id);
                dismissDialog();
                LogUtil.getInstance().e("publicMusicGroup", e.getMessage());
            }
        });
    }


    /**
     * Both are finished because either a pull-to-refresh or a load-more may have started the
     * request.
     */
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    private void loadPlazaData() {
        final int requestPage = page;
        final int requestGroupId = groupId;
        RequestUtils.publicMusicLists(groupId, 10, page, searchKey, searchRec, new JsonCallback<BaseEntity<List<PublicMusicListEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PublicMusicListEntity>> response, int id) {
                if (requestPage != page || requestGroupId != groupId) {
                    return;
                }
                stopRefresh();

                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "publicMusicLists");

                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        itemEntities.clear();
                    }
                    itemEntities.addAll(response.data);
                    itemAdapter.notifyDataSetChanged();
                    // Example: total 23 gives pages of 10, 10 and 3. After page 3 the size is 23,
                    // so load-more is closed. An empty result (total 0) leaves load-more enabled.
                    if (itemEntities.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                stopRefresh();
                dismissDialog();
                if (requestPage == page && requestGroupId == groupId && page > 1) {
                    page--;
                }
                super.onError(request, e, id);
                LogUtil.getInstance().e("publicMusicLists", e.getMessage());
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.activity_public_music_library;
    }

    // 返回、搜索、下载及播放控制按钮的点击事件
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                String key = binding.etMusicKeyword.getText().toString();
                // A blank keyword is rejected, so this button only sets searchKey to non-empty
                // text.
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showLong("请输入歌曲名称或歌手名字");
                    return;
                }

                searchKey = key;
                page = 1;
                loadPlazaData();
                break;

            case R.id.ic_play_pre:
                // stop() runs first so the current player and the row flags are reset before the
                // index moves.
                if (itemEntities.isEmpty()) {
                    break;
                }
                stop();
                // Wraps backward: with 10 items, index 0 goes to 9.
                if (mCurrentIndex - 1 < 0) {
                    mCurrentIndex = itemEntities.size() - 1;
                } else {
                    mCurrentIndex--;
                }

                play();

                break;

            case R.id.ic_play_next:
                if (itemEntities.isEmpty()) {
                    break;
                }
                stop();
                // Wraps forward: with 10 items, index 9 goes to 0.
                if (mCurrentIndex + 1 > itemEntities.size() - 1) {
                    mCurrentIndex = 0;
                } else {
                    mCurrentIndex++;
                }
                play();
                break;

            case R.id.ic_play_download:
                LibraryBiz.getLibraries(3, new PublicLibraryCallbacks(this));
                break;

            case R.id.ll_play_operate:
                // There is no pause. Playing again builds a new MediaPlayer and starts the item
                // from the beginning.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    stop();
                } else {
                    stop();
                    if (mCurrentIndex >= 0 && mCurrentIndex < itemEntities.size()) {
                        play();
                    }
                }
                break;
        }
    }

    final void play() {
        // An item without an audio URL is refused before any player UI changes.
        if (StringUtils.isEmpty(itemEntities.get(mCurrentIndex).getAudioUrl())) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }

        itemEntities.get(mCurrentIndex).setPlaying(true);
        Glide.with(this).load(itemEntities.get(mCurrentIndex).getPicUrl()).into(binding.ivMusicPic);
        binding.tvMusicName.setText(itemEntities.get(mCurrentIndex).getTitle());
        binding.llPlayOperate.setBackground(getActivity().getDrawable(R.drawable.bg_play_operate_play));
        binding.ivPlayOperate.setImageResource(R.mipmap.ic_play_operate_2);

        // Posted so the view has been measured before the pivot is computed. For example, a 120 px
        // wide view rotates around x = 60.
        binding.ivMusicPic.post(new Runnable() {
            @Override
            public void run() {
                Animation rotateAnimation = new RotateAnimation(0, 360, 1.0f * binding.ivMusicPic.getWidth() / 2, 1.0f * binding.ivMusicPic.getHeight() / 2);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setDuration(3000);
                binding.ivMusicPic.startAnimation(rotateAnimation);
            }
        });

        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    itemAdapter.notifyDataSetChanged();
                }
            });
            mMediaPlayer.setDataSource(itemEntities.get(mCurrentIndex).getAudioUrl());
            final PublicMusicListEntity playingEntity = itemEntities.get(mCurrentIndex);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // The play count is only raised, locally and on the server, after start() succeeds.
                    // A failed prepare skips both.
                    playingEntity.setPlayCount(playingEntity.getPlayCount() + 1);
                    publicMusicPlayCount(playingEntity.getId());
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
            stop();
        }
    }

    private void publicMusicDownload(int i, Long libraryId) {
        // The download count is raised and reported as soon as the download starts, not when it
        // succeeds.
        Utils.startDownLoadTts(getActivity(), itemEntities.get(i).getAudioUrl(), itemEntities.get(i).getTitle(), new PublicMusicDownloadListener(this, i, libraryId));

        itemEntities.get(i).setDownloadCount(itemEntities.get(i).getDownloadCount() + 1);
        itemAdapter.notifyDataSetChanged();
        RequestUtils.publicMusicDownload(itemEntities.get(i).getId(), new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("publicMusicDownload", response);
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                LogUtil.getInstance().e("publicMusicDownload", e.getMessage());
            }
        });
    }

    private void publicMusicPlayCount(int id) {
        RequestUtils.publicMusicPlay(id, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("publicMusicPlay", response);
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                LogUtil.getInstance().e("publicMusicPlay", e.getMessage());
            }
        });
    }

    final void showMusicLibraryDialog(int i, List<LibraryEntity> result) {
        //对话框
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        //设置不能通过点击外围和返回键取消
        dialog.setCancelable(false);
        //引入自定义布局
        View view = View.inflate(getActivity(), R.layout.dialog_public_music_library_1, null);
        //隐藏对话框
        ImageView ivHide = view.findViewById(R.id.iv_hide_notice);
        ivHide.setOnClickListener(new DialogClickListener(dialog, 8));
        //默认显示全部列表
        RecyclerView listView = view.findViewById(R.id.rv_library_list);
        // The same index i and library list reach the item click listener for every row.
        BaseQuickAdapter<LibraryEntity, BaseViewHolder> Adapter = new MusicLibraryDialogAdapter(result);
        Adapter.setOnItemClickListener((adapter, view1, position) -> downloadToSelectedLibrary(i, result, dialog, adapter, view1, position));
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(Adapter);
        dialog.show();
        Window window = dialog.getWindow();
        // Full app-screen width, applied after show().
        window.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置在底部
        window.setGravity(Gravity.BOTTOM);
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        //下半屏
        lp.height = (int) (this.getResources().getDisplayMetrics().heightPixels * 0.4);
        dialog.getWindow().setAttributes(lp);
        // AlertDialog installs its own layout during show(). Setting the content after show() is
        // what replaces that layout with the custom view.
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
    }

    final void stop() {
        // Every row's playing flag is cleared, not only the current one, so no stale indicator
        // remains.
        for (PublicMusicListEntity entity : itemEntities) {
            entity.setPlaying(false);
        }
        itemAdapter.notifyDataSetChanged();

        binding.llPlayOperate.setBackground(getActivity().getDrawable(R.drawable.bg_play_operate_pause));
        binding.ivPlayOperate.setImageResource(R.mipmap.ic_play_operate_1);
        binding.ivMusicPic.clearAnimation();

        // The player is stopped while it is playing, and is always released.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and resets the play state when the screen is destroyed.
        stop();
    }

}
