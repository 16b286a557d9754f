/*
 * Serves three unrelated callbacks from one stored target and selector. Activity results go to
 * LiveReplayFragment or RechargeRecordFragment, item child clicks go to KnowledgeLibraryFragment,
 * and music list loads are routed to PublicMusicDownloadListener.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

public final class MusicEventForwarder implements MusicBiz.MusicListListener, BaseQuickAdapter.OnItemChildClickListener, ActivityResultCallback {
    public final int selector;
    public final Object target;

    public MusicEventForwarder(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only this method reads the selector. A value of 2 picks LiveReplayFragment, and any
        // other value picks RechargeRecordFragment.
        switch (selector) {
            case 2:
                LiveReplayFragment.onActivityResultReceived((LiveReplayFragment) target, (ActivityResult) obj);
                break;
            default:
                RechargeRecordFragment.onActivityResultReceived((RechargeRecordFragment) target, (ActivityResult) obj);
                break;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Ignores the selector, so the target must be a KnowledgeLibraryFragment whenever this
        // callback fires.
        KnowledgeLibraryFragment.onListItemChildClick((KnowledgeLibraryFragment) target, baseQuickAdapter, view, i);
    }

    @Override
    public final void render(List list) {
        // Ignores the selector and casts the target to Long. A target of any other non-null type
        // throws ClassCastException here.
        PublicMusicDownloadListener.onMusicListLoaded((Long) target, list);
    }
}
