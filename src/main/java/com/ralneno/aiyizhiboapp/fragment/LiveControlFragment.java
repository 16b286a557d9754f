/*
 * Keeps a newest-first on-screen log of guide, reply, goods and default messages received over the
 * event bus. initView creates the list and its adapter and binds them to the RecyclerView;
 * onMessageEvent then turns each matching event into a LiveControlContentEntity, puts it at the
 * top and redraws the list. Because the handler writes into that list, initView has to run before
 * the first event is delivered.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveControlAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.LiveControlContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveControlFragment extends BaseFragment<FragmentListBinding> {
    /**
     * The adapter reads this same list object, so entries added here appear once the adapter is
     * notified.
     */
    private List<LiveControlContentEntity> liveEventEntities;
    private LiveControlAdapter liveControlAdapter;

    public LiveControlFragment() {
    }

    public static LiveControlFragment newInstance() {
        LiveControlFragment fragment = new LiveControlFragment();

        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public void initView() {
        liveEventEntities = new ArrayList<>();
        liveControlAdapter = new LiveControlAdapter(liveEventEntities);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Nested scrolling is off so this list does not share scroll gestures with an enclosing
        // scrolling parent.
        binding.rvTarget.setNestedScrollingEnabled(false);
        binding.rvTarget.setLayoutManager(manager);
        binding.rvTarget.setAdapter(liveControlAdapter);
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
        // Sticky delivery on the main thread means the last sticky MessageEventBean posted before
        // registration also arrives, and adapter updates run on the UI thread. All four accepted
        // types build the same entry: type kept, ext as keyword, content as replay, and the
        // current time as text. Any other type is ignored.
        if(messageEvent.getType() == MessageEventType.GuideMessage ) {
            LiveControlContentEntity liveControlContentEntity = new LiveControlContentEntity();
            liveControlContentEntity.type = messageEvent.getType();
            liveControlContentEntity.keyword = messageEvent.getExt();
            liveControlContentEntity.replay = messageEvent.getContent();
            liveControlContentEntity.time = TimeUtils.getNowString();
            // Inserting at index 0 keeps the newest message first; the full notify redraws every
            // row, since no single-item change is reported.
            liveEventEntities.add(0, liveControlContentEntity);
            liveControlAdapter.notifyDataSetChanged();
        }
        else if (messageEvent.getType() == MessageEventType.ReplayMsgMessage) {
            LiveControlContentEntity liveControlContentEntity = new LiveControlContentEntity();
            liveControlContentEntity.type = messageEvent.getType();
            liveControlContentEntity.keyword = messageEvent.getExt();
            liveControlContentEntity.replay = messageEvent.getContent();
            liveControlContentEntity.time = TimeUtils.getNowString();
            liveEventEntities.add(0, liveControlContentEntity);
            liveControlAdapter.notifyDataSetChanged();
        }
        else if (messageEvent.getType() == MessageEventType.GoodsMessage) {
            LiveControlContentEntity liveControlContentEntity = new LiveControlContentEntity();
            liveControlContentEntity.type = messageEvent.getType();
            liveControlContentEntity.keyword = messageEvent.getExt();
            liveControlContentEntity.replay = messageEvent.getContent();
            liveControlContentEntity.time = TimeUtils.getNowString();
            liveEventEntities.add(0, liveControlContentEntity);
            liveControlAdapter.notifyDataSetChanged();
        }
        else if (messageEvent.getType() == MessageEventType.DefaultMessage) {
        LiveControlContentEntity liveControlContentEntity = new LiveControlContentEntity();
        liveControlContentEntity.type = messageEvent.getType();
        liveControlContentEntity.keyword = messageEvent.getExt();
        liveControlContentEntity.replay = messageEvent.getContent();
        liveControlContentEntity.time = TimeUtils.getNowString();
        liveEventEntities.add(0, liveControlContentEntity);
        liveControlAdapter.notifyDataSetChanged();
    }

}
}
