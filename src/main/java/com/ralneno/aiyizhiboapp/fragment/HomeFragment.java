/*
 * Runs the home screen: it starts separate network requests for a banner, usage statistics, a
 * notice text, the global user record and the article groups, and shows a paged two-column article
 * grid for the selected group tab. Group tabs are built once, from the first successful group
 * response. Adding the first tab selects it, which sets groupId and triggers the first article
 * load; later refreshes reload the list directly from initData. The fields page, groupId and
 * itemEntities are shared by the tab listener, load-more, pull-to-refresh and the article
 * callback. Tile taps and taps on power-marked articles are gated on the activation status of
 * AppApplication.userInfo, which getUserInfo and checkIsVip replace.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.AiChatActivity;
import com.ralneno.aiyizhiboapp.AudioLibraryActivity;
import com.ralneno.aiyizhiboapp.AudioTextLibraryActivity;
import com.ralneno.aiyizhiboapp.ClassRoomActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.KeywordLibraryActivity;
import com.ralneno.aiyizhiboapp.KnowledgeLibraryActivity;
import com.ralneno.aiyizhiboapp.LiveReplayActivity;
import com.ralneno.aiyizhiboapp.ModelCreateActivity;
import com.ralneno.aiyizhiboapp.MusicLibraryActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PublicMusicLibraryActivity;
import com.ralneno.aiyizhiboapp.PublicScriptLibraryActivity;
import com.ralneno.aiyizhiboapp.QuestionDetailActivity;
import com.ralneno.aiyizhiboapp.QuestionListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.StickerLibraryActivity;
import com.ralneno.aiyizhiboapp.TextControlActivity;
import com.ralneno.aiyizhiboapp.VirtualPlayLibraryActivity;
import com.ralneno.aiyizhiboapp.adapter.ClassRoomItemAdapter;
import com.ralneno.aiyizhiboapp.adapter.MyBannerImageAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.ClassRoomItemEntity;
import com.ralneno.aiyizhiboapp.beans.StatisticsEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The request callbacks started by initData use binding, itemAdapter and itemEntities, and
 * initView creates the last two, so the views must be set up before data arrives.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * Replaced by the server list on each non-empty banner response and handed to
     * MyBannerImageAdapter; it stays empty when the response is empty or fails.
     */
    List<AdvertEntity> advertEntities = new ArrayList<>();

    /**
     * Group id sent with every article request; it is 0 until a tab is selected, then the id of
     * the groupEntities entry at the selected tab's position.
     */
    private int groupId;
    /**
     * Indexed by tab position in onTabSelected. Each successful group response replaces this list,
     * but tabs are added only when none exist, so later responses change the list without changing
     * the tabs.
     */
    private List<ArticleGroupEntity> groupEntities;
    /**
     * 1-based article page. initData and tab selection set it to 1, load-more increments it, and a
     * failed load resets it to the previous page.
     */
    private int page = 1;
    /**
     * Backing list handed to itemAdapter; it is changed in place with clear and addAll rather than
     * replaced, so the adapter keeps reading the same list.
     */
    private List<ClassRoomItemEntity> itemEntities;
    private ClassRoomItemAdapter itemAdapter;

    /**
     * No arguments bundle is set, so the fragment needs nothing from its creator.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();

        return fragment;
    }

    /**
     * ViewModels created through the default factory receive an empty extras object, so none of
     * the entries that CreationExtras can carry are passed to them.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Starts independent requests that each fill their own views when they return, in no fixed
     * order. Once the tabs exist, the article list is reloaded here from the first page; before
     * that, the first tab selection calls loadPlazaData.
     */
    public void initData() {
        // Reset first, so a refresh asks for page 1 and the article callback clears the old items
        // before adding the new ones.
        page = 1;
        // Tabs exist only after a successful loadGroup. On the first call there are none, and the
        // first article load happens when the first added tab is selected. The null check skips
        // the load when no view is bound.
        if (binding != null && binding.tlPlaza.getTabCount() > 0) {
            loadPlazaData();
        }
        //广告
        initAdvert();
        //获取统计数据
        initStatistics();
        // 普通用户信息
        getUserInfo();

        //文章分组
        loadGroup();
        //公告
        initNotice();
    }

    /**
     * Creates the click wiring, refresh and load-more handling, the group tab listener and the
     * article grid with its adapter, empty view and item clicks.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void initView() {
        // Each tile gets its own FragmentClickDispatcher built around this fragment; every view
        // wired here has a matching id case in onClick.
        binding.llAILibrary.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llAudioLibrary.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llAudioTextLibrary.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llVirtualPlayLibrary.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llQuickliveLibrary.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llKeywordLibrary.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llMusicLibrary.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llStickerContainer.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llTextControlContainer.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llLiveReplayContainer.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llLiveSkill.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llPublicScript.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llPublicMusic.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llAiChat.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.llBuyPower.setOnClickListener(new FragmentClickDispatcher(this, 1));

        binding.llQuestion.setOnClickListener(new FragmentClickDispatcher(this, 1));

        binding.llCreateModel.setOnClickListener(new FragmentClickDispatcher(this, 1));
        binding.ivScreen.setOnClickListener(new FragmentClickDispatcher(this, 1));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Caps the refresh animation at 2000 ms, so the spinner still stops when initData
                // makes no article request because no tabs exist yet; stopRefresh can end it
                // sooner.
                refreshLayout.finishRefresh(2000);
                initData();
            }
        });


        // Empty until loadGroup succeeds; tabs are added only from a loaded list.
        groupEntities = new ArrayList<>();

        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // resetNoMoreData re-enables load-more that the previous group's last page
                // switched off, and page 1 makes the article callback clear the old group's items
                // before adding the new ones.
                groupId = groupEntities.get(tab.getPosition()).getId();
                binding.refreshLayout.resetNoMoreData();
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
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While the list is empty the adapter shows only the empty view, which then spans
                // both columns; with items, each item takes one of the two columns.
                return itemEntities.size() == 0 ? 2 : 1;
            }
        });
        itemAdapter = new ClassRoomItemAdapter(itemEntities);

        // Inflated with no parent because the adapter attaches it as its empty view; the icon is
        // hidden, so only the message shows.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
        TextView textView = inflate.findViewById(R.id.tv_message);
        ImageView iv_icon = inflate.findViewById(R.id.iv_icon);
        textView.setText("还没有数据");
        iv_icon.setVisibility(View.GONE);

        itemAdapter.setEmptyView(inflate);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Power-marked items need a fresh activation check through checkIsVip before
                // opening; other items open at once.
                ClassRoomItemEntity entity = itemEntities.get(position);
                if (entity.getIsPower()) {
                    checkIsVip(position);
                } else {
                    // Bumps the view count shown in the grid locally only; the detail screen is
                    // opened with TYPE_EXTRA 1, the same value checkIsVip passes.
                    itemEntities.get(position).setViewCount(itemEntities.get(position).getViewCount() + 1);
                    itemAdapter.notifyItemChanged(position);

                    Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                    intent.putExtra(QuestionDetailActivity.ID_EXTRA, entity.getId());
                    intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                    startActivity(intent);
                }

            }
        });

        // Adapter and layout manager are attached after the span lookup and empty view are set, so
        // the first layout already uses both.
        binding.rvTarget.setAdapter(itemAdapter);
        binding.rvTarget.setLayoutManager(manager);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the onError handler in loadPlazaData steps it
                // back, so the next load-more asks for the same page again.
                page++;
                loadPlazaData();
            }
        });


    }

    @Override
    public int setupView() {
        return R.layout.fragment_home;
    }

    /**
     * 广告
     */
    private void initAdvert() {
        RequestUtils.advert(1, 4, new JsonCallback<BaseListEntity<AdvertEntity>>() {
            @Override
            public void onResponse(BaseListEntity<AdvertEntity> response, int id) {
                LogUtil.getInstance().e("advert", new Gson().toJson(response));
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // A non-empty list shows the server banners through MyBannerImageAdapter. An
                    // empty list falls back to one bundled image that loops every 3000 ms, with a
                    // corner radius of 40 set both in Glide's RoundedCorners and on the banner. A
                    // failed status leaves the banner as it was.
                    if (response.data.size() > 0) {
                        advertEntities = response.data;
                        //显示广告
                        binding.banner.setVisibility(View.VISIBLE);
                        List<String> urls = new ArrayList<>();
                        for (int i = 0; i < response.data.size(); i++) {
                            urls.add(response.data.get(i).getPicUrl());
                        }
                        binding.banner.setAdapter(new MyBannerImageAdapter(getActivity(), advertEntities)).start();
                    } else {
                        List<Integer> urls = new ArrayList<>();
                        urls.add(R.mipmap.advert);
                        binding.banner.setLoopTime(3000).setAdapter(new BannerImageAdapter<Integer>(urls) {
                            @Override
                            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                //图片加载自己实现
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                                        .into(holder.imageView);
                            }
                        }).setBannerRound(40).start();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The raw exception message is shown to the user, and the banner keeps whatever it
                // showed before.
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * 公告
     */
    private void initNotice() {
        RequestUtils.appNotice(new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "appNotice");
                // On success the notice text is shown as returned. A failed status shows the
                // server message in a toast and keeps the previous text.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    binding.tvHomeTips.setText(response.data);

                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("appNotice", e.getMessage());
            }
        });
    }


    /**
     * 获取统计
     */
    private void initStatistics() {
        RequestUtils.statistics(new JsonCallback<BaseEntity<StatisticsEntity>>() {
            @Override
            public void onResponse(BaseEntity<StatisticsEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "statistics");
                // Live count and live time get a text label prefix; the other four counters are
                // set from the entity as returned.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    StatisticsEntity statisticsEntity = response.data;

                    binding.tvLiveCount.setText("直播场次：" + statisticsEntity.getLiveCount());

                    binding.tvEnterCount.setText(statisticsEntity.getEnterCount());
                    binding.tvCommentCount.setText(statisticsEntity.getCommentCount());
                    binding.tvAudioCount.setText(statisticsEntity.getAudioCount());
                    binding.tvReplyCount.setText(statisticsEntity.getReplyCount());
                    binding.tvLiveTime.setText("直播时长：" + statisticsEntity.getLiveTime());

                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("statistics", e.getMessage());
            }
        });
    }

    private void getUserInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                // The dialog is dismissed on both outcomes. Only a status of exactly 1 replaces
                // the global user record that onClick and checkIsVip read; any other status leaves
                // the previous record in place, which may still be null.
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "userInfo");
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Routes tile taps by view id. Gated tiles read AppApplication.userInfo: when it is null the
     * tap does nothing, an activation status of 1 opens the tile's screen, and any other status
     * opens ActiveActivity. Thirteen tiles are gated; public script, public music, the question
     * list and the two classroom entries open with no check.
     */
    @Override
    public void onClick(View v) {
        UserEntity userEntity = null;
        switch (v.getId()) {
            //知识库
            case R.id.ll_AILibrary:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), KnowledgeLibraryActivity.class);
                        // The knowledge, audio text, virtual play, quick start, keyword, music,
                        // audio and text control screens are started with EXTRA_VIEW set to true.
                        // The sticker, model creation, replay, AI chat and power screens get no
                        // extras.
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_audioTextLibrary:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), AudioTextLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            //虚拟人库
            case R.id.ll_virtualPlayLibrary:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), VirtualPlayLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            //快速开播库
            case R.id.ll_quicklive_library:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), QuickStartLiveActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_keywordLibrary:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), KeywordLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            //音乐库
            case R.id.ll_musicLibrary:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), MusicLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_audioLibrary:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), AudioLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_stickerContainer:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), StickerLibraryActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_textControlContainer:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), TextControlActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            //公共话术
            case R.id.ll_public_script:
                startActivity(new Intent(getActivity(), PublicScriptLibraryActivity.class));
                break;
            //公共音乐
            case R.id.ll_public_music:
                startActivity(new Intent(getActivity(), PublicMusicLibraryActivity.class));
                break;
            //创建模特
            case R.id.ll_createModel:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), ModelCreateActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            //录播
            case R.id.ll_liveReplayContainer:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), LiveReplayActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_AiChat:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), AiChatActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }

                break;
            case R.id.ll_buy_power:
                userEntity = AppApplication.userInfo;
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), PowerActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            //问答
            case R.id.ll_question:
                startActivity(new Intent(getActivity(), QuestionListActivity.class));
                break;
            //课堂
            case R.id.ll_live_skill:
            // The live skill tile and iv_screen share this case and both open the classroom
            // screen.
            case R.id.iv_screen:
                startActivity(new Intent(getActivity(), ClassRoomActivity.class));
                break;
        }
    }


    /**
     * Tabs are built only when none exist. Adding the first tab makes TabLayout select it, so
     * onTabSelected reads groupId from the list just stored and starts the first article load.
     * When tabs already exist, the list is still replaced, but the tabs and the selected group
     * stay as they are.
     */
    private void loadGroup() {
        RequestUtils.articleGroup(new JsonCallback<BaseEntity<List<ArticleGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ArticleGroupEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "articleGroup");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    groupEntities = response.data;
                    if (groupEntities != null && groupEntities.size() > 0) {
                        // initData calls loadGroup on every refresh, so this check keeps the tabs
                        // from being added a second time.
                        if (binding.tlPlaza.getTabCount() == 0) {
                            for (int i = 0; i < groupEntities.size(); i++) {
                                TabLayout.Tab tab = binding.tlPlaza.newTab();
                                tab.setText(groupEntities.get(i).getName());
                                binding.tlPlaza.addTab(tab);
                            }

                        }

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("articleGroup", e.getMessage());
            }
        });
    }

    private void loadPlazaData() {
        // Fetches 10 articles of the current groupId at the current page, passing three empty
        // strings and "default" unchanged. The callback reads the page field when the response
        // arrives, not when the request is sent: page 1 clears the list first, and any later page
        // is appended.
        RequestUtils.articleLists(groupId, 10, page, "", "", "", "default", new JsonCallback<BaseEntity<List<ClassRoomItemEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ClassRoomItemEntity>> response, int id) {
                // Ends both the refresh and the load-more animations before the result is checked,
                // so neither spinner stays up after a failed status.
                stopRefresh();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "articleLists");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    if (page == 1) {
                        itemEntities.clear();
                    }
                    itemEntities.addAll(response.data);
                    itemAdapter.notifyDataSetChanged();
                    // Loading stops once the loaded count equals the server total. For example,
                    // with a total of 25, pages of 10, 10 and 5 give counts of 10, 20 and 25, and
                    // the third response switches to no-more-data. A total of 0 never counts as
                    // finished.
                    if (itemEntities.size() == response.total && response.total != 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Keeps load more enabled; a tab switch clears the no-more-data state that
                        // finishLoadMoreWithNoMoreData left for another group.
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                stopRefresh();
                // Undoes the load-more increment so the failed page is requested again on the next
                // attempt; page 1 stays 1 because initData and tab selection load it directly.
                if (page > 1) {
                    page--;
                }
                super.onError(call, e, id);
                LogUtil.getInstance().e("articleLists", e.getMessage());
            }
        });
    }

    /**
     * Ends both animations without checking which gesture started the request; the article
     * callbacks call this on success and on failure.
     */
    public void stopRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * 判断是否vip
     */
    private void checkIsVip(int position) {
        // Shows a dialog while it fetches a fresh user record, so an activation made elsewhere
        // takes effect. On status 1 the record is stored globally. Activated users then get the
        // same view-count bump and detail screen as free items, and other users get a toast. The
        // position is looked up in itemEntities when the response arrives.
        showDialog();
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "userInfo");
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                    // Reads the record just stored rather than the one held before the request, so
                    // the check uses the server's latest activation status.
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        itemEntities.get(position).setViewCount(itemEntities.get(position).getViewCount() + 1);
                        itemAdapter.notifyItemChanged(position);
                        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                        intent.putExtra(QuestionDetailActivity.ID_EXTRA, itemEntities.get(position).getId());
                        intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong("请激活账号！");
                    }
                }
            }
        });
    }
}
