/*
 * Keeps a newest-first list of live replies built from sticky EventBus messages, and marks the
 * reply whose audio is playing as done when playback completes. initView creates the list and
 * adapter, viewCreated registers for events, and onDestroy unregisters. A ReplyMessage event
 * inserts a row at the top and, when its status is 1, remembers that row as currentPlayAudio; a
 * later ReplyComplete event sets that row's status to 2.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveReplyAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.LiveReplyContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveReplyFragment extends BaseFragment<FragmentListBinding> {

    /**
     * Backing list for the adapter; new replies go in at index 0, so the newest shows first.
     */
    private List<LiveReplyContentEntity> liveReplyEntities;
    private LiveReplyAdapter liveReplyAdapter;

    /**
     * The row last added with status 1; while it is null, ReplyComplete changes nothing.
     */
    private LiveReplyContentEntity currentPlayAudio;

    public static LiveReplyFragment newInstance() {
        return new LiveReplyFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_list;
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public void initView() {
        liveReplyEntities = new ArrayList<>();
        liveReplyAdapter = new LiveReplyAdapter(liveReplyEntities, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvTarget.setNestedScrollingEnabled(false);
        binding.rvTarget.setLayoutManager(linearLayoutManager);
        binding.rvTarget.setAdapter(liveReplyAdapter);

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        super.viewCreated(view, savedInstanceState);
        // Guards against a second registration if the view is created again during the fragment's
        // life, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until the fragment itself is destroyed, not just its view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky delivery hands over the last posted MessageEventBean on registration, so a reply
     * posted before this fragment existed is still added; main-thread mode lets the handler touch
     * the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        if (messageEventBean.getType() == MessageEventType.ReplyMessage) {
            //添加一条直播回复
            String name = messageEventBean.getContent();
            String reply = messageEventBean.getExt();
            int audioStatus = messageEventBean.getStatus();
            // The event object must be an AudioEntity; another type throws ClassCastException, and
            // a null object fails at getName.
            AudioEntity entity = (AudioEntity) messageEventBean.getObj();
            LiveReplyContentEntity liveReplyContentEntity = new LiveReplyContentEntity();
            // The event's ext becomes the row name and its content becomes the reply text.
            liveReplyContentEntity.name = reply;
            liveReplyContentEntity.reply = name;
            liveReplyContentEntity.audioName = entity.getName();
            // The time recorded is when the event is handled, which for a sticky replay can be
            // later than when it was posted.
            liveReplyContentEntity.time = TimeUtils.getNowString();
            liveReplyContentEntity.audioStatus = audioStatus;
            liveReplyEntities.add(0, liveReplyContentEntity);
            // Only status 1 makes this row the one ReplyComplete will update; a row remembered
            // earlier keeps its old status once replaced.
            if (audioStatus == 1) {
                currentPlayAudio = liveReplyContentEntity;
            }
            liveReplyAdapter.notifyDataSetChanged();
        } else if (messageEventBean.getType() == MessageEventType.ReplyComplete) {
            //更新当前回复音频的状态
            if (currentPlayAudio != null) {
                // Status 2 marks the remembered reply's audio as done; currentPlayAudio is kept,
                // so a repeated ReplyComplete sets the same row again.
                currentPlayAudio.audioStatus = 2;
                liveReplyAdapter.notifyDataSetChanged();
            }
        }
    }
}
