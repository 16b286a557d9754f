/*
 * Gives MusicAudioActivity one object for three callback interfaces: a boolean OnClickListener
 * that deletes music, item clicks in the quick adapter list, and MusicBiz list loads. Each method
 * passes the stored activity and its arguments to a static handler, so the behaviour lives in
 * MusicAudioActivity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

public final class MusicAudioCallbackListener
implements BaseActivity.OnClickListener,
BaseQuickAdapter.OnItemClickListener,
MusicBiz.MusicListListener {
    public final MusicAudioActivity activity;

    public MusicAudioCallbackListener(MusicAudioActivity musicAudioActivity) {
        this.activity = musicAudioActivity;
    }

    @Override
    public boolean onClick(Object object) {
        return MusicAudioActivity.deleteMusic(this.activity, (View)object);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        MusicAudioActivity.onItemClick(this.activity, baseQuickAdapter, view, n);
    }

    @Override
    public void render(List list) {
        MusicAudioActivity.onMusicsLoaded(this.activity, list);
    }
}
