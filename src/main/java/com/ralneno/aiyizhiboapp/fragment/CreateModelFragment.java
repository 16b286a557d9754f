/*
 * Lists text-to-speech voice models grouped into server-defined tabs, shows an advert banner above
 * them, and plays a model's audition audio on demand. initView reads an optional VoiceCloneEntity
 * argument, starts the advert and group requests, and wires the tab and list listeners. loadGroup
 * adds one tab per group and loads the first group through screenVoice, which refills the shared
 * itemEntities list. A tap on a row's tv_addModel reaches play, which tears down any current
 * player through stop before building a new one, so at most one player is held at a time.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.CustomerServiceActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.ModelCreateAdapter;
import com.ralneno.aiyizhiboapp.adapter.MyBannerImageAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.VoiceCloneEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateModelBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CreateModelFragment extends BaseFragment<FragmentCreateModelBinding> {
    List<AdvertEntity> advertEntities = new ArrayList<>();
    private ModelCreateAdapter itemAdapter;
    /**
     * Row data for itemAdapter. screenVoice refills it in place, and play and stop flip its
     * checked flags to mark the row being played.
     */
    private List<TtsModelEntity> itemEntities = new ArrayList<>();
    /**
     * Server groups in tab order, so a tab's position is its index in this list.
     */
    private List<TtsGroupEntity> groupEntities;
    /**
     * Current player, or null before the first play and after stop has released it.
     */
    private SimpleExoPlayer player;
    private VoiceCloneEntity voiceCloneEntity;

    @Override
    public int setupView() {
        return R.layout.fragment_create_model;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments, the service link keeps the visibility set in the layout. With them, a
        // clone flag of "1" hides the link and any other value shows it.
        if (null != bundle) {
            voiceCloneEntity = (VoiceCloneEntity) bundle.getSerializable("VoiceCloneEntity");
            if ("1".equals(voiceCloneEntity.getCloneVoiceFlag())) {
                binding.tvService.setVisibility(View.GONE);
            } else {
                binding.tvService.setVisibility(View.VISIBLE);
            }
        }
        binding.tvService.setOnClickListener(new FragmentClickDispatcher(this, 0));

        initAdvert();

        // Starts empty so the tab listener has a list to index until loadGroup replaces it.
        groupEntities = new ArrayList<>();
        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                screenVoice(groupEntities.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Recreated just before the adapter is built, so the adapter is constructed over this
        // exact list.
        itemEntities = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        itemAdapter = new ModelCreateAdapter(itemEntities);
        // Shown by the adapter while the list has no rows, such as before the first group loads or
        // when a group has no models.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_tip_view, null);
        TextView tipText = emptyView.findViewById(R.id.tv_empty_view);
        tipText.setText("还没有数据");
        itemAdapter.setEmptyView(emptyView);
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Only the tv_addModel child starts playback; other child ids do nothing.
                    case R.id.tv_addModel:
                        play(position);
                        break;
                }
            }
        });
        binding.rvTarget.setAdapter(itemAdapter);
        binding.rvTarget.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh and load-more are both off, so the list changes only through tab
        // selection.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
        loadGroup();
    }

    /**
     * Ends any running refresh or load-more animation on the layout.
     */
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    private void initAdvert() {
        // A success status with items shows the adverts. A success with no items shows one
        // placeholder image, rounded with radius 40 by Glide and by the banner and looping every
        // 3000 ms. Any other status leaves the banner unchanged.
        RequestUtils.advert(2, 4, new JsonCallback<BaseListEntity<AdvertEntity>>() {
            @Override
            public void onResponse(BaseListEntity<AdvertEntity> entity, int requestId) {
                LogUtil.getInstance().e("advert", new Gson().toJson(entity));
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    if (entity.data.size() > 0) {
                        advertEntities = entity.data;

                        binding.banner.setVisibility(View.VISIBLE);
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < entity.data.size(); i++) {
                            imgList.add(entity.data.get(i).getPicUrl());
                        }
                        binding.banner.setAdapter(new MyBannerImageAdapter(getActivity(), advertEntities)).start();
                    } else {
                        ArrayList<Integer> imgList = new ArrayList<>();
                        imgList.add(R.mipmap.img_no_image);
                        binding.banner.setLoopTime(3000)
                                .setAdapter(new BannerImageAdapter<Integer>(imgList) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, Integer drawableResId, int position, int size) {
                                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        Glide.with(holder.itemView)
                                                .load(drawableResId)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                                                .into(holder.imageView);
                                    }
                                }).setBannerRound(40.0F).start();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                e.printStackTrace();
                // Shows the exception's own message rather than a fixed text.
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void loadGroup() {
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> entity, int requestId) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "ttsGroup");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    groupEntities = entity.data;
                    // Tabs are added in list order, which keeps a tab's position equal to its
                    // group's index for the tab listener.
                    for (int i = 0; i < groupEntities.size(); i++) {
                        binding.tlPlaza.addTab(binding.tlPlaza.newTab().setText(groupEntities.get(i).getName()));
                    }
                    // Loads the first group's models. Skipped when the server returns no groups.
                    if (!groupEntities.isEmpty()) {
                        screenVoice(groupEntities.get(0).getId());
                    }
                } else {
                    // A non-success status shows the server's message and adds no tabs.
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                super.onError(call, e, requestId);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and clears the playing marks after the base teardown.
        stop();
    }

    /**
     * Clears every checked flag and refreshes the rows. It then stops the player if it is playing,
     * releases it and nulls the field, so a second call skips the player part.
     */
    private void stop() {
        for (int i = 0; i < itemEntities.size(); i++) {
            itemEntities.get(i).setChecked(false);
        }
        itemAdapter.notifyDataSetChanged();
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    private void screenVoice(int groupId) {
        // The dialog is dismissed on both the response path and the error path, so each request
        // closes it.
        showDialog();
        RequestUtils.ttsModel(groupId, 1, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> entity, int requestId) {
                dismissDialog();
                LogUtil.getInstance().e("ttsModel", GsonUtils.toJson(entity));

                if (entity.status == CommonFinal.REQUEST_SUCCESS) {

                    // Clears and refills rather than assigning a new list, so the object given to
                    // the adapter's constructor is the one that changes. A non-success status
                    // keeps the previous rows.
                    itemEntities.clear();
                    itemEntities.addAll(entity.data);
                    itemAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                super.onError(call, e, requestId);
                LogUtil.getInstance().e("ttsModel", e.getMessage());
                dismissDialog();
            }
        });
    }

    private void play(int position) {
        // Stopping first releases any earlier player, so two auditions never play over each other;
        // it also clears all checked flags.
        stop();
        try {
            for (int i = 0; i < itemEntities.size(); i++) {
                itemEntities.get(i).setChecked(false);
            }
            // Marks only the chosen row: tapping row 2 leaves rows 0, 1 and 3 unchecked.
            itemEntities.get(position).setChecked(true);
            itemAdapter.notifyDataSetChanged();

            // A fresh player is built for each tap. Because playWhenReady is true, playback begins
            // as soon as the prepared source is ready.
            player = new SimpleExoPlayer.Builder(getActivity()).build();
            player.prepare(buildMediaSource(itemEntities.get(position).getAuditionUrl()));
            player.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    /**
     * Builds a progressive single-file source for the audition URL from a data source factory that
     * sends the fixed user-agent string given here. The result is wrapped in a concatenating
     * source holding just that one child.
     */
    private MediaSource buildMediaSource(String url) {

        Uri uri = Uri.parse(url);

        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getActivity(),
                "use-agent");

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                .createMediaSource(uri);

        return new ConcatenatingMediaSource(mediaSource);

    }

    /**
     * Static bridge that lets other classes in this package reach the private onClick of a given
     * fragment.
     */
    static void forwardClick(CreateModelFragment fragment, View view) {
        fragment.onClick(view);
    }

    /**
     * Only tv_service is handled, opening CustomerServiceActivity; any other view is ignored.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            default:
                break;

        }
    }
}
