/*
 * Shows a newest-first feed of audience activity in a live room, built from event-bus messages.
 * Chat, member, gift, like and follow events from several platform-specific types are each turned
 * into one display line. The sender in ext becomes the name, and the entry also gets the event
 * type and the current time. initView must have created the shared list and adapter before any
 * event is delivered.
 */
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
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveEventFragment extends BaseFragment<FragmentListBinding> {
    /**
     * The adapter reads this same list; entries are only ever inserted at the front.
     */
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
        // Starts empty so an unmatched type can be caught by the isEmpty check below. With sticky
        // delivery on the main thread, the last sticky event posted before registration also
        // arrives here, and list updates run on the UI thread.
        String event = "";
        // Chat types show the message text itself. The other groups show a fixed label: "进入直播间"
        // for entering the room, "打赏了礼物" for a gift, "点赞了主播" for a like and "关注了主播" for a follow.
        // A type missing from every list leaves event empty.
        if(messageEvent.getType() == MessageEventType.ChatMessage || messageEvent.getType() == MessageEventType.ShiPinHaoChatMessage || messageEvent.getType() == MessageEventType.KuaiSHouChatMessage || messageEvent.getType() == MessageEventType.MeiTuanChatMessage || messageEvent.getType() == MessageEventType.MTChatMessage || messageEvent.getType() == MessageEventType.JDChatMessage || messageEvent.getType() == MessageEventType.TTChatMessage || messageEvent.getType() == MessageEventType.XHSChatMessage ) {
            event = messageEvent.getContent();
        }
        else if (messageEvent.getType() == MessageEventType.MemberMessage || messageEvent.getType() == MessageEventType.ShiPinHaoMemberMessage || messageEvent.getType() == MessageEventType.XHSMemberMessage || messageEvent.getType() == MessageEventType.MTMemberMessage|| messageEvent.getType() == MessageEventType.JDMemberMessage || messageEvent.getType() == MessageEventType.TTMemberMessage || messageEvent.getType() == MessageEventType.KuaiSHouMemberMessage) {
            event = "进入直播间";
        }
        else if (messageEvent.getType() == MessageEventType.GiftMessage || messageEvent.getType() == MessageEventType.XHSGiftMessage || messageEvent.getType() == MessageEventType.TTGiftMessage || messageEvent.getType() == MessageEventType.KuaiSHouGiftMessage) {
            event = "打赏了礼物";
        }
        else if (messageEvent.getType() == MessageEventType.LikeMessage || messageEvent.getType() == MessageEventType.XHSLikeMessage || messageEvent.getType() == MessageEventType.MTLikeMessage || messageEvent.getType() == MessageEventType.TTLikeMessage || messageEvent.getType() == MessageEventType.KuaiSHouLikeMessage) {
            event = "点赞了主播";
        }
        else if (messageEvent.getType() == MessageEventType.SocialMessage || messageEvent.getType() == MessageEventType.XHSFollowMessage || messageEvent.getType() == MessageEventType.JDFollowMessage || messageEvent.getType() == MessageEventType.TTFollowMessage || messageEvent.getType() == MessageEventType.MTFollowMessage) {
            event = "关注了主播";
        }
        // Skips unmatched types and also chat messages whose content is null or empty, since both
        // leave event empty.
        if(!StringUtils.isEmpty(event)) {
            LiveEventContentEntity liveEventContentEntity = new LiveEventContentEntity();
            liveEventContentEntity.name = messageEvent.getExt();
            liveEventContentEntity.event = event;
            liveEventContentEntity.type = messageEvent.getType();
            liveEventContentEntity.time = TimeUtils.getNowString();
            // Front insertion plus a full notify puts the newest event at the top and redraws all
            // rows.
            liveEventEntities.add(0, liveEventContentEntity);
            liveEventAdapter.notifyDataSetChanged();
        }
    }

}
