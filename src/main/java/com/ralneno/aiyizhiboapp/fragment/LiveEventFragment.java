package com.ralneno.aiyizhiboapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveEventAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.LiveEventContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveEventFragment extends BaseFragment<FragmentListBinding> {
    private List<LiveEventContentEntity> liveEventEntities;
    private LiveEventAdapter liveEventAdapter;

    public LiveEventFragment() {
    }

    public static LiveEventFragment newInstance() {
        LiveEventFragment fragment = new LiveEventFragment();

        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public void initView() {
        liveEventEntities = new ArrayList<>();
        liveEventAdapter = new LiveEventAdapter(liveEventEntities);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvTarget.setNestedScrollingEnabled(false);
        binding.rvTarget.setLayoutManager(manager);
        binding.rvTarget.setAdapter(liveEventAdapter);
    }

    @Override
    public int setupView() {
        return R.layout.fragment_list;
    }

    @Override
    public void viewCreated(View view, Bundle bundle) {
        super.viewCreated(view, bundle);
    }


    //写个订阅方法，当有消息发送来时
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEvent) {
        String event = "";
        if(messageEvent.getType() == 1 || messageEvent.getType() == 210 || messageEvent.getType() == 105 || messageEvent.getType() == 106 || messageEvent.getType() == 520 || messageEvent.getType() == 700 || messageEvent.getType() == 820 || messageEvent.getType() == 260 ) {
            event = messageEvent.getContent();
        }
        else if (messageEvent.getType() == 2 || messageEvent.getType() == 220 || messageEvent.getType() == 270 || messageEvent.getType() == 530|| messageEvent.getType() == 710 || messageEvent.getType() == 830 || messageEvent.getType() == 502) {
            event = "进入直播间";
        }
        else if (messageEvent.getType() == 3 || messageEvent.getType() == 300 || messageEvent.getType() == 850 || messageEvent.getType() == 501) {
            event = "打赏了礼物";
        }
        else if (messageEvent.getType() == 7 || messageEvent.getType() == 250 || messageEvent.getType() == 510 || messageEvent.getType() == 810 || messageEvent.getType() == 500) {
            event = "点赞了主播";
        }
        else if (messageEvent.getType() == 6 || messageEvent.getType() == 280 || messageEvent.getType() == 720 || messageEvent.getType() == 840 || messageEvent.getType() == 540) {
            event = "关注了主播";
        }
        if(!StringUtils.isEmpty(event)) {
            LiveEventContentEntity liveEventContentEntity = new LiveEventContentEntity();
            liveEventContentEntity.name = messageEvent.getExt();
            liveEventContentEntity.event = event;
            liveEventContentEntity.type = messageEvent.getType();
            liveEventContentEntity.time = TimeUtils.getNowString();
            liveEventEntities.add(0, liveEventContentEntity);
            liveEventAdapter.notifyDataSetChanged();
        }
    }

}
