package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicMusicLibraryBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * Handles the play and download buttons inside a list row. i is the row's position in
 * itemEntities.
 */
class PublicMusicRowClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final PublicMusicLibraryFragment activity;

    public PublicMusicRowClickListener(PublicMusicLibraryFragment activity) {
        this.activity = activity;

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.linearLayout:
                // Tapping another row switches to it and shows the player bar. Tapping the current
                // row toggles playback.
                if (activity.mCurrentIndex != i) {
                    activity.stop();
                    activity.mCurrentIndex = i;
                    activity.play();
                    activity.binding.llMusicPlayContainer.setVisibility(View.VISIBLE);
                } else {
                    // 播放中的 则 暂停 播放
                    if (activity.mMediaPlayer != null && activity.mMediaPlayer.isPlaying()) {
                        activity.stop();
                    } else {
                        // The current row is not playing, so it restarts from the beginning.
                        activity.stop();
                        activity.mCurrentIndex = i;
                        activity.play();
                    }
                }
                activity.itemAdapter.notifyDataSetChanged();
                break;

            case R.id.btn_action:
                LibraryBiz.getLibraries(3, new PublicLibraryListForwarder(this, i, 0));
                break;
        }
    }


    /**
     * The row index i is the download target here, unlike the bottom bar, which uses
     * mCurrentIndex.
     */
    private void showLibraryDialogIfAny(int i, List list) {
        if (list == null || list.isEmpty()) {
            ToastUtils.showLong("请创建背景音乐库");
        } else {
            activity.showMusicLibraryDialog(i, list);
        }
    }

    static void onLibraryListLoaded(PublicMusicRowClickListener listener, int i, List list) {
        listener.showLibraryDialogIfAny(i, list);
    }

}
